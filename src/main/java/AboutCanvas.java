/*
 * Shows a static text page with one animated sprite. The constructor paints a black screen with
 * white text once through drawBackground, then sets up a two-frame sprite centred at a third of
 * the screen height. start launches a thread that runs until stop clears the volatile running
 * flag. Each pass advances the sprite one frame, paints its LayerManager at the origin and
 * flushes. start must come after construction, and the loop keeps the Graphics it took when it
 * began.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

/**
 * The screen is never cleared, so the text drawn once by drawBackground stays and only the sprite
 * area is repainted every 150 ms.
 */
public class AboutCanvas extends GameCanvas implements Runnable {

	private static final int FRAME_WIDTH  = 70;
	private static final int FRAME_HEIGHT = 44; 
	private LayerManager blmgr;
	private volatile boolean running = false;	
	private Sprite bond;
	private LayerManager lmgr;	
	int[] runningSequence1 = {0,1};
	int keyVal;
	/**
	 * Field initializers run right after super(true) and before setFullScreenMode, so this
	 * position uses the canvas size at that moment.
	 */
	int diceRefx = getWidth()/2;
	int diceRefy = getHeight()/3; 


	public AboutCanvas() throws IOException	{
		super(true);

		lmgr = new LayerManager();
		try {

			blmgr = new LayerManager();
			setFullScreenMode(true);


			drawBackground();
		} catch (Exception e) {
			System.out.println("Unable to read PNG image");
		}

		// This load sits outside the try, so a missing image makes the constructor throw
		// IOException. A failure in drawBackground only logs.
		bond = new Sprite(Image.createImage("/assort.png"), FRAME_WIDTH,FRAME_HEIGHT);

		// Frames 0 and 1 of the sheet alternate, one step for each 150 ms pass in run.
		bond.setFrameSequence(runningSequence1);
		// The reference pixel is the frame centre (35, 22), so the sprite is centred on diceRefx,
		// diceRefy.
		bond.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);

		bond.setRefPixelPosition( diceRefx,  diceRefy);

		lmgr.append(bond);


	}
	public void start() {
		running = true;
		Thread t = new Thread(this);
		t.start();

	}

	public void run() {
		Graphics g = getGraphics();
		while ( running ) {

			drawDisplay(g);
			try {
				Thread.sleep(150);
			} catch( InterruptedException ie ) {
				System.out.println("Thread exception");
			}



		}





	}
	public void stop(){
		// run sees the change at its next loop check, after it finishes the current draw and
		// sleep.
		running = false;
	}
	private void drawDisplay( Graphics g ) {
		bond.nextFrame();
		lmgr.paint( g, 0, 0 );
		flushGraphics();
	}



	private void drawBackground() throws IOException{

		Graphics g = getGraphics();
		g.setGrayScale(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		flushGraphics();
		Font mFont1 = Font.getFont(Font.FACE_PROPORTIONAL,  Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		g.setFont(mFont1);
		g.setGrayScale(255);


		// Positions scale with the screen: x is a 24th of the width and each line sits at a fixed
		// fraction of the height.
		g.drawString("Application: mTali",getWidth()/24,getHeight()/32,Graphics.TOP | Graphics.LEFT);
		g.drawString("Developer: Sample Studio",getWidth()/24,getHeight()/2,Graphics.TOP | Graphics.LEFT);
		g.drawString("Version: 1.0",getWidth()/24,getHeight()*9/16,Graphics.TOP | Graphics.LEFT);

		flushGraphics();

		Font mFont2 = Font.getFont(Font.FACE_MONOSPACE,  Font.STYLE_PLAIN, Font.SIZE_SMALL);
	    g.setFont(mFont2);
	    g.setGrayScale(255);
	    
	    g.drawString("\u00a9 2011 Sample Studio.",getWidth()/24,getHeight()*3/4,Graphics.TOP | Graphics.LEFT);
	    g.drawString("All Rights Reserved.",getWidth()/24,getHeight()*13/16,Graphics.TOP | Graphics.LEFT);
	    g.drawString("feedback: feedback.example ",getWidth()/24,getHeight()*7/8,Graphics.TOP | Graphics.LEFT);

	    flushGraphics();


	}

}
