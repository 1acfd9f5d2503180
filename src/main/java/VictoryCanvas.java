import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Shown by mTali on the first command after a game the user won. Its Ok leads to the hall of
 * fame entry. DefeatCanvas is the same screen with the other message.
 */
public class VictoryCanvas extends GameCanvas implements Runnable {

	private String message;

	public VictoryCanvas() {
		this("You win!");
	}

	protected VictoryCanvas(String message) {
		super(true);
		this.message = message;
	}

	public void start() {
		Thread t = new Thread(this);
		t.start();
	}

	/**
	 * Draws the message once, in the words GameLogic.CheckFields draws on the board.
	 */
	public void run() {
		Graphics g = getGraphics();
		g.setGrayScale(255);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE));
		g.setGrayScale(0);
		g.drawString(message, getWidth()/2, getHeight()/2, Graphics.BASELINE | Graphics.HCENTER);
		flushGraphics();
	}
}
