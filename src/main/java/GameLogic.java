/*
 * Runs a five-dice scoring game against a computer opponent on a MIDP canvas. start() launches a
 * thread whose run() draws the board and makes the opening roll. After that, KeyPoll handles each
 * key: code 0 re-rolls, and codes 1–13 score the current diceVal into one field through its Sum
 * method. Each Sum method adds the score to TotalUserScore, plays one CPU turn in DisplayCpuScore,
 * rolls fresh dice with RollAll and calls CheckFields, which declares a result once all thirteen
 * fields are used. Screen positions are scaled from a 240x302 layout by x2 and y2, which SetFrame
 * and SetFrameCPU compute. The positions are kept in shared static w fields that several methods
 * overwrite, so the order of calls decides where things are drawn.
 */
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * getGraphics, flushGraphics, bg, shapes, render and the drawDice methods are not defined in this
 * class and come through mTaliCanvas; mTrucking is read through that class as a static flag.
 */
public class GameLogic extends mTaliCanvas implements Runnable
{

    /**
     * face keeps the last value GenerateRandom produced; randNum keeps the last face drawn by
     * either display method.
     */
    private int face;
    private int randNum;
    /**
     * Counts re-rolls in the current turn: 0 right after a roll that follows scoring, at most 2
     * because KeyPoll checks it, and back to 0 whenever a field is scored.
     */
    private int RollCount = 0;  
    /**
     * Holds the five user dice from top to bottom; SetFrameCPU also writes the CPU's dice into it,
     * so it holds the user's dice only after RollAll has run again.
     */
    private int [] diceVal = new int [5];
    
    //SCOREFIELDS
    boolean OneSelected = false;
    /**
     * Each flag turns true when its field is scored and from then on sends that field's Sum method
     * to its "Field already used" branch.
     */
    boolean TwoSelected = false;
    boolean ThreeSelected = false;
    boolean FourSelected = false;
    boolean FiveSelected = false;
    boolean SixSelected = false;
    boolean ThreeOfaKindSelected = false;
    boolean FourOfaKindSelected = false;
    boolean FullHouseSelected = false;
    boolean SmallStraightSelected = false;
    boolean LargeStraightSelected = false;
    boolean FiveOfaKindSelected = false;
    boolean ChanceSelected = false;
    
    //SCORES
    private int OneScore = 0;
    /**
     * Each score starts at 0 and is built with += inside its Sum method, so the Selected flag that
     * lets the method run once per game is what keeps it from adding twice.
     */
    private int TwoScore = 0;
    private int ThreeScore = 0;
    private int FourScore = 0;
    private int FiveScore = 0;
    private int SixScore = 0;
    private int ThreeOfaKindScore = 0;
    private int FourOfaKindScore = 0;
    private int FiveOfaKindScore = 0;
    private int FullHouseScore = 0;
    private int SmallStraightScore = 0;
    private int LargeStraightScore = 0;    
    private int ChanceScore = 0;
    
    /**
     * UpperTotal and LowerTotal are only filled in KeyPoll, once every field of their section is
     * used, and UpperTotal also when the game ends; until then they stay 0.
     */
    private int UpperTotal = 0;
    /**
     * Bonus is written by both the user path (calcUpperTotal) and the CPU path (DisplayCpuScore),
     * so it holds whichever of the two wrote last.
     */
    private int Bonus = 0;
    private int LowerTotal = 0;
    /**
     * Written only by calcGrandTotal, from the UpperTotal and LowerTotal held at that moment.
     */
    private int GrandTotal = 0;
    
    /**
     * Both running totals are drawn on the bottom row, and CheckFields compares them strictly to
     * pick the result.
     */
    public int TotalCpuScore = 0;
    public int TotalUserScore = 0;
    
     
    //END OF GAME
    public boolean victory = false;    
    /**
     * finish is set after either result; victory is set only when the user's total is strictly
     * higher.
     */
    public boolean finish  = false;   
    
    //CPU SCORE VARIABLES
    public int    [] CPUval  = new int [7];
    /**
     * CPUupper sums the CPU points whose row is an upper-field row; UpperBonus makes sure the
     * 15-point CPU bonus is granted only once.
     */
    public int     CPUupper = 0;
    public int     CPUupperCount = 0;
    /**
     * Static, so every GameLogic instance shares it; it holds CPUval[1] converted to screen
     * pixels.
     */
    public  static double    CPUpos      = 0;
    boolean UpperBonus  = false;
    
    //GRAPHIC FIELDS
    public static double x2;
    public static double y2;
    /**
     * w1 to w10 are shared scratch coordinates. KeyPoll, SetFrame and SetFrameCPU all assign w1
     * and w2, so their value depends on which of these ran last.
     */
    public static double w1;
    public static double w2;
    public static  double w3;
    public static double w4;
    public static double w5;
    public static double w6;
    public static double w7;
    public static double w8;
    public static double w9;
    public static double w10;
    public static double CPUstar = 0;
    
    /**
     * Supplies the result of each CPU turn through Score, called in DisplayCpuScore.
     */
    CPUscore Cscore = new CPUscore();
    
    
    // METHODS//
    
    
    // One generator for the whole game, so every die draws from one random sequence.
    private Random randomNumbers = new Random();
    
    /**
     * nextInt(6) returns 0 to 5, so adding 1 gives a die face from 1 to 6; the value is also left
     * in face.
     */
    public int GenerateRandom()
    {
       face = 1 + randomNumbers.nextInt(6);       
       return face;
    }
    
   
    /**
     * Draws a fresh random face at x,y with the matching drawDice method and returns it so that
     * SetFrame can store it. Because GenerateRandom only yields 1 to 6, one of the six cases
     * always runs.
     */
    public int DisplayFaces(Graphics g, int x, int y)
    {
        
        randNum = GenerateRandom();
        switch (randNum)
        {
            case 1:
               drawDice1(g,x,y);
               break;
            case 2:
               drawDice2(g,x,y);
               break;
            case 3:
               drawDice3(g,x,y);
               break;
            case 4:
               drawDice4(g,x,y);
               break;
            case 5:
               drawDice5(g,x,y);
               break;
            case 6:
               drawDice6(g,x,y);
               break;        
        }
       return randNum;
    }   
    
    
    /**
     * Draws the CPU die held in CPUval[i+1], so SetFrameCPU's i of 1 to 5 reads indices 2 to 6. A
     * value outside 1 to 6, such as the 0 in a fresh CPUval, matches no case: nothing is drawn,
     * but the value is still returned.
     */
    public int DisplayFacesCPU(Graphics g, int x, int y, int i)
    {
        randNum = CPUval[i+1];
        switch (randNum)
        {
            case 1:
               drawDice1(g,x,y);
               break;
            case 2:
               drawDice2(g,x,y);
               break;
            case 3:
               drawDice3(g,x,y);
               break;
            case 4:
               drawDice4(g,x,y);
               break;
            case 5:
               drawDice5(g,x,y);
               break;
            case 6:
               drawDice6(g,x,y);
               break;        
        }
       return randNum;
    }
   
   
   /**
    * The flag must be true before the thread starts, or run() would skip its loop and draw
    * nothing.
    */
   public void start()
   {
      mTrucking=true;
      Thread t  = new Thread(this);
      t.start();
   }
        
   
   /**
    * The loop body clears mTrucking, so each start() draws the board once with render and makes
    * one opening roll, then the thread ends.
    */
   public void run()
    {
        Graphics g = this.getGraphics();
        while (mTaliCanvas.mTrucking)
        {
             render(g);
             RollAll(g);
             mTaliCanvas.mTrucking = false;
        }//end while
    }//end RUN
   
   
   
    /**
     * Recomputes x2 and y2 from the current canvas size on every call. It then draws die i (1 to
     * 5) in column 5, on layout rows 27, 87, 147, 207 and 267, which are 60 units apart, and
     * stores its value in diceVal[i-1]. Any other i still updates x2, y2, w1 and w2 but draws
     * nothing.
     */
    private void SetFrame(Graphics g, int i)    
    {                   
        
        
        // With a 176-pixel-wide screen, 1760000/240 truncates to 7333, so w1 = floor(5*7333/10000)
        // = floor(3.67) = 3 pixels.
        x2 = this.getWidth() * 10000/240;     
        // With a 208-pixel-high screen, 2080000/302 truncates to 6887, and the first die row
        // becomes floor(27*6887/10000) = 18 pixels.
        y2 = this.getHeight() * 10000/302; 
                   
        // These are the shared static w1 and w2, so this overwrites the values that KeyPoll set
        // for later drawing.
        w1 = Math.floor(5 * x2/10000) ;
        w2 = Math.floor(20 * y2/10000) ;            
       
          
        
        switch (i)
        {
            case 1:                              
                         
                
                // On a 240x302 screen y2 is 10000, so the first die is drawn at pixel 5,27,
                // exactly the layout value.
                diceVal[0] = DisplayFaces(g, (int)w1, (int)Math.floor(27 * y2/10000));                       
                   
                break;
                
            case 2:
            
              
                diceVal[1] = DisplayFaces(g, (int)w1, (int)Math.floor(87 * y2/10000));                  
                 
                break;
             
            case 3:               
               
                diceVal[2] = DisplayFaces(g, (int)w1, (int)Math.floor(147 * y2/10000));
                         
                break;
            case 4:
                
                diceVal[3] = DisplayFaces(g, (int)w1, (int)Math.floor(207 * y2/10000));
      
                break;
            case 5:

               
               diceVal[4] = DisplayFaces(g, (int)w1, (int)Math.floor(267 * y2/10000));
              
               break;
        }//end switch                       
    }//end SetFrame
   
    /**
     * Draws the CPU dice in column 210, on the same rows SetFrame uses, from CPUval instead of the
     * random source. It stores each value in diceVal[i-1], replacing the user's die in that slot.
     */
    private void SetFrameCPU(Graphics g, int i)    
    {                               
        
        
        x2 = this.getWidth() * 10000/240;     
        y2 = this.getHeight() * 10000/302; 
                   
        // Like SetFrame, this reassigns the shared w1 and w2 for any method that reads them
        // afterwards.
        w1 = Math.floor(210 * x2/10000) ;
        w2 = Math.floor(20 * y2/10000) ;            
       
        
        
        switch (i)
        {
            case 1:               
                
                
                diceVal[0] = DisplayFacesCPU(g, (int)w1, (int)Math.floor(27 * y2/10000), i);   
               
                break;
                
            case 2:
            
               
               diceVal[1] = DisplayFacesCPU(g, (int)w1, (int)Math.floor(87 * y2/10000), i);      
                
               break;
             
            case 3:               
               
               diceVal[2] = DisplayFacesCPU(g, (int)w1, (int)Math.floor(147 * y2/10000), i);

               break;

            case 4:

               
               diceVal[3] = DisplayFacesCPU(g, (int)w1, (int)Math.floor(207 * y2/10000), i);              
         
               break;

            case 5:

               
               diceVal[4] = DisplayFacesCPU(g, (int)w1, (int)Math.floor(267 * y2/10000), i);   
               
               break;
        }//end switch                       
    }//end SetFrameCPU
   
   
   /**
    * Does nothing until all thirteen fields are marked used; then it adds the bonus, redraws the
    * totals and writes the result in the message strip at the top.
    */
   public void CheckFields()
   {
    
    //FINAL SEQUENCE TO CHECK IF GAME IS COMPLETED
    Graphics g = this.getGraphics();
    if ((OneSelected) && (TwoSelected) && (ThreeSelected) && (FourSelected) 
             && (FiveSelected) && (SixSelected) && (ThreeOfaKindSelected)
             &&(FourOfaKindSelected) && (FullHouseSelected) && (SmallStraightSelected)
             && (LargeStraightSelected) && (FiveOfaKindSelected) && (ChanceSelected))
         {
            
              // The user's upper bonus enters the total here, once, before the totals are compared.
              calcUpperTotal(g);
              TotalUserScore += Bonus;
              DisplayUserScore(g);
              // Adds UpperTotal and the LowerTotal that KeyPoll last computed.
              calcGrandTotal(g);  
              RefreshEventDisplay(g);
              g.setGrayScale(0);
              // Equal totals fail this strict test and go to the "You lose!" branch.
              if (TotalUserScore > TotalCpuScore)
              {
                  victory = true;                 
                  g.setColor(0x000000);
                  g.drawString("You win!", (int)w6, 0, Graphics.TOP | Graphics.LEFT);                         
                  flushGraphics();
                  finish = true;
              }else
              {                  
                  g.setColor(0x000000);
                  g.drawString("You lose!", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
                  flushGraphics();
                  finish = true;
              }
              
         }     
   }
  
    /**
     * Flushes after each die so that the dice appear one at a time; a full pass refills all five
     * slots of diceVal.
     */
    public void RollAll(Graphics g)
    {            
        for (int i = 1; i <= 5; i++)
        {
            SetFrame(g, i);     
            flushGraphics();
        }
    }
   
   
    /**
     * Maps key code c to an action: 0 re-rolls, 1 to 6 score the upper fields, 7 to 13 score three
     * of a kind, four of a kind, full house, small straight, large straight, five of a kind and
     * chance. Any other code only redraws the prompt and totals. It scales positions with x2 and
     * y2, which stay 0 until SetFrame has run, so before the first roll every position computes to
     * 0.
     */
    public void KeyPoll(int c)
    {   
         
        // In layout units: w3 = 124 is the user score column, w4 = 164 the CPU column, w5 = 254
        // the totals row, w6 = 45 the message x, and w1,w2 = 45,280 the corner of the strip that
        // RefreshEventDisplayCPUdice clears.
        w1 = Math.floor(45 * x2/10000);
        w2 = Math.floor(280 * y2/10000);  
        w3 = Math.floor(124 * x2/10000);
        w4 = Math.floor(164 * x2/10000);
        w5 = Math.floor(254 * y2/10000);
        w6 = Math.floor(45 * x2/10000);
        
        Graphics g = this.getGraphics();
        Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(f);
                
        
        
        // Clears the top strip before drawing the prompt, because text drawn there is never erased
        // otherwise; the gray level is set back to black afterwards because the clear leaves the
        // color at bg.
        RefreshEventDisplay(g);
        
        g.setGrayScale(0);     
        
        g.drawString("Roll Dice or Select Field", (int)w6, 0, Graphics.TOP | Graphics.LEFT);       
        
        
        
        DisplayTotalCpuScore(g);
        DisplayUserScore(g);
        
        
         // Both totals are recomputed on every key press once their section is full, and they rely
         // on the flags as they stand before this key's own field is scored.
         if ((OneSelected) && (TwoSelected) && (ThreeSelected) && (FourSelected) 
             && (FiveSelected) && (SixSelected))
        {
            calcUpperTotal(g);
        
         }
        
         if ((ThreeOfaKindSelected)
             &&(FourOfaKindSelected) && (FullHouseSelected) && (SmallStraightSelected)
             && (LargeStraightSelected) && (FiveOfaKindSelected) && (ChanceSelected))
         {
            calcLowerTotal(g);
              
         }
        
         
        switch(c)
        {
                
            case 0:
                {
                // The opening roll does not count, so two presses are allowed. The counter then
                // shows RollCount+1, running from "1 / 3" up to "3 / 3", and a third press gets
                // the "3 rolls over!" message instead.
                if (RollCount < 2)
                {
                     RollAll(g);
                     RollCount++; 
                     RefreshEventDisplayRollCount(g);
                }else
                {
                    RefreshEventDisplay(g);
                    g.setGrayScale(0);                    
                    // Shifted 5 layout units left of w6, so this message starts at x = 40.
                    g.drawString("3 rolls over!", (int)(w6 - 5 * x2/10000), 0, Graphics.TOP | Graphics.LEFT);
                    RefreshEventDisplayRollCount(g);
                    flushGraphics();
                }
             break;
                }
       
                case 1:
             
               // Field keys do not check RollCount, so a field can be scored after zero, one or
               // two re-rolls.
               SumOne(g);             
               RefreshEventDisplayRollCount(g);
            break;
             
            case 2:
             
               SumTwo(g);
               RefreshEventDisplayRollCount(g);
            break;
                        
            case 3:
             
               SumThree(g);
                RefreshEventDisplayRollCount(g);
            break;
                        
            case 4:
             
               SumFour(g);                
               RefreshEventDisplayRollCount(g);
            break;
             
            case 5:
             
               SumFive(g);               
               RefreshEventDisplayRollCount(g);
            break;
            
            case 6:
             
               SumSix(g);               
               RefreshEventDisplayRollCount(g);
            break;
            
            case 7:
             
               SumThreeOfaKind(g);
               RefreshEventDisplayRollCount(g);
            break;
            
            case 8:
             
               SumFourOfaKind(g);                
               RefreshEventDisplayRollCount(g);
            break;
            
            case 9:
             
               SumFullHouse(g);                
               RefreshEventDisplayRollCount(g);
            break;
            
            case 10:
             
               SumSmallStraight(g);                
               RefreshEventDisplayRollCount(g);
            break;
             
            case 11:
             
               SumLargeStraight(g);                
               RefreshEventDisplayRollCount(g);
            break;
            
            case 12:
             
               SumFiveOfaKind(g);                
               RefreshEventDisplayRollCount(g);
            break;
            
            case 13:
            
               SumChance(g);               
               RefreshEventDisplayRollCount(g);
            break;
         }//END OF SWITCH
    }//END OF KEYPOLL       
    
    
    /**
     * Scores one point per die showing 1: dice 1,1,4,1,6 give 3, drawn at row 36 in the user
     * column. In the used branch, DisplayCpuScore overwrites diceVal with the CPU's dice and
     * RollAll then replaces them, so RollAll must stay after DisplayCpuScore. Here CheckFields
     * runs before RollAll, while the other Sum methods run it after. The already-used branch only
     * shows a message: no turn passes and RollCount is unchanged.
     */
    private void SumOne(Graphics g)
    {
             
        if (!OneSelected)
        {             
      
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 1)
             {
                 OneScore++;
             }
         }    
         TotalUserScore += OneScore;
         String s = Integer.toString(OneScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(36 * y2/10000), Graphics.TOP | Graphics.LEFT);   
         OneSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         CheckFields();
         RollAll(g);
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * Adds 2 for each die showing 2: dice 2,2,5,2,3 give 6, drawn at row 52. The rest follows
     * SumOne, with RollAll before CheckFields.
     */
    private void SumTwo(Graphics g)
    {         
        if (!TwoSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 2)
             {
                 TwoScore = TwoScore + 2;
             }
         }
         TotalUserScore += TwoScore;
         String s = Integer.toString(TwoScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(52 * y2/10000), Graphics.TOP | Graphics.LEFT);
         TwoSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * Adds 3 for each die showing 3: dice 3,1,3,6,6 give 6, drawn at row 68.
     */
    private void SumThree(Graphics g)
    {         
        if (!ThreeSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 3)
             {
                 ThreeScore = ThreeScore + 3;
             }
         }  
         TotalUserScore += ThreeScore;
         String s = Integer.toString(ThreeScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(68 * y2/10000), Graphics.TOP | Graphics.LEFT);
         ThreeSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    /**
     * Adds 4 for each die showing 4: dice 4,4,4,4,2 give 16, drawn at row 84.
     */
    private void SumFour(Graphics g)
    {         
        if (!FourSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 4)
             {
                 FourScore = FourScore + 4;
             }
         }
         TotalUserScore += FourScore;
         String s = Integer.toString(FourScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(84 * y2/10000), Graphics.TOP | Graphics.LEFT);
         FourSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    /**
     * Adds 5 for each die showing 5: dice 5,1,2,3,5 give 10, drawn at row 100; no fives gives 0.
     */
    private void SumFive(Graphics g)
    {         
        if (!FiveSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 5)
             {
                 FiveScore = FiveScore + 5;
             }
         }
         TotalUserScore += FiveScore;
         String s = Integer.toString(FiveScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(100 * y2/10000), Graphics.TOP | Graphics.LEFT);
         FiveSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    /**
     * Adds 6 for each die showing 6, drawn at row 116, the last of the six upper rows that
     * DisplayCpuScore also checks.
     */
    private void SumSix(Graphics g)
    {         
        if (!SixSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
             if (diceVal[i] == 6)
             {
                 SixScore = SixScore + 6;
             }
         }
         TotalUserScore += SixScore;
         String s = Integer.toString(SixScore,10);
         g.drawString(s, (int)w3, (int)Math.floor(116 * y2/10000), Graphics.TOP | Graphics.LEFT);   
         SixSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    /**
     * Counts how many dice show each face, then scores the sum of all five dice if any face
     * appears at least three times, and otherwise 0. For example 4,4,4,2,6 scores 20, while
     * 4,4,2,2,6 scores 0; four or five of a kind also qualify. The score is drawn at row 138.
     */
    private void SumThreeOfaKind(Graphics g)
    {         
       int   SumOne = 0,
             SumTwo = 0,
             SumThree = 0,
             SumFour  = 0,
             SumFive = 0,
             SumSix = 0;
        
        if (!ThreeOfaKindSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
  
             switch (diceVal[i])
             {
                 case 1:
                 SumOne++;
                 break;
                 case 2:
                 SumTwo++;
                 break;
                 case 3:
                 SumThree++;
                 break;
                 case 4:
                 SumFour++;
                 break;
                 case 5:
                 SumFive++;
                 break;
                 case 6:
                 SumSix++;
                 break;
             }
               
         }          
         
         // The >= test lets four or five matching dice pass as well.
         if ((SumOne >= 3) || (SumTwo >=3) || (SumThree >= 3) ||
              (SumFour >= 3) || (SumFive >= 3) || (SumSix >= 3))         
               
         {
              for (int i = 0; i < 5; i++)
              {
                  ThreeOfaKindScore += diceVal[i];
              }             
         }
         TotalUserScore += ThreeOfaKindScore;
         String s = Integer.toString(ThreeOfaKindScore,10); 
         g.drawString(s, (int)w3, (int)Math.floor(138 * y2/10000), Graphics.TOP | Graphics.LEFT);  
         ThreeOfaKindSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * The same count as SumThreeOfaKind, but a face must appear at least four times: 5,5,5,5,1
     * scores 21, and 5,5,5,1,1 scores 0. The score is drawn at row 154.
     */
    private void SumFourOfaKind(Graphics g)
    {         
       int   SumOne = 0,
             SumTwo = 0,
             SumThree = 0,
             SumFour  = 0,
             SumFive = 0,
             SumSix = 0;
        
        if (!FourOfaKindSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
  
             switch (diceVal[i])
             {
                 case 1:
                 SumOne++;
                 break;
                 case 2:
                 SumTwo++;
                 break;
                 case 3:
                 SumThree++;
                 break;
                 case 4:
                 SumFour++;
                 break;
                 case 5:
                 SumFive++;
                 break;
                 case 6:
                 SumSix++;
                 break;
             }
               
         }          
         
         if ((SumOne >= 4) || (SumTwo >=4) || (SumThree >= 4) ||
              (SumFour >= 4) || (SumFive >= 4) || (SumSix >= 4))         
               
         {
              for (int i = 0; i < 5; i++)
              {
                  FourOfaKindScore += diceVal[i];
              }             
         }
         TotalUserScore += FourOfaKindScore;
         String s = Integer.toString(FourOfaKindScore,10);
         g.drawString(s, (int)w3, (int)Math.floor(154 * y2/10000), Graphics.TOP | Graphics.LEFT);   
         FourOfaKindSelected = true;
         RollCount = 0;
         DisplayCpuScore(g);
         DisplayUserScore(g);
         RollAll(g);
         CheckFields();
         flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * Requires one face exactly three times and another exactly twice, and then scores the sum of
     * the dice, not a fixed value: 3,3,3,5,5 scores 19. Five of a kind gives a count of 5, which
     * equals neither 3 nor 2, so it scores 0. The score is drawn at row 170.
     */
    private void SumFullHouse(Graphics g)
    {         
       int   SumOne = 0,
             SumTwo = 0,
             SumThree = 0,
             SumFour  = 0,
             SumFive = 0,
             SumSix = 0;
        
        if (!FullHouseSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
  
             switch (diceVal[i])
             {
                 case 1:
                 SumOne++;
                 break;
                 case 2:
                 SumTwo++;
                 break;
                 case 3:
                 SumThree++;
                 break;
                 case 4:
                 SumFour++;
                 break;
                 case 5:
                 SumFive++;
                 break;
                 case 6:
                 SumSix++;
                 break;
             }
               
         }
         
         
         // Two faces cannot both have a count of 3 among five dice, so the two checks together
         // mean a 3+2 split.
         if (((SumOne == 3) || (SumTwo ==3) || (SumThree == 3) ||
              (SumFour == 3) || (SumFive == 3) || (SumSix == 3)) &&
             
              ((SumOne == 2) || (SumTwo ==2) || (SumThree == 2) ||
              (SumFour == 2) || (SumFive == 2) || (SumSix == 2)))          
               
         {
              for (int i = 0; i < 5; i++)
              {
                  FullHouseScore += diceVal[i];
              }             
         }
         
             TotalUserScore += FullHouseScore;
             String s = Integer.toString(FullHouseScore,10);
             g.drawString(s, (int)w3, (int)Math.floor(170 * y2/10000), Graphics.TOP | Graphics.LEFT);     
             FullHouseSelected = true;
             RollCount = 0;
             DisplayCpuScore(g);
             DisplayUserScore(g);
             RollAll(g);
             CheckFields();
             flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    
    /**
     * Sets 25 if the dice contain 1-2-3-4, 2-3-4-5 or 3-4-5-6, in any order and with any extra
     * die. For example 4,1,3,2,4 scores 25, while 1,2,3,5,6 scores 0. A roll that matches several
     * windows just sets 25 again, and a large straight also qualifies. The score is drawn at row
     * 186.
     */
    private void SumSmallStraight(Graphics g)
    {         
        if (!SmallStraightSelected)
        {   
            //1,2,3,4
        
         if (((diceVal[0] ==1) || (diceVal[1] == 1) || (diceVal[2] == 1) || (diceVal[3] == 1) ||
           (diceVal[4] == 1) ) && 
               ((diceVal[0] == 2) || (diceVal[1] == 2) || (diceVal[2] == 2) || (diceVal[3] == 2) ||
           (diceVal[4] == 2) ) &&
               ((diceVal[0] == 3) || (diceVal[1] == 3) || (diceVal[2] == 3) || (diceVal[3] == 3) ||
           (diceVal[4] == 3) ) &&
               ((diceVal[0] == 4) || (diceVal[1] == 4) || (diceVal[2] == 4) || (diceVal[3] == 4) ||
           (diceVal[4] == 4) ) 
            )
         {
             SmallStraightScore = 25;             
         }         
         //2,3,4,5
         if (((diceVal[0] ==2) || (diceVal[1] == 2) || (diceVal[2] == 2) || (diceVal[3] == 2) ||
           (diceVal[4] == 2) ) && 
               ((diceVal[0] == 3) || (diceVal[1] == 3) || (diceVal[2] == 3) || (diceVal[3] == 3) ||
           (diceVal[4] == 3) ) &&
               ((diceVal[0] == 4) || (diceVal[1] == 4) || (diceVal[2] == 4) || (diceVal[3] == 4) ||
           (diceVal[4] == 4) ) &&
                ((diceVal[0] ==5) || (diceVal[1] == 5) || (diceVal[2] == 5) || (diceVal[3] == 5) ||
           (diceVal[4] == 5) )
            )
         {
             SmallStraightScore = 25;             
         }
         //3,4,5,6
         if (((diceVal[0] ==3) || (diceVal[1] == 3) || (diceVal[2] == 3) || (diceVal[3] == 3) ||
           (diceVal[4] == 3) ) && 
               ((diceVal[0] == 4) || (diceVal[1] == 4) || (diceVal[2] == 4) || (diceVal[3] == 4) ||
           (diceVal[4] == 4) ) &&
               ((diceVal[0] == 5) || (diceVal[1] == 5) || (diceVal[2] == 5) || (diceVal[3] == 5) ||
           (diceVal[4] == 5) ) &&
                ((diceVal[0] ==6) || (diceVal[1] == 6) || (diceVal[2] == 6) || (diceVal[3] == 6) ||
           (diceVal[4] == 6) )
            )
         {
             SmallStraightScore = 25;             
         }
         
         
         
             TotalUserScore += SmallStraightScore;
             String s = Integer.toString(SmallStraightScore,10); 
             g.drawString(s, (int)w3, (int)Math.floor(186 * y2/10000), Graphics.TOP | Graphics.LEFT);   
             SmallStraightSelected = true;
             RollCount = 0;
             DisplayCpuScore(g);
             DisplayUserScore(g);
             RollAll(g);
             CheckFields();
             flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    /**
     * Sets 30 if the five dice are 1 to 5 or 2 to 6 in any order, for example 5,3,1,4,2; anything
     * else scores 0. The score is drawn at row 202.
     */
    private void SumLargeStraight(Graphics g)
    {         
        if (!LargeStraightSelected)
        {    
        
         if (((diceVal[0] ==1) || (diceVal[1] == 1) || (diceVal[2] == 1) || (diceVal[3] == 1) ||
           (diceVal[4] == 1) ) && 
               ((diceVal[0] == 2) || (diceVal[1] == 2) || (diceVal[2] == 2) || (diceVal[3] == 2) ||
           (diceVal[4] == 2) ) &&
               ((diceVal[0] == 3) || (diceVal[1] == 3) || (diceVal[2] == 3) || (diceVal[3] == 3) ||
           (diceVal[4] == 3) ) &&
               ((diceVal[0] == 4) || (diceVal[1] == 4) || (diceVal[2] == 4) || (diceVal[3] == 4) ||
           (diceVal[4] == 4) ) && 
                ((diceVal[0] ==5) || (diceVal[1] == 5) || (diceVal[2] == 5) || (diceVal[3] == 5) ||
           (diceVal[4] == 5) )
            )
         {
             LargeStraightScore = 30;             
         }         
         
         if (((diceVal[0] ==2) || (diceVal[1] == 2) || (diceVal[2] == 2) || (diceVal[3] == 2) ||
           (diceVal[4] == 2) ) && 
               ((diceVal[0] == 3) || (diceVal[1] == 3) || (diceVal[2] == 3) || (diceVal[3] == 3) ||
           (diceVal[4] == 3) ) &&
               ((diceVal[0] == 4) || (diceVal[1] == 4) || (diceVal[2] == 4) || (diceVal[3] == 4) ||
           (diceVal[4] == 4) ) &&
                ((diceVal[0] ==5) || (diceVal[1] == 5) || (diceVal[2] == 5) || (diceVal[3] == 5) ||
           (diceVal[4] == 5) ) && 
                ((diceVal[0] ==6) || (diceVal[1] == 6) || (diceVal[2] == 6) || (diceVal[3] == 6) ||
           (diceVal[4] == 6) )  
            )
         {
             LargeStraightScore = 30;             
         }
          
           
             TotalUserScore += LargeStraightScore;
             String s = Integer.toString(LargeStraightScore,10); 
             g.drawString(s, (int)w3, (int)Math.floor(202 * y2/10000), Graphics.TOP | Graphics.LEFT);   
             LargeStraightSelected = true;
             RollCount = 0;
             DisplayCpuScore(g);
             DisplayUserScore(g);
             RollAll(g);
             CheckFields();
             flushGraphics();             
             
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * Scores 50 only when one face appears on all five dice, and otherwise 0; it is drawn at row
     * 218.
     */
    private void SumFiveOfaKind(Graphics g)
    {         
       int   SumOne = 0,
             SumTwo = 0,
             SumThree = 0,
             SumFour  = 0,
             SumFive = 0,
             SumSix = 0;
        
        if (!FiveOfaKindSelected)
        {    
        
         for (int i=0; i < 5; i++)      
         {
  
             switch (diceVal[i])
             {
                 case 1:
                 SumOne++;
                 break;
                 case 2:
                 SumTwo++;
                 break;
                 case 3:
                 SumThree++;
                 break;
                 case 4:
                 SumFour++;
                 break;
                 case 5:
                 SumFive++;
                 break;
                 case 6:
                 SumSix++;
                 break;
             }
               
         }          
         
         // The non-short-circuit | evaluates every comparison, but gives the same result as ||
         // here.
         if ((SumOne == 5) | (SumTwo == 5) | (SumThree == 5) | 
              (SumFour == 5) | (SumFive == 5) | (SumSix == 5))         
               
         {
              FiveOfaKindScore = 50;  
         }
             TotalUserScore += FiveOfaKindScore;
             String s = Integer.toString(FiveOfaKindScore,10);
             g.drawString(s, (int)w3, (int)Math.floor(218 * y2/10000), Graphics.TOP | Graphics.LEFT);   
             FiveOfaKindSelected = true;
             RollCount = 0;
             DisplayCpuScore(g);
             DisplayUserScore(g);
             RollAll(g);
             CheckFields();
             flushGraphics();
        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
    
    
    /**
     * Scores the plain sum of the five dice, so 6,5,4,1,1 gives 17, drawn at row 234. A game that
     * never rolled would have 0 in every slot and score 0.
     */
    private void SumChance(Graphics g)
    {         
        if (!ChanceSelected)
        {    
         for (int i=0; i < 5; i++)      
         {
             ChanceScore += diceVal[i];           
         }
             TotalUserScore += ChanceScore; 
             String s = Integer.toString(ChanceScore,10);
             g.drawString(s, (int)w3, (int)Math.floor(234 * y2/10000), Graphics.TOP | Graphics.LEFT);
             ChanceSelected = true;
             RollCount = 0;
             DisplayCpuScore(g);
             DisplayUserScore(g);
             RollAll(g);
             CheckFields();

        }else
        {
            RefreshEventDisplay(g);
            g.setGrayScale(0);             
            g.drawString("Field already used", (int)w6, 0, Graphics.TOP | Graphics.LEFT);
            flushGraphics();
        }
    }
     

    
    /**
     * Paints bg over the top strip, 200 by 20 layout units, where the prompt and messages are
     * written at y = 0. The color is left at bg, so callers set it back to black before drawing
     * text.
     */
    public void RefreshEventDisplay(Graphics g)
    {
        g.setColor(bg);
        g.fillRect(0, 0, (int)Math.floor(200 * x2/10000) , (int)Math.floor(20 * y2/10000));  
        flushGraphics();
    }//END
   
    /**
     * Covers only the 12 by 12 unit box at x = 5 that holds the roll digit; the "/ 3" text at x =
     * 14 stays on screen.
     */
    public void ClearRollCount(Graphics g)
    {
        g.setColor(bg);
        g.fillRect((int)Math.floor(5* x2/10000) ,0,(int)Math.floor(12 * x2/10000), (int)Math.floor(12 * y2/10000));  
        flushGraphics();
    }
    
    /**
     * Replaces the passed graphics with a fresh one from getGraphics, so the caller's color and
     * font have no effect. A RollCount of 1 draws "2 / 3".
     */
    public void RefreshEventDisplayRollCount(Graphics g)
    {
        g = this.getGraphics();
        Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(f);
        ClearRollCount(g);         
        g.setGrayScale(0);
        String s1 = Integer.toString(RollCount + 1,10);
        g.drawString(s1, (int)Math.floor(5* x2/10000) , 0, Graphics.TOP | Graphics.LEFT);
        g.drawString("/ 3", (int)Math.floor(14* x2/10000), 0, Graphics.TOP | Graphics.LEFT);
        flushGraphics();
    }
    
    /**
     * Clears a strip 140 by 16 layout units at whatever w1 and w2 currently hold. When this is
     * reached through a KeyPoll field key, they still hold KeyPoll's 45 and 280.
     */
    public void RefreshEventDisplayCPUdice(Graphics g)
    {
        g.setColor(bg);
        g.fillRect((int)w1,(int)w2,(int)Math.floor(140 * x2/10000), (int)Math.floor(16 * y2/10000));  
        flushGraphics();
    }
   
    /**
     * Sums the six upper scores and adds 15 when the sum exceeds 62. For example three of each
     * face gives 3+6+9+12+15+18 = 63, so UpperTotal becomes 78 and Bonus 15, while 62 leaves Bonus
     * at 0. It also sets Bonus, which CheckFields adds to TotalUserScore.
     */
    private void calcUpperTotal(Graphics g)
    {
         UpperTotal = (OneScore + TwoScore + ThreeScore + FourScore + FiveScore + SixScore) ;
         
        if (UpperTotal > 62)
         {
             Bonus = 15;

             UpperTotal += Bonus;
         }else
         {
             Bonus = 0;
         }       
         flushGraphics();
    }//END
    
    /**
     * Overwrites LowerTotal with the sum of the seven lower scores; the graphics argument is only
     * flushed.
     */
    private void calcLowerTotal(Graphics g)
    {
         LowerTotal = (ThreeOfaKindScore + FourOfaKindScore + FiveOfaKindScore + FullHouseScore + 
                            SmallStraightScore + LargeStraightScore + ChanceScore);
         flushGraphics();
    }//END
    
    /**
     * Uses whatever UpperTotal and LowerTotal hold when it is called; neither value is recomputed
     * here.
     */
    private void calcGrandTotal(Graphics g)
    {
        GrandTotal = (UpperTotal + LowerTotal);
        flushGraphics();
    }//END
  
    /**
     * Plays one CPU turn for each field the user scores. It fetches the CPU result and adds its
     * points, tracks the CPU upper bonus, and repaints the lead bars and both totals. It then
     * marks the CPU's scored row with a star and draws the CPU dice, which overwrites diceVal.
     */
    private void DisplayCpuScore(Graphics g)
    {
        //GET VALUES FROM CPUSCORE CLASS
        Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(f);
        // The difficulty is read from mTali.DLevel on every turn, and the returned array replaces
        // CPUval outright.
        CPUval = Cscore.Score(mTali.DLevel);
        
        TotalCpuScore += CPUval[0];               
        
        //CPU STAR POSITION
        CPUpos = CPUval[1] * y2/10000;       
        
           
          
        // Only results whose star row is one of the six upper fields' rows count toward CPUupper.
        if ((CPUval[1] == 36) || (CPUval[1] == 52) || (CPUval[1] == 68) || (CPUval[1] == 84) || 
            (CPUval[1] == 100) || (CPUval[1] == 116))
       {
            CPUupper += CPUval[0];
            CPUupperCount++;
       }
        
        // Granted once: if CPUupper was 50 and an upper field then adds 15, it reaches 65 > 62, so
        // 15 more is added to both CPUupper (now 80) and TotalCpuScore. After that, UpperBonus
        // skips both branches and Bonus keeps 15 until calcUpperTotal changes it.
        if ((CPUupper > 62) && !UpperBonus)
       {                
            Bonus = 15;
            CPUupper += Bonus;            
            TotalCpuScore += Bonus;
            UpperBonus = true;
        }else
       if (!UpperBonus)
       {
            Bonus = 0;
        }

        // Wraps back to 0 after six upper results.
        if (CPUupperCount == 6)
        {
            CPUupperCount = 0;
        }
        
         //CONVERT FROM INT TO STRING
         String z = Integer.toString(CPUval[0],10);
         String t = Integer.toString(TotalCpuScore,10);
         
        //DISPLAY VALUES         
         RefreshCpuField(g);
        // The leading side's cell under the totals is painted green and the other red; a tie takes
        // the else branch here, which paints the user's cell green.
        if (TotalCpuScore > TotalUserScore)
       {
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }
       else
        {
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }
        
        g.setColor(0x000000);
        
        
        
        // The previous star is erased with w7, w8 and w9 as stored at the end of the last call. On
        // the first call they are 0, so fillRect gets zero size and paints nothing.
        Graphics g1 = getGraphics();        
        
           RefreshEventDisplayCPUdice(g1);
           g1.setColor(bg);
           g1.fillRect((int)w7, (int)w8, (int)w9, (int)w9);
           flushGraphics();
         // The star sits 20 units right of the CPU column and 3 units below the row where the
         // CPU's points are written.
         g.drawString("*", (int)(w4 + Math.floor(20 * x2/10000)), (int)(Math.floor(CPUpos) + Math.floor(3 * y2/10000)), Graphics.TOP | Graphics.LEFT);
         g.drawString(z, (int)w4, (int)Math.floor(CPUpos), Graphics.TOP | Graphics.LEFT);
         g.drawString(t, (int)w4, (int)w5, Graphics.TOP | Graphics.LEFT);
       
         
         
         
         
         String s = Integer.toString(TotalUserScore,10);  
         g.drawString(s, (int)w3, (int)w5, Graphics.TOP | Graphics.LEFT);
         flushGraphics();
        // Drawn in the current color, black, before the switch to shapes for the die frames.
        g.drawString("CPU", (int)Math.floor(208 * x/10000), 0, Graphics.TOP | Graphics.LEFT); 
        g.setColor(shapes);
        w10 = Math.floor(210 * x2/10000);
        l = Math.floor(25 * x2/10000);
        // The frames use 25*x2 for both sides, so they stay square; they sit on the same rows that
        // SetFrameCPU draws on.
        g.drawRect((int)w10, (int)Math.floor(27 * y2/10000),(int)l, (int)l);
        g.drawRect((int)w10, (int)Math.floor(87 * y2/10000),(int)l, (int)l);
        g.drawRect((int)w10, (int)Math.floor(147 * y2/10000),(int)l, (int)l);
        g.drawRect((int)w10, (int)Math.floor(207 * y2/10000),(int)l, (int)l);
        g.drawRect((int)w10, (int)Math.floor(267 * y2/10000),(int)l, (int)l);
        
        
        
        
         // Each call writes one CPU die into diceVal, which is why every Sum method rolls again
         // after this method returns.
         for (int i = 1; i <= 5; i++)
        {
            SetFrameCPU(g, i);     
            flushGraphics();
        }
         // area of the star, cleared on the next call
         w7 = w4 + Math.floor(20 * x2/10000);
         // The erase box starts 5 units below the score row and is 9 units square, so it covers
         // the star drawn 3 units below that row.
         w8 = Math.floor(CPUpos) + Math.floor(5 * y2/10000);
         w9 = Math.floor(9 * x2/10000);
    }//END
    
    /**
     * Sets the current color to white and flushes, but fills nothing; callers choose their colors
     * afterwards.
     */
    private void RefreshCpuField(Graphics g)
    {
        g.setGrayScale(255);
        flushGraphics();
    }//END
    
    /**
     * Redraws both totals and the lead bars without playing a CPU turn; KeyPoll calls it on every
     * key. A tie paints the user's cell green, as in DisplayCpuScore.
     */
    private void DisplayTotalCpuScore(Graphics g)
    {
        Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(f);
         
        //DISPLAY VALUES  
        String t = Integer.toString(TotalCpuScore,10);
       
        RefreshCpuField(g);
        if (TotalCpuScore > TotalUserScore)
       {
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }
        else
       {
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }
        
        g.setColor(0x000000);   
        
        
        
        g.drawString(t, (int)w4, (int)w5, Graphics.TOP | Graphics.LEFT);
         String s = Integer.toString(TotalUserScore,10);
           
         g.drawString(s, (int) w3, (int) w5, Graphics.TOP | Graphics.LEFT);
         flushGraphics();
    }//END
    
    /**
     * Adds the field scores and Bonus on top of the current TotalUserScore instead of replacing
     * it, so each call raises the total again.
     */
    private void CalculateTotalUserScore()
    {
        TotalUserScore = TotalUserScore + OneScore + TwoScore + ThreeScore + FourScore + FiveScore+
                SixScore+ThreeOfaKindScore+FourOfaKindScore+FiveOfaKindScore + SmallStraightScore
                +LargeStraightScore+ChanceScore+Bonus;
    }//END
    
    /**
     * Like RefreshCpuField, it sets white and flushes but paints nothing.
     */
    private void RefreshUserField(Graphics g)
    {
        g.setGrayScale(255);
        flushGraphics();
    }//END
    
    /**
     * Redraws both totals and the lead bars from the user's side; a tie takes the else branch
     * here, which paints the user's cell red and the CPU's green.
     */
    private void DisplayUserScore(Graphics g)
    {
        Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(f);
        String s = Integer.toString(TotalUserScore,10);
        RefreshUserField(g);
        g.setGrayScale(0);
        
        if (TotalUserScore > TotalCpuScore)
        {
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }else
        {
            g.setColor(0xff0000);
            g.fillRect((int)Math.floor(122 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
            g.setColor(0x008000);
            g.fillRect((int)Math.floor(162 * x2/10000), (int)(w5 + 1), 
            (int)Math.floor(38 * x2/10000), (int)Math.floor(22 * y2/10000)); 
        }
        g.setColor(0x000000);
        g.drawString(s, (int)w3, (int)w5, Graphics.TOP | Graphics.LEFT);
        String t = Integer.toString(TotalCpuScore,10);
        g.drawString(t, (int)w4, (int)w5, Graphics.TOP | Graphics.LEFT);
        flushGraphics();
    }//END
    
     /**
      * Returns all game state to its starting values, with fresh diceVal and CPUval arrays, but
      * keeps the same random generator. Because the layout fields are static, zeroing them affects
      * every instance, and x2 and y2 stay 0 until SetFrame runs again. It draws nothing and rolls
      * no dice.
      */
     public void reset()
    {      
      
        
        
        face = 0;        
        randNum = 0; 
        RollCount = 0;
        diceVal = new int [5];        
    
        OneSelected = false;
        TwoSelected = false;
        ThreeSelected = false;
        FourSelected = false;
        FiveSelected = false;
        SixSelected = false;
        ThreeOfaKindSelected = false;
        FourOfaKindSelected = false;
        FullHouseSelected = false;
        SmallStraightSelected = false;
        LargeStraightSelected = false;
        FiveOfaKindSelected = false;
        ChanceSelected = false;
        
        OneScore = 0;
        TwoScore = 0;
        ThreeScore = 0;
        FourScore = 0;
        FiveScore = 0;
        SixScore = 0;
        ThreeOfaKindScore = 0;
        FourOfaKindScore = 0;
        FiveOfaKindScore = 0;
        FullHouseScore = 0;
        SmallStraightScore = 0;
        LargeStraightScore = 0;
        ChanceScore = 0;
        
        UpperTotal = 0;
        Bonus = 0;
        LowerTotal = 0;
        GrandTotal = 0;
        
        TotalCpuScore = 0;
        TotalUserScore = 0;
        
        victory = false;    
        finish  = false;   
        
        CPUval = new int [7];
        CPUupper = 0;
        CPUupperCount = 0;
        CPUpos = 0;
        UpperBonus  = false;
        
        w10 = 0;
        w9 = 0;
        w8 = 0;
        w7 = 0;
        w6 = 0;
        w5 = 0;
        w4 = 0;
        w3 = 0;
        w2 = 0;
        w1 = 0;
        y2 = 0;
        x2 = 0;
        CPUstar = 0;
        

    }

}
