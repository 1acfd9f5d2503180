/*
 * Paints a scaled score sheet for a dice scoring game onto a MIDP GameCanvas: five empty die
 * slots, a table of scoring rows with User and CPU columns, row labels and a status line, plus
 * static helpers that paint die faces with one to six pips. Every coordinate is laid out for a 240
 * by 302 screen and scaled by factors that drawRectangle stores in static fields. So drawRectangle
 * must run before drawLabels, drawDice or any drawDiceN call. start launches a thread whose run
 * loop calls render, which sets the theme colours through Colors from mTali.colourChoice, clears
 * the screen, then draws the grid and the labels.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class mTaliCanvas extends GameCanvas implements Runnable
{
	/**
	 * Loop flag for run. It is static, so every instance shares it, and stop or run itself clears
	 * it.
	 */
	public static boolean mTrucking;
	/**
	 * Pause in milliseconds passed to Thread.sleep after a frame; the constructor sets it to 50.
	 */
	public static int mDelay;
	private Image mImage = null;
        private Image myBackgroundImage;
	/**
	 * Scale factors in ten-thousandths: x and x1 are getWidth()*10000/240 and y is
	 * getHeight()*10000/302, done in integer arithmetic before widening. A 176-pixel width gives
	 * 1760000/240 = 7333, so a reference length of 40 maps to floor(40*7333/10000) = 29 pixels.
	 */
	public static double x,y,x1,y1;
	/**
	 * Scratch pixel values that drawRectangle, drawLabels and drawDice each set before use, with
	 * different meanings in each method.
	 */
	public double z1,z3,z5,z6,z2,z4;
	/**
	 * Die face side (r), pip diameter (t) and slot box side (l), all scaled by the width factor
	 * x1.
	 */
	public static double r,t,l;
	/**
	 * Row cursors in reference units: h is a row rectangle's top, h1 its height.
	 */
	public int h;
        public int h1;
        
        /**
         * Theme colours as 0xRRGGBB, written by Colors and read by render, drawRectangle and the
         * static die painters.
         */
        public static int bg;
        public static int shapes;
        public static int dicearc;
        public static int dice;
        public static int fields;
	
	public mTaliCanvas()
	{
		// Passing true makes GameCanvas suppress key events for the game keys.
		super(true);
		mDelay = 50;
	}
	
	public void start() {
		// The flag is set before the thread starts so the loop's first check passes; each call
		// starts a new thread.
		mTrucking = true;
		Thread t = new Thread(this);
		t.start();
	}
	
	public void stop() { mTrucking = false; }
	
	public void render(Graphics g)
	{
            
            // Colours are refreshed every frame, so a new mTali.colourChoice shows on the next
            // render; an unknown value keeps the previous colours.
            Colors(mTali.colourChoice);

            g.setColor(bg);
            g.fillRect(0, 0, getWidth(), getHeight());
            
            drawRectangle(g);
            drawLabels(g);
            
	}
	
        
    public void drawRectangle(Graphics g)
    {
           // These factors feed every other drawing method. x1 copies x for the static die
           // painters, whose parameters named x and y shadow the static fields.
           x = getWidth()*10000/240;//240, 302
          y = getHeight()*10000/302;
          x1 = getWidth()*10000/240;
          y1 = getHeight()*10000/302;

          z1 = Math.floor(x * 40/10000);
          z3 = Math.floor(x * 160/10000);
          z5  = Math.floor(x * 5/10000);
          z6  = Math.floor(x * 40/10000);
          z2 = Math.floor(y * 40/10000);
          z4  = Math.floor(y * 10/10000);
          l = Math.floor(x1 * 25/10000);
          
          g.setColor(shapes);
          
          // Five die slots of side l, 60 reference units apart down the left edge at reference x
          // 5.
          g.drawRect((int)z5, (int)Math.floor(y*27/10000),(int) l, (int)l);//boxes
          g.drawRect((int)z5, (int)Math.floor(y*87/10000), (int)l, (int)l);
          g.drawRect((int)z5, (int)Math.floor(y*147/10000), (int)l, (int)l);
          g.drawRect((int)z5, (int)Math.floor(y*207/10000), (int)l, (int)l);
          g.drawRect((int)z5, (int)Math.floor(y*267/10000), (int)l,(int) l);
          
          
          // Frame one pixel outside a 160-wide box that starts at reference y 40 (z2).
          g.drawRect((int)(z1-1) ,(int)(z2-1) ,(int)(z3+2) , (int)(Math.floor(y*257/10000)+2));//formchart
          // Table box from reference y 20, plus a copy one pixel larger on each side, giving a
          // two-pixel border.
          g.drawRect((int)(z1) , (int)Math.floor(y*20/10000) , (int)(z3) , (int)Math.floor(y*257/10000));//column one
          g.drawRect((int)(z1-1) , (int)(Math.floor(y*20/10000)-1) , (int)(z3+2) , (int)(Math.floor(y*257/10000)+2));//column one

          // Each row rectangle keeps h + h1 = 299, so all share one bottom edge and only their top
          // edges show as row dividers: 55+244, then 71+228, and so on.
          h = 55;
          h1 = 244;
          
          
          g.drawRect((int)(z1) , (int)Math.floor(h*y/10000) , (int)(z3) , (int)Math.floor(h1*y/10000));//1
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));//6
          // Moving h by one instead of 16 (135 to 136) draws a second line just under the previous
          // top edge after the six number rows. The +21 step that follows leaves a wider gap
          // before the combination rows.
          g.drawRect((int)(z1) , (int)Math.floor(++h*y/10000) , (int)(z3) , (int)Math.floor(--h1*y/10000));//7upper section is done
          g.drawRect((int)(z1) , (int)Math.floor((h+=21)*y/10000) , (int)(z3) , (int)Math.floor((h1-=21)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));
          g.drawRect((int)(z1) , (int)Math.floor((h+=16)*y/10000) , (int)(z3) , (int)Math.floor((h1-=16)*y/10000));//14
          // The same one-unit double line closes the seven combination rows, going from h 253 to
          // 254 with h1 45.
          g.drawRect((int)(z1) , (int)Math.floor(++h*y/10000) , (int)(z3) , (int)Math.floor(--h1*y/10000));//15 lower section done
          
          
          
          
          // Column dividers at reference x 120 and 160, from y 20 to 276. The +1 copies below
          // widen each to two pixels.
          g.drawLine((int)Math.floor(x*120/10000), (int)Math.floor(y*20/10000) , (int)Math.floor(x*120/10000), (int)Math.floor(y*276/10000));
          g.drawLine((int)Math.floor(x*160/10000), (int)Math.floor(y*20/10000) , (int)Math.floor(x*160/10000), (int)Math.floor(y*276/10000));//lines for columns two and three
          
          g.drawLine((int)(Math.floor(x*120/10000)+1), (int)Math.floor(y*20/10000) , (int)(Math.floor(x*120/10000)+1), (int)Math.floor(y*276/10000));
          g.drawLine((int)(Math.floor(x*160/10000)+1), (int)(Math.floor(y*20/10000)) , (int)(Math.floor(x*160/10000)+1), (int)Math.floor(y*276/10000));//lines for columns two and three
          
    }

    public void drawLabels(Graphics g)
    {
          
        Font f = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL );  
        g.setColor(fields);
        g.setFont(f);
        // x and y are read here without being recomputed. Before the first drawRectangle they are
        // 0, and every string lands at the origin.
        z2 = Math.floor(y*20/10000);
        
        // setGrayScale(0) replaces the fields colour just set, so the text is drawn black.
        g.setGrayScale(0);
        
        g.drawString("Fields",(int) Math.floor(x*50/10000), (int)z2, Graphics.TOP|Graphics.LEFT);
        g.drawString("User", (int)Math.floor(x*125/10000), (int)z2, Graphics.TOP|Graphics.LEFT);
        g.drawString("CPU", (int)Math.floor(x*165/10000), (int)z2, Graphics.TOP|Graphics.LEFT);


        z1 = Math.floor(x*43/10000);
        // Label tops step by 16, with 22 before "3 kind" and 23 before the total, so "Grand Total"
        // sits at 36+5*16+22+6*16+23 = 257 reference units.
        h = 36;
        g.drawString("1s", (int)z1, (int)(Math.floor(h*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("2s", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("3s", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("4s", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("5s", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("6s", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("3 kind", (int)z1, (int)(Math.floor((h+=22)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("4 kind", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("Full House", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("Small", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("Large", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);            
        g.drawString("5 kind", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("Chance", (int)z1, (int)(Math.floor((h+=16)*y/10000)), Graphics.TOP|Graphics.LEFT);
        g.drawString("Grand Total", (int)z1, (int)(Math.floor((h+=23)*y/10000)), Graphics.TOP|Graphics.LEFT);

        

        // Status line along the top edge at y 0, which is not scaled.
        g.drawString("1 / 3", (int)Math.floor(x*4/10000), 0, Graphics.TOP|Graphics.LEFT);
        g.drawString("Roll Dice or Select Field", (int)Math.floor(x*45/10000), 0, Graphics.TOP|Graphics.LEFT);

        
        // Pushes the off-screen buffer to the display; run flushes again after render returns.
        this.flushGraphics();
    }
    
    /**
     * Fills four rectangles in whatever colour is current at reference x 5, with y from 80 to 260
     * in steps of 60. Each is 40 units wide scaled by width and 40 tall scaled by height.
     */
    public void drawDice(Graphics g)
    {
        
        
        z2 = Math.floor(y*40/10000);
        z4  = Math.floor(x*5/10000);
        z5  = Math.floor(x*40/10000);
        g.fillRect((int)z4, (int)Math.floor(y*80/10000), (int)z5, (int)z2);//dice 1
        g.fillRect((int)z4, (int)Math.floor(y*140/10000), (int)z5, (int)z2);//2
        g.fillRect((int)z4, (int)Math.floor(y*200/10000), (int)z5, (int)z2);//3
        g.fillRect((int)z4, (int)Math.floor(y*260/10000), (int)z5, (int)z2);//4
        
    }    
    
    /**
     * Paints a one-pip face at the pixel position given by the parameters x and y, using x1 from a
     * prior drawRectangle. The side is r = floor(25 scaled) and the pip is t = ceil(4 scaled): at
     * width 240 that gives 25 and 4, and pip offsets of 4, 11 and 18 keep the farthest pip ending
     * at 22, inside the face.
     */
    public static void drawDice1(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        // The clip is still set to this square on return, so a caller that draws elsewhere
        // afterwards must reset it.
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        // Centre pip at offset 11 on both axes. Vertical offsets also use the width factor, so the
        // face stays square.
        g.fillArc(x+(int)Math.floor(x1*11/10000), y+(int)Math.floor(x1*11/10000), (int)t, (int)t, 0, 360);
    }
    
    /**
     * Two pips on the diagonal at offsets 4 and 18; the setup matches drawDice1.
     */
    public static void drawDice2(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
    }
    
    /**
     * Three pips along the diagonal at offsets 4, 11 and 18.
     */
    public static void drawDice3(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*11/10000), y+(int)Math.floor(x1*11/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
    }
    
    /**
     * One pip at each corner offset, 4 or 18 on each axis.
     */
    public static void drawDice4(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
    }
    
    /**
     * The four corner pips plus the centre pip.
     */
    public static void drawDice5(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*11/10000), y+(int)Math.floor(x1*11/10000), (int)t, (int)t, 0, 360);
    }
    
    /**
     * Two rows of three pips: offsets 4, 11 and 18 across, at 4 and 18 down. At width 176, x1 =
     * 7333 gives r 18, t 3 and offsets 2, 8 and 13, so the last pip ends at 16.
     */
    public static void drawDice6(Graphics g, int x, int y)
    {
        r = Math.floor(x1*25/10000);
        t = Math.ceil(x1*4/10000);
        
        
        g.setClip(x, y, (int)r, (int)r);
        
        g.setColor(dice);
        g.fillRect(x, y, (int)r, (int)r);
        g.setColor(dicearc);
        
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*4/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*18/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*11/10000), y+(int)Math.floor(x1*4/10000), (int)t, (int)t, 0, 360);
        g.fillArc(x+(int)Math.floor(x1*11/10000), y+(int)Math.floor(x1*18/10000), (int)t, (int)t, 0, 360);
    } 
    
    /**
     * Sets the shared colours for themes 0 to 4. Only themes 3 and 4 set fields, so the others
     * keep its earlier value (0 at start), and any other thm changes nothing.
     */
    public void Colors(int thm)
    {
        switch(thm)
            {
            case 0:
                //default - 0 (orange)
                
                bg = 0xFFDAB9;
                shapes = 0x8B0000; 
                dicearc = 0xFFFFFF; 
                dice = 0xFF6347;
                break;
                
            case 1:
                //blue - 1
                
                bg = 0xF0F8FF;
                shapes = 0x1874CD; 
                dicearc =  0xFFFFFF; 
                dice = 0x0276FD;
                break;
                
            case 2:
                //red - 2
                
                bg = 0xFFEFD5;
                shapes  = 0xFF3030;  
                dicearc  = 0xFFFFFF; 
                dice  = 0xFF0000;
                break;
                
            case 3:
                //theme 3
                bg = 0xFFF0F5;
                shapes  = 0xF54D70;  
                dicearc  = 0xFF0066; 
                dice  = 0xFDF8FF;
                fields = 0xFBA16C;
                break;
                
            case 4:
                //theme 4
                bg = 0xFEF0DB;
                shapes  = 0xFCB514;   
                dicearc  = 0xF0A804;  
                dice  = 0xFFFFFF;
                fields = 0xFBA16C;
                break;
                
            default:
                
                break;
                    
        }   
    }
    
    public void run()
	{
		// One Graphics from getGraphics draws into the canvas's off-screen buffer on every pass.
		Graphics g = getGraphics();
		while (mTrucking)
		{
			render(g);
			
			flushGraphics();
                        
                        // Clearing the flag makes each start paint a single frame. The loop then
                        // sleeps and exits, unless mTrucking is set again during the sleep.
                        mTrucking = false;
                        
			try
			{
				// An interrupt only ends the sleep early.
				Thread.sleep(mDelay);
			} catch (InterruptedException ie) {}			
		}
	}
}
