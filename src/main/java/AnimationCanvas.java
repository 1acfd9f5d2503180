/*
 * Plays a short dice roll and then a fixed closing picture. The constructor loads five sprites
 * from one dice sheet, gives each its own five-frame sequence and places them on a diagonal, 40 px
 * apart in x and y, starting from an eighth of the width and height. Two more sprites come from
 * separate sheets. run, started by start on its own thread, steps all five dice together, paints a
 * frame of the other two sprites over each die position and ends with a line of text. Image
 * failures in the constructor are only logged.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.lcdui.game.TiledLayer;

public final class AnimationCanvas extends GameCanvas implements Runnable {
	private static final int FRAME_WIDTH  = 40;
	private static final int FRAME_HEIGHT = 40;     
	private static final int ALPHA_WIDTH  = 39;
	private static final int ALPHA_HEIGHT = 40; 
	private static final int MGS_WIDTH  = 126;
	private static final int MGS_HEIGHT = 112; 
	private static final int AI_WIDTH  = 47;
	private static final int AI_HEIGHT = 47;
	private Sprite dice1;
	private Sprite dice2;
	private Sprite dice3;
	private Sprite dice4;
	private Sprite dice5;
	private Sprite lower;
	private Sprite upper;
	private Sprite advI;
	private TiledLayer mBackground;
	private LayerManager lmgr;
	private LayerManager almgr;
	private LayerManager blmgr;
	private boolean running = false;	
	/**
	 * Each die walks its own list of sheet frames, and at every step the five lists hold five
	 * different frames, so no two dice show the same frame at once.
	 */
	int[] runningSequence1 = {0,6,12,24,30};
	int[] runningSequence2 = {7,13,25,31,1};
	int[] runningSequence3 = {14,26,32,2,8};
	int[] runningSequence4 = {27,33,3,9,15};
	int[] runningSequence5 = {30,28,16,10,4};
    int[] runningSequence7={8,9,10,11};
	
	int diceRefx;
	int diceRefy;
	int alphaRefx;
	int alphaRefy;
	int keyVal;
	/**
	 * Both are read once, when the fields are set up right after super(true).
	 */
	int width = getWidth();
	int height = getHeight(); 
	public   mTali m;
	public AnimationCanvas()   {
		super(true);
		
	   diceRefx = width/8;
	   diceRefy = height/8;
		alphaRefx = width/8;
		alphaRefy = height*13/16; 
		
		try  {
			lmgr = new LayerManager();
			almgr = new LayerManager();
	        blmgr = new LayerManager();
			dice1 = new Sprite(Image.createImage("/ColorDice.png"), FRAME_WIDTH,FRAME_HEIGHT);
			dice2 = new Sprite(Image.createImage("/ColorDice.png"), FRAME_WIDTH,FRAME_HEIGHT );
			dice3 = new Sprite(Image.createImage("/ColorDice.png"), FRAME_WIDTH,FRAME_HEIGHT );
			dice4 = new Sprite(Image.createImage("/ColorDice.png"), FRAME_WIDTH,FRAME_HEIGHT );
			dice5 = new Sprite(Image.createImage("/ColorDice.png"), FRAME_WIDTH,FRAME_HEIGHT );
			lower = new Sprite(Image.createImage("/lower.png"), FRAME_WIDTH,FRAME_HEIGHT );
			upper = new Sprite(Image.createImage("/upper.png"), FRAME_WIDTH,FRAME_HEIGHT );
			dice1.setFrameSequence(runningSequence1);
			dice2.setFrameSequence(runningSequence2);
			dice3.setFrameSequence(runningSequence3);
			dice4.setFrameSequence(runningSequence4);
			dice5.setFrameSequence(runningSequence5);
			flushGraphics();
			dice1.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			dice2.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			dice3.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			dice4.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			dice5.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			lower.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
			upper.defineReferencePixel(FRAME_WIDTH/2, FRAME_HEIGHT/2);
						
			dice1.setRefPixelPosition( diceRefx,  diceRefy );
			// Each die sits 40 px right of and below the one before. With width 240 and height
			// 320, the centres run from (30, 40) to (190, 200).
			dice2.setRefPixelPosition( diceRefx + FRAME_WIDTH , diceRefy + FRAME_HEIGHT );
			dice3.setRefPixelPosition( diceRefx + 2*FRAME_WIDTH , diceRefy + 2*FRAME_HEIGHT);
			dice4.setRefPixelPosition( diceRefx + 3*FRAME_WIDTH , diceRefy + 3*FRAME_HEIGHT);
			dice5.setRefPixelPosition( diceRefx + 4*FRAME_WIDTH , diceRefy + 4*FRAME_HEIGHT);
			lmgr.append(dice1);
			lmgr.append(dice2);
			lmgr.append(dice3);
			lmgr.append(dice4);
			lmgr.append(dice5);
		
			
		} catch (Exception e)
		{
			System.out.println("Unable to read PNG image");
		}
		

	}
	public void start() {
		running = true;
		Thread t = new Thread(this);
		t.start();

	}

	public void run() {
		Graphics g = getGraphics();
	      
		// 30 steps of 100 ms, about three seconds, unless a key stops them sooner. 30 is a multiple
		// of the five-frame sequences, so left alone every die ends after six full cycles.
		for(int i = 0;i<30 && running;i++) {
			keyVal = getKeyStates(); 
			
			// Any key ends the roll, but the loop still draws and sleeps once more before the
			// running check stops it.
			if (keyVal != 0) stop();
			
			drawDisplay(g);
			try {
				Thread.sleep(100);
			} catch( InterruptedException ie ) {
				System.out.println("Thread exception");
			}
		
		}
	
		// lower is appended to almgr several times. LayerManager.append first removes a layer it
		// already holds, so almgr only ever has lower and upper. Each earlier position stays
		// visible because nothing clears the screen between flushes.
		lower.setFrame(12);
		lower.setRefPixelPosition( diceRefx , diceRefy );
		almgr.append(lower);
		// Painting all of almgr also redraws upper at its spot each time, over the die frame that
		// was there.
		almgr.paint(g, 0, 0);
		flushGraphics();
		upper.setFrame(0);
		upper.setRefPixelPosition( diceRefx +FRAME_WIDTH , diceRefy + FRAME_HEIGHT );
		almgr.append(upper);
		almgr.paint(g, 0, 0);
		flushGraphics();
		lower.setFrame(0);			
		lower.setRefPixelPosition( diceRefx +2*FRAME_WIDTH , diceRefy +2*FRAME_HEIGHT);
		almgr.append(lower);
		almgr.paint(g, 0, 0);
		flushGraphics();
		lower.setFrame(11);
		lower.setRefPixelPosition( diceRefx + 3*FRAME_WIDTH , diceRefy + 3*FRAME_HEIGHT );
		almgr.append(lower);
		almgr.paint(g, 0, 0);
		flushGraphics();
		lower.setFrame(8);
		lower.setRefPixelPosition( diceRefx + 4*FRAME_WIDTH , diceRefy + 4*FRAME_HEIGHT );
		
		almgr.append(lower);
		almgr.paint(g, 0, 0);
		flushGraphics();
		// The text is black and placed at fixed pixel coordinates, unlike the sprite positions,
		// which scale with the screen.
		g.setGrayScale(0);
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,  Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString("\u00a9 2011 Sample Studio",35,220,Graphics.TOP | Graphics.LEFT);
		flushGraphics();
		
		
	}


	private void drawDisplay( Graphics g ) {
		dice1.nextFrame();
		dice2.nextFrame();
		dice3.nextFrame();
		dice4.nextFrame();
		dice5.nextFrame();
		// Paints the five dice at their places with no background fill first, so each frame is
		// drawn over the previous one at the same spot.
		lmgr.paint( g, 0, 0 );
	
		flushGraphics();
	}
	public void stop(){
		running = false;

	}


	private void createBackground() {
		Graphics g = getGraphics();
		
		g.setGrayScale(0);
		g.fillRect(0, 0,width,height);


	}




}
