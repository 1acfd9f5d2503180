import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Entry point and single command listener for every screen. Screens and commands are built lazily
 * by the get* methods and cached, so each getter returns the same instance on every call.
 * commandAction relies on that, because it compares the displayable and the command with ==
 * against these fields.
 */
public class mTali extends MIDlet implements CommandListener {
	
    /**
     * Stays false until the first pauseApp. startApp uses it to choose between building the UI and
     * resuming.
     */
    private boolean midletPaused = false;
    /**
     * Shared between the music thread, which assigns it, and the UI handlers, which stop, restart
     * or clear it. null means no music is loaded.
     */
    private Player player = null;
    
    GameLogic Game;
    VictoryCanvas Victory;
    DefeatCanvas Defeat;

    /**
     * Each game command's priority equals the code it sends to Game.KeyPoll in commandAction: Roll
     * 0, 1s to 6s 1 to 6, 3 of a kind 7, 4 of a kind 8, Full House 9, the straights 10 and 11, 5
     * of a kind 12, Chance 13. Lower priorities are placed first in the device's command menu.
     * Full House is declared last but is listed before the straights. These objects are created
     * once and added to every new GameLogic.
     */
    final Command Back1 = new Command("Back",Command.BACK,0);
    final Command Roll = new Command("Roll All",Command.SCREEN,0);
    final Command One = new Command("1s",Command.SCREEN,1);
    final Command Two = new Command("2s",Command.SCREEN,2);
    final Command Three = new Command("3s",Command.SCREEN,3);
    final Command Four = new Command("4s",Command.SCREEN,4);
    final Command Five = new Command("5s",Command.SCREEN,5);
    final Command Six = new Command("6s",Command.SCREEN,6);
    final Command ThreeOfaKind = new Command("3 of a kind",Command.SCREEN,7);
    final Command FourOfaKind = new Command("4 of a kind",Command.SCREEN,8);
    final Command FiveOfaKind = new Command("5 of a kind",Command.SCREEN,12);
    final Command SmallStraight = new Command("Small straight",Command.SCREEN,10);
    final Command LargeStraight = new Command("Large straight",Command.SCREEN,11);
    final Command Chance = new Command("Chance",Command.SCREEN,13);
    final Command FullHouse = new Command("Full House",Command.SCREEN,9);
    
    /**
     * Set when the player answers YES on the first sound prompt. It is read when the sound option
     * group is first built, to preselect its answer.
     */
    private boolean soundFlag= false;
    PlayMusic m;
    Thread mThread,t1;
    /**
     * Index of the chosen theme in the order Classic, Blue, Red, Pink, Gold, so 0 to 4. It stays 0
     * until the player picks one. It is static, so it is shared rather than held per instance.
     */
    static int colourChoice;
    
    boolean resumeFlag =false;

    /**
     * Loads and plays the background MIDI tune on its own thread, so fetching and prefetching the
     * resource does not hold up the UI thread that called commandAction.
     */
    public class PlayMusic implements Runnable 
    { 
    	public void run() 
    	{ 
    		 try 
    		 { 
    			 InputStream stream = getClass().getResourceAsStream("/GameMusic.mid"); 
    			 // player is assigned only once createPlayer returns, so it stays null while the
    			 // tune is still loading.
    			 player = Manager.createPlayer(stream, "audio/midi"); 
    			 // A loop count of -1 repeats the tune until the player is stopped.
    			 player.setLoopCount(-1); 
    			 player.prefetch(); 
    			 player.start(); 

    		 } 
    		 catch (Exception e) 
    		 { 
    			 // On any failure, such as a missing resource, the error is only printed. If
    			 // createPlayer did not return, player stays null and the game runs without music.
    			 System.err.println(e); 
    		 } 
     	} 

    }

               
    	/**
    	 * Holds 1, 2 or 3 for Beginner, Intermediate and Legendary. listAction maps list index i
    	 * to i + 1, so Legendary at index 2 gives 3. It starts at 1, matching the list's initial
    	 * Beginner selection.
    	 */
    	public static int DLevel =1;
    	
    	public AboutCanvas acanvas;
		public Display display;
		private Form HS_Name;
		private TextField textField;
		private List Options;
		private Form Soundoption;
		private ChoiceGroup choiceGroup;
		private Form HS_Display;
		private StringItem stringItem35;
		private StringItem stringItem36;
		private StringItem stringItem33;
		private StringItem stringItem34;
		private StringItem stringItem32;
		private AboutCanvas aboutCanvas;
		private List Sound_choice;
		private VictoryCanvas victoryCanvas;
		private List MainMenu;
		private DefeatCanvas defeatCanvas;
		private Form Colourtheme;
		private ChoiceGroup choiceGroup1;
		private Form Help1;
		private StringItem stringItem;
		private Spacer spacer;
		private StringItem stringItem1;
		private StringItem stringItem2;
		private StringItem stringItem3;
		private StringItem stringItem4;
		private StringItem stringItem5;
		private StringItem stringItem14;
		private StringItem stringItem13;
		private StringItem stringItem12;
		private StringItem stringItem11;
		private StringItem stringItem10;
		private StringItem stringItem9;
		private StringItem stringItem8;
		private StringItem stringItem7;
		private StringItem stringItem6;
		private List list;
		private Form Help3;
		private StringItem stringItem17;
		private StringItem stringItem18;
		private Spacer spacer2;
		private StringItem stringItem31;
		private StringItem stringItem28;
		private StringItem stringItem27;
		private StringItem stringItem30;
		private StringItem stringItem29;
		private StringItem stringItem24;
		private StringItem stringItem23;
		private StringItem stringItem26;
		private StringItem stringItem25;
		private StringItem stringItem20;
		private StringItem stringItem19;
		private StringItem stringItem22;
		private StringItem stringItem21;
		private Form Help2;
		private Spacer spacer1;
		private StringItem stringItem16;
		private StringItem stringItem15;
		private AnimationCanvas animationCanvas;
		private Command Ok;
		private Command okCommand25;
		private Command okCommand26;
		private Command backCommand11;
		private Command Exit;
		private Command okCommand20;
		private Command okCommand21;
		private Command okCommand8;
		private Command okCommand9;
		private Command backCommand;
		private Command backCommand9;
		private Command okCommand17;
		private Command okCommand16;
		private Command backCommand8;
		private Command backCommand10;
		private Command okCommand18;
		private Font font1;
		private Ticker ticker2;
		private Ticker ticker1;
		private Ticker ticker;
		private Ticker ticker4;
		private Font font2;
		private Ticker ticker5;
		private Ticker ticker6;
		
		

		/**
		 * Called by the system to indicate to a running MIDlet that it is about to be destroyed.
		 * 
		 * @see javax.microedition.midlet.MIDlet#destroyApp(boolean)
		 */
		public void destroyApp(boolean cond) {
		}
     
			
	 /**
	  * Shows the animation canvas. The rest of the screen flow starts from its Ok command.
	  */
	 public void startMIDlet() {
		   
		   switchDisplayable(null, getAnimationCanvas());
		   
	 }

	 
	 /**
	  * Restarts music stopped in pauseApp. With sound off, player is null and nothing happens.
	  */
	 public void resumeMIDlet() {
		   
		   try 
	    	{ 
	    		if (player != null) 
	    		 {
	    			player.start();
	    		 }
	    		
	    	} 
	    	catch (Exception er) 
	    	{ 
	    		System.err.println(er); 
	    	}
		   
	 }

	 
	 /**
	  * Switches a display to previous displayable of the application.
	  * 
	  * @param alert the Alert which is temporarily set to the display; 
	  *        if <code>null</code>, then <code>nextDisplayable</code> is set immediately
	  * @param nextDisplayable the Displayable to be set
	  */
	 public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
	    // With an alert, the device shows it first and moves on to nextDisplayable when it is
	    // dismissed or times out. In that case nextDisplayable must not itself be an Alert.
	    Display display = getDisplay();
	    		    
	    if (alert == null) {
	    	display.setCurrent(nextDisplayable); 
	    } else {
	      display.setCurrent(alert, nextDisplayable);
	    }	    
	 }

	 /**
	  * Dispatches first on which screen raised the command, then on the command object. Several
	  * screens have their own "Ok" or "Back" commands with the same label, so only object identity
	  * tells them apart. A new Command with the same label and type would not match any branch.
	  */
	 public void commandAction(Command command, Displayable displayable) 
	 {
		 	if (displayable == Colourtheme){
				
				if (command == okCommand9){
					// getSelectedIndex does not return -1 here. The group is EXCLUSIVE, so with
					// all flags false the first item, "Classic", counts as selected.
					colourChoice= choiceGroup1.getSelectedIndex();
					switchDisplayable(null, getOptions());	
				}

			}else if(displayable == HS_Display){
				
				if (command == okCommand26)
				{
					switchDisplayable(null, MainMenu);
					// Only a request to collect garbage after leaving the hall of fame; the VM may
					// ignore it.
					System.gc();
				}
			}
			else if(displayable == HS_Name)
			{
				// This form is reached only from the victory or defeat screen, so Game still holds
				// the finished game and its total score.
				if (command == okCommand25)
			     {    
			    	 HighScore hs = new HighScore();
					 hs.insertScore(textField.getString(), Game.TotalUserScore);
					 switchDisplayable(null, getHS_Display());  
			     }
				
			}
		 	else if(displayable == Help1){
				// The help pages form a chain. Back on Help1 returns to the menu, Ok moves
				// forward, and Ok on Help3 returns to the menu.
				if (command == backCommand8)
				{
					switchDisplayable(null, MainMenu);   
				}else if (command == okCommand16){
							switchDisplayable(null, getHelp2());
				}

			 }else if(displayable == Help2){
				
					if (command == backCommand9)
					{
						switchDisplayable(null, getHelp1());   
					}else if (command == okCommand17){
								switchDisplayable(null, getHelp3());
					}

				}else if(displayable == Help3){
					
						if (command == backCommand10)
						{
							switchDisplayable(null, getHelp2());   
						}else if (command == okCommand18){
									switchDisplayable(null, MainMenu);
						}

					}
		 	
		 	else if (displayable == MainMenu) 
		 	{
		 		
		 		if (command == Exit)
		 		{
		 			exitMIDlet();
		 		}
		 		else if (command == List.SELECT_COMMAND) 
		 		{
		 			MainMenuAction();
		 		}
				
			} else if (displayable == Options) {
			 
					if (command == List.SELECT_COMMAND) 
					{
						OptionsAction();
					}else if (command == backCommand11) {
							switchDisplayable(null, MainMenu);
					}
						
			} else if (displayable == Sound_choice) {
					if (command == List.SELECT_COMMAND) 
					{
						Sound_choiceAction();
					}
			}else if (displayable == Soundoption) {
				
				if (command == okCommand8)
				{
					// Index 0 is "yes" and 1 is "No", in the order they are appended in
					// getChoiceGroup.
					int c = choiceGroup.getSelectedIndex();
					// A tune still loading from an earlier choice is waited for, so that player
					// below is already the one it makes.
					try {
						if (mThread != null) mThread.join();
					} catch (InterruptedException ie) {
					}
					if(c==0)
					{
						// Music starts only when no player exists, so choosing yes while the tune
						// plays does not start a second one.
						if(player == null)
		     	  			{
		     	  			m = new PlayMusic();
		     	  			mThread = new Thread(m);
		     	  			mThread.start();
		     	  			}
					}
					else if(c==1)
		  				{
		  					
		  					 try {
		  						 if (player != null) 
		  						 {
		  							 // Stop, then deallocate to release the audio resources, then
		  							 // clear the field so a later "yes" builds a new player.
		  							 player.stop();
		  							 player.deallocate();
		  							 player = null;
		  						 }
		  					} catch (Exception er) {
		  					} 
		  				}	
					switchDisplayable(null, getOptions());
					}
			}else if (displayable == aboutCanvas) {
			 
				if (command == backCommand) 
				{
					switchDisplayable(null, MainMenu);
				}
			} else if (displayable == animationCanvas) {
						if(command == Ok){
							switchDisplayable(null, getSound_choice());
						}
			} else if (displayable == defeatCanvas) {
			    if (command == okCommand21)
			    {
			     switchDisplayable(null, getHS_Name());   
			     // A request to collect garbage after leaving the end-of-game screen; the VM may
			     // ignore it.
			     System.gc();
			    }
			} else if (displayable == list) {
				 
						if (command == List.SELECT_COMMAND) 
						{
							listAction();
						}
			} else if (displayable == victoryCanvas) {
			    if (command == okCommand20)
			    {
			     switchDisplayable(null, getHS_Name());
			     System.gc();
			    }
			} else if (displayable == Game) 
			   {
					
					// This runs before the command itself is handled. The victory or defeat screen
					// therefore appears on the first command issued after the game sets finish,
					// and that same command is still passed to KeyPoll below.
					if(Game.finish)
					{
						if(Game.victory)
						{
							switchDisplayable(null,getVictoryCanvas());
							
							
						}
						else
						{
							switchDisplayable(null,getDefeatCanvas());
							
						}
					}
					
					
					
			        // Back leaves the game object in place. resumeFlag then lets "Resume Game"
			        // show it again with its state kept.
			        if(command == Back1)
			        {
			        	resumeFlag = true;
				        switchDisplayable(null, MainMenu);
			        }
			        
			        // These checks are independent ifs rather than a chain. At most one matches,
			        // because every game command is a distinct object.
			        if ( command == Roll)
					{
						Game.KeyPoll(0);
					}
			        if ( command == One)
					{
						Game.KeyPoll(1);
					}
			        
				    if ( command == Two)
					{
						Game.KeyPoll(2);
					}
				    if ( command == Three)
					{
						Game.KeyPoll(3);
					}
				    
				    if ( command == Four)
					{
						Game.KeyPoll(4);
					}
				     if ( command == Five)
					{
						Game.KeyPoll(5);
					}
				    if ( command == Six)
					{
						Game.KeyPoll(6);
					}
					if (command == ThreeOfaKind)
					{
						Game.KeyPoll(7);
					}
				    
					if (command == FourOfaKind)
					{
						Game.KeyPoll(8);
					}
					
					if (command == FullHouse)
					{
						Game.KeyPoll(9);
					}
					
					if (command == SmallStraight)
					{
						Game.KeyPoll(10);
					}
					if (command == LargeStraight)
					{
						Game.KeyPoll(11);
					}
					
					if (command == FiveOfaKind)
					{
						Game.KeyPoll(12);
					}
					
					if (command == Chance)
					{
						Game.KeyPoll(13);
					}
					
					
			  } 
		  
		  
	}

	 
	 /**
	  * Performs the action assigned to the selected element of the main menu.
	  */
	 public void MainMenuAction()
	 {
		 // Dispatches on the label text, so these strings must match the ones appended in
		 // initialize exactly.
		 String label = MainMenu.getString(MainMenu.getSelectedIndex());

		 if (label != null) {
			 if (label.equals("New Game")) 
			 {
				 
				 
				// The old game is dropped before System.gc() so it can be reclaimed before the new
				// GameLogic is allocated, rather than both existing at once.
				Game = null;	
				System.gc();
				Game = new GameLogic();
				Game.start();
				
				// Every new GameLogic is a fresh Displayable and needs its commands added again.
				// The same final Command objects are reused so the == checks in commandAction
				// still match.
				Game.addCommand(Back1);
				Game.addCommand(Roll);
				Game.addCommand(One);
				Game.addCommand(Two);
				Game.addCommand(Three);
				Game.addCommand(Four);
				Game.addCommand(Five);
				Game.addCommand(Six);
				Game.addCommand(ThreeOfaKind);
				Game.addCommand(FourOfaKind);
				Game.addCommand(FullHouse);
				Game.addCommand(SmallStraight);
				Game.addCommand(LargeStraight);
				Game.addCommand(FiveOfaKind);
				Game.addCommand(Chance);
				
				Game.setCommandListener(this);
				Display.getDisplay(this).setCurrent(Game);
				 
			 }else if (label.equals("Resume Game")) {
				 // Nothing happens unless a game was left with Back, and the menu stays shown.
				 // resumeFlag is only set from inside a running game, so Game is not null when
				 // this branch proceeds.
				 if(resumeFlag){
					 Game.setCommandListener(this);
						Display.getDisplay(this).setCurrent(Game);
						
					 
				 }
			 }else if (label.equals("Options")){
				 switchDisplayable(null, getOptions());   
	       	}else if (label.equals("Help")) {
	       		switchDisplayable(null, getHelp1());   
		       	
		}else if (label.equals("Hall of fame")) {
	       	switchDisplayable(null, getHS_Display());
	       	
		}else if (label.equals("About")) {
	       	switchDisplayable(null, getAboutCanvas());
		}
		 }
	 }
	 
	 /**
	 * This method returns instance for Font1 component and should be called
	 * instead of accessing Font1 field directly.
	 * @return Instance for Font1 component
	 */
		public Font getFont1() {
			if (font1 == null) {
				font1 = Font.getFont(
						Font.FACE_SYSTEM,
						Font.STYLE_BOLD, Font.SIZE_LARGE);
			}
			return font1;
		}

		/**
		 * This method returns instance for Sound_choice component and 
		 * should be called instead of accessing Sound_choice field directly.
		 * @return Instance for Sound_choice component
		 */
		public List getSound_choice() {
			if (Sound_choice == null) {
				Sound_choice = new List("Do you want sound?", 
						Choice.IMPLICIT,
						new String[] { "YES", "NO" }, new Image[] {
								null, null });
				Sound_choice.setTicker(getTicker());
				Sound_choice.setCommandListener(this);
				// An IMPLICIT list with no flag set selects its first entry, so YES starts
				// highlighted.
				Sound_choice.setSelectedFlags(new boolean[] { false,
						false });
				Sound_choice.setFont(0, getFont1());
				Sound_choice.setFont(1, getFont1());
			}
			return Sound_choice;
		}

		/**
		 * Performs an action assigned to the selected list element in the Sound_choice 
		 * component.
		 */
		public void Sound_choiceAction() {
			// YES starts the music thread and records soundFlag, so the sound option later shows
			// yes. Both answers lead to the main menu.
			String label = getSound_choice().getString(
					getSound_choice().getSelectedIndex());

			if (label != null) {
				if (label.equals("YES")) 
				{
					m = new PlayMusic();
      	  			mThread = new Thread(m);
      	  			mThread.start();
      	  			soundFlag= true;
					
					switchDisplayable(null, MainMenu);
				}
				else if (label.equals("NO")){
					switchDisplayable(null, MainMenu);
				}
			}
		}

			
		/**
		 * This method returns instance for Options component and 
		 * should be called instead of accessing Options field directly.
		 * @return Instance for Options component
		 */
		public List getOptions() {
			if (Options == null) {
				Options = new List("Options", Choice.IMPLICIT,
						new String[] { "Sound", "Colour theme","Difficulty level" }, new Image[] {
								null, null,null });
				Options.setTicker(getTicker1());
				Options.addCommand(getBackCommand11());
				Options.setCommandListener(this);
				Options.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
				Options.setSelectedFlags(new boolean[] { false,
						false,false });
				Options.setFont(0, getFont1());
				Options.setFont(1, getFont1());
				Options.setFont(2, getFont1());
			}
			return Options;
		}

		/**
		 * Performs an action assigned to the selected list element in the Options
		 * component.
		 */
		public void OptionsAction() {
			// Case numbers follow the order of the strings in getOptions. Reordering that array
			// means reordering these cases.
			switch (getOptions().getSelectedIndex()) {
				case 0: //Sound
					switchDisplayable(null, getSoundoption());
					break;
				case 1: //Colour theme
					switchDisplayable(null, getColourtheme());
					break;
				case 2: //Difficulty Level
					switchDisplayable(null, getList());
					break;
			}
		}

		/**
		 * This method returns instance for Soundoption component and 
		 * should be called instead of accessing Soundoption field directly.
		 * @return Instance for Soundoption component
		 */
		public Form getSoundoption() {
			if (Soundoption == null) {
				Soundoption = new Form("Sound Option", new Item[] {
						getChoiceGroup() });
				Soundoption.addCommand(getOkCommand8());
				Soundoption.setCommandListener(this);
			}
			return Soundoption;
		}

		/**
		 * This method returns instance for ChoiceGroup component and 
		 * should be called instead of accessing ChoiceGroup field directly.
		 * @return Instance for ChoiceGroup component
		 */
		public ChoiceGroup getChoiceGroup() {
			if (choiceGroup == null) {
				choiceGroup = new ChoiceGroup("Enable sound?", ChoiceGroup.EXCLUSIVE);
				choiceGroup.append("yes", null);
				choiceGroup.append("No", null);
				boolean[] b =new boolean[2];
				// The group is built only once, so the preselection reflects soundFlag at that
				// moment. Afterwards the group keeps whatever the player last picked.
				if(soundFlag)
				{
					b[0]= true;
					b[1]= false;
				}
				else
				{
					b[0]= false;
					b[1]= true;
					}
				choiceGroup.setSelectedFlags(b);
			}
			return choiceGroup;
		}

		/**
		 * This method returns instance for okCommand8 component and 
		 * should be called instead of accessing okCommand8 field directly.
		 * @return Instance for okCommand8 component
		 */
		public Command getOkCommand8() {
			if (okCommand8 == null) {
				okCommand8 = new Command("Ok", Command.OK, 0);
			}
			return okCommand8;
		}


		/**
		 * This method returns instance for Colourtheme component and 
		 * should be called instead of accessing Colourtheme field directly.
		 * @return Instance for Colourtheme component
		 */
		public Form getColourtheme() {
			if (Colourtheme == null) {
				Colourtheme = new Form("Colour theme", new Item[] {
						getChoiceGroup1() });
				Colourtheme.addCommand(getOkCommand9());
				Colourtheme.setCommandListener(this);
			}
			return Colourtheme;
		}

		/**
		 * This method returns instance for ChoiceGroup1 component and 
		 * should be called instead of accessing ChoiceGroup1 field directly.
		 * @return Instance for ChoiceGroup1 component
		 */
		public ChoiceGroup getChoiceGroup1() {
			if (choiceGroup1 == null) {
				choiceGroup1 = new ChoiceGroup("Colour themes", ChoiceGroup.EXCLUSIVE,
						new String[] {"Classic", "Blue", "Red", "Pink", "Gold"}, new Image[] {
								null, null, null, null, null });
				choiceGroup1.setSelectedFlags(new boolean[] { false,
						false, false, false, false });
				choiceGroup1.setFont(0, getFont1());
				choiceGroup1.setFont(1, getFont1());
				choiceGroup1.setFont(2, getFont1());
				choiceGroup1.setFont(3, getFont1());
				choiceGroup1.setFont(4, getFont1());
			}
			return choiceGroup1;
		}

		/**
		 * This method returns instance for okCommand9 component and 
		 * should be called instead of accessing okCommand9 field directly.
		 * @return Instance for okCommand9 component
		 */
		public Command getOkCommand9() {
			if (okCommand9 == null) {
				okCommand9 = new Command("Ok", Command.OK, 0);
			}
			return okCommand9;
		}

		/**
		 * This method returns instance for Exit component and 
		 * should be called instead of accessing Exit field directly.
		 * @return Instance for Exit component
		 */
		public Command getExit() {
			if (Exit == null) {
				Exit = new Command("Exit", Command.EXIT, 0);
			}
			return Exit;
		}

		/**
		 * This method returns instance for Ticker component and 
		 * should be called instead of accessing Ticker field directly.
		 * @return Instance for Ticker component
		 */
		public Ticker getTicker() {
			if (ticker == null) {
				ticker = new Ticker(
						"Select background music if you need during the game");
			}
			return ticker;
		}

		/**
		 * This method returns instance for Ticker1 component and 
		 * should be called instead of accessing Ticker1 field directly.
		 * @return Instance for Ticker1 component
		 */
		public Ticker getTicker1() {
			if (ticker1 == null) {
				ticker1 = new Ticker(
						"Change Colour theme, Difficulty level and Sound");
			}
			return ticker1;
		}

		/**
		 * This method returns instance for Ticker2 component and 
		 * should be called instead of accessing Ticker2 field directly.
		 * @return Instance for Ticker2 component
		 */
		public Ticker getTicker2() {
			if (ticker2 == null) {
				ticker2 = new Ticker(
						"Select the Difficulty to suit your skill level");
			}
			return ticker2;
		}

		/**
		 * This method returns instance for list component and 
		 * should be called instead of accessing list field directly.
		 * @return Instance for list component
		 */
		public List getList() {
			if (list == null) {
				list = new List("Select Difficulty Level", Choice.IMPLICIT,
						new String[] { "Beginner", "Intermediate", "Legendary" },
						new Image[] { null, null, null });
				list.setTicker(getTicker2());
				list.setCommandListener(this);
				list.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
				list.setSelectedFlags(new boolean[] { true, false,
						false });
				list.setFont(0, getFont1());
				list.setFont(1, getFont1());
				list.setFont(2, getFont1());
			}
			return list;
		}

		/**
		 * Performs an action assigned to the selected list element in the list
		 * component.
		 */
		public void listAction() {
			// Case numbers follow the order of the strings in getList. Reordering that array means
			// reordering these cases.
			switch (getList().getSelectedIndex()) {
				case 0: //Beginner
					DLevel = 1;
					switchDisplayable(null, getOptions());
					break;
				case 1: //Intermediate
					DLevel = 2;
					switchDisplayable(null, getOptions());
					break;
				case 2: //Legendary
					DLevel = 3;
					switchDisplayable(null, getOptions());
					break;
			}
		}

		/**
		 * This method returns instance for Help1 component and 
		 * should be called instead of accessing Help1 field directly.
		 * @return Instance for Help1 component
		 */
		public Form getHelp1() {
			if (Help1 == null) {
				Help1 = new Form("Help", new Item[] { getStringItem(),
						getSpacer(), getStringItem1(), getStringItem2(),
						getStringItem3(), getStringItem4(),
						getStringItem5(), getStringItem6(),
						getStringItem7(), getStringItem8(),
						getStringItem9(), getStringItem10(),
						getStringItem11(), getStringItem12(),
						getStringItem13(), getStringItem14() });
				Help1.setTicker(getTicker4());
				Help1.addCommand(getBackCommand8());
				Help1.addCommand(getOkCommand16());
				Help1.setCommandListener(this);
			}
			return Help1;
		}

		/**
		 * This method returns instance for stringItem component and 
		 * should be called instead of accessing stringItem field directly.
		 * @return Instance for stringItem component
		 */
		public StringItem getStringItem() {
			if (stringItem == null) {
				stringItem = new StringItem(
						"Goal :- ",
						"To score more points than the CPU by rolling certain combinations of numbers.",Item.PLAIN);
				stringItem.setLayout(Item.LAYOUT_LEFT
						| Item.LAYOUT_NEWLINE_BEFORE
						| Item.LAYOUT_SHRINK | Item.LAYOUT_2);
				stringItem.setFont(getFont2());
			}
			return stringItem;
		}

		/**
		 * This method returns instance for Spacer component and 
		 * should be called instead of accessing Spacer field directly.
		 * @return Instance for Spacer component
		 */
		public Spacer getSpacer() {
			if (spacer == null) {
				// Minimum size of 16 by 1 pixels, used as a thin gap between help sections.
				spacer = new Spacer(16, 1);
			}
			return spacer;
		}

		/**
		 * This method returns instance for stringItem1 component and 
		 * should be called instead of accessing stringItem1 field directly.
		 * @return Instance for stringItem1 component
		 */
		public StringItem getStringItem1() {
			if (stringItem1 == null) {
				stringItem1 = new StringItem("Definitions :-", null);
			}
			return stringItem1;
		}

		/**
		 * This method returns instance for stringItem2 component and 
		 * should be called instead of accessing stringItem2 field directly.
		 * @return Instance for stringItem2 component
		 */
		public StringItem getStringItem2() {
			if (stringItem2 == null) {
				stringItem2 = new StringItem("5 of a kind:- ", 
						"Five of the same number (e.g. 4-4-4-4-4).");
				stringItem2.setFont(getFont2());
			}
			return stringItem2;
		}

		/**
		 * This method returns instance for stringItem3 component and 
		 * should be called instead of accessing stringItem3 field directly.
		 * @return Instance for stringItem3 component
		 */
		public StringItem getStringItem3() {
			if (stringItem3 == null) {
				stringItem3 = new StringItem("Large Straight:- ", 
						"Five in a row (i.e. 2-3-4-5-6  or 1-2-3-4-5 ).");
				stringItem3.setFont(getFont2());
			}
			return stringItem3;
		}

		/**
		 * This method returns instance for stringItem4 component and 
		 * should be called instead of accessing stringItem4 field directly.
		 * @return Instance for stringItem4 component
		 */
		public StringItem getStringItem4() {
			if (stringItem4 == null) {
				stringItem4 = new StringItem("Small Straight:- ", 
						"Four in a row (i.e. 1-2-3-4  or  2-3-4-5  or  3-4-5-6).");
				stringItem4.setFont(getFont2());
			}
			return stringItem4;
		}

		/**
		 * This method returns instance for stringItem5 component and 
		 * should be called instead of accessing stringItem5 field directly.
		 * @return Instance for stringItem5 component
		 */
		public StringItem getStringItem5() {
			if (stringItem5 == null) {
				stringItem5 = new StringItem("4 of a kind:- ", 
						"Four of the same number (e.g. 4-4-4-4-3).");
				stringItem5.setFont(getFont2());
			}
			return stringItem5;
		}

		/**
		 * This method returns instance for Ticker4 component and 
		 * should be called instead of accessing Ticker4 field directly.
		 * @return Instance for Ticker4 component
		 */
		public Ticker getTicker4() {
			if (ticker4 == null) {
				ticker4 = new Ticker("How to play the game?");
			}
			return ticker4;
		}

		/**
		 * This method returns instance for Font2 component and 
		 * should be called instead of accessing Font2 field directly.
		 * @return Instance for Font2 component
		 */
		public Font getFont2() {
			if (font2 == null) {
				font2 = Font.getFont(Font.FONT_STATIC_TEXT);
			}
			return font2;
		}

		/**
		 * This method returns instance for stringItem6 component and 
		 * should be called instead of accessing stringItem6 field directly.
		 * @return Instance for stringItem6 component
		 */
		public StringItem getStringItem6() {
			if (stringItem6 == null) {
				stringItem6 = new StringItem("3 of a kind:- ", 
						"Three of the same number (e.g. 5-5-5-2-4).");
				stringItem6.setFont(getFont2());
			}
			return stringItem6;
		}

		/**
		 * This method returns instance for stringItem7 component and 
		 * should be called instead of accessing stringItem7 field directly.
		 * @return Instance for stringItem7 component
		 */
		public StringItem getStringItem7() {
			if (stringItem7 == null) {
				stringItem7 = new StringItem("Full House:- ", 
						"Three of one number, two of a different number (e.g. 4-4-4-1-1).");
				stringItem7.setFont(getFont2());
			}
			return stringItem7;
		}

		/**
		 * This method returns instance for stringItem8 component and 
		 * should be called instead of accessing stringItem8 field directly.
		 * @return Instance for stringItem8 component
		 */
		public StringItem getStringItem8() {
			if (stringItem8 == null) {
				stringItem8 = new StringItem("Chance:- ", 
						"Any combination of dice.");
				stringItem8.setFont(getFont2());
			}
			return stringItem8;
		}

		/**
		 * This method returns instance for stringItem9 component and 
		 * should be called instead of accessing stringItem9 field directly.
		 * @return Instance for stringItem9 component
		 */
		public StringItem getStringItem9() {
			if (stringItem9 == null) {
				stringItem9 = new StringItem("6s:- ", 
						"Only sixes count for scoring.");
				stringItem9.setFont(getFont2());
			}
			return stringItem9;
		}

		/**
		 * This method returns instance for stringItem10 component and 
		 * should be called instead of accessing stringItem10 field directly.
		 * @return Instance for stringItem10 component
		 */
		public StringItem getStringItem10() {
			if (stringItem10 == null) {
				stringItem10 = new StringItem("5s:- ", 
						"Only fives count for scoring.");
				stringItem10.setFont(getFont2());
			}
			return stringItem10;
		}

		/**
		 * This method returns instance for stringItem11 component and 
		 * should be called instead of accessing stringItem11 field directly.
		 * @return Instance for stringItem11 component
		 */
		public StringItem getStringItem11() {
			if (stringItem11 == null) {
				stringItem11 = new StringItem("4s:-", 
						"Only fours count for scoring.");
				stringItem11.setFont(getFont2());
			}
			return stringItem11;
		}

		/**
		 * This method returns instance for stringItem12 component and 
		 * should be called instead of accessing stringItem12 field directly.
		 * @return Instance for stringItem12 component
		 */
		public StringItem getStringItem12() {
			if (stringItem12 == null) {
				stringItem12 = new StringItem("3s:- ", 
						"Only threes count for scoring.");
				stringItem12.setFont(getFont2());
			}
			return stringItem12;
		}

		/**
		 * This method returns instance for stringItem13 component and 
		 * should be called instead of accessing stringItem13 field directly.
		 * @return Instance for stringItem13 component
		 */
		public StringItem getStringItem13() {
			if (stringItem13 == null) {
				stringItem13 = new StringItem("2s:- ", 
						"Only twos count for scoring.");
				stringItem13.setFont(getFont2());
			}
			return stringItem13;
		}

		/**
		 * This method returns instance for stringItem14 component and 
		 * should be called instead of accessing stringItem14 field directly.
		 * @return Instance for stringItem14 component
		 */
		public StringItem getStringItem14() {
			if (stringItem14 == null) {
				stringItem14 = new StringItem("1s:- ", 
						"Only ones count for scoring.");
				stringItem14.setFont(getFont2());
			}
			return stringItem14;
		}

		/**
		 * This method returns instance for Help2 component and 
		 * should be called instead of accessing Help2 field directly.
		 * @return Instance for Help2 component
		 */
		public Form getHelp2() {
			if (Help2 == null) {
				Help2 = new Form(" Help continued..", new Item[] {
						getStringItem15(), getSpacer1(),
						getStringItem16() });
				Help2.setTicker(getTicker5());
				Help2.addCommand(getOkCommand17());
				Help2.addCommand(getBackCommand9());
				Help2.setCommandListener(this);
			}
			return Help2;
		}

		/**
		 * This method returns instance for stringItem15 component and 
		 * should be called instead of accessing stringItem15 field directly.
		 * @return Instance for stringItem15 component
		 */
		public StringItem getStringItem15() {
			if (stringItem15 == null) {
				stringItem15 = new StringItem("Gameplay:- ", 
						"A turn starts with a player rolling all five dice. The player may then reroll all the dice, or he may stop rolling and proceed to scoring." +
						"   On each turn, a player has a maximum of three rolls. After the third roll, the player must stop rolling and proceed to scoring.");
				stringItem15.setFont(getFont2());
			}
			return stringItem15;
		}

		/**
		 * This method returns instance for Spacer1 component and 
		 * should be called instead of accessing Spacer1 field directly.
		 * @return Instance for Spacer1 component
		 */
		public Spacer getSpacer1() {
			if (spacer1 == null) {
				spacer1 = new Spacer(16, 1);
			}
			return spacer1;
		}

		/**
		 * This method returns instance for stringItem16 component and 
		 * should be called instead of accessing stringItem16 field directly.
		 * @return Instance for stringItem16 component
		 */
		public StringItem getStringItem16() {
			if (stringItem16 == null) {
				stringItem16 = new StringItem("Scoring:- ", 
						"Each player will have 13 turns during the game. After each turn, the player must enter a score in one " +
						"of the rows on the score sheet.  It is likely that a player will make a roll that does not qualify to earn " +
						"points in any of the remaining categories. In this case, the player must mark a \"0\" in one of the available categories.");
				stringItem16.setFont(getFont2());
			}
			return stringItem16;
		}

		/**
		 * This method returns instance for backCommand8 component and 
		 * should be called instead of accessing backCommand8 field directly.
		 * @return Instance for backCommand8 component
		 */
		public Command getBackCommand8() {
			if (backCommand8 == null) {
				backCommand8 = new Command("Back", Command.BACK, 0);
			}
			return backCommand8;
		}

		/**
		 * This method returns instance for okCommand16 component and 
		 * should be called instead of accessing okCommand16 field directly.
		 * @return Instance for okCommand16 component
		 */
		public Command getOkCommand16() {
			if (okCommand16 == null) {
				okCommand16 = new Command("Ok", Command.OK, 0);
			}
			return okCommand16;
		}

		/**
		 * This method returns instance for Help3 component and 
		 * should be called instead of accessing Help3 field directly.
		 * @return Instance for Help3 component
		 */
		public Form getHelp3() {
			if (Help3 == null) {
				Help3 = new Form("Help continued...", new Item[] {
						getStringItem17(), getStringItem18(),
						getStringItem19(), getStringItem20(),
						getStringItem21(), getStringItem22(),
						getStringItem23(), getStringItem24(),
						getStringItem25(), getStringItem26(),
						getStringItem27(), getStringItem28(),
						getStringItem29(), getStringItem30(),
						getSpacer2(), getStringItem31() });
				Help3.setTicker(getTicker6());
				Help3.addCommand(getOkCommand18());
				Help3.addCommand(getBackCommand10());
				Help3.setCommandListener(this);
			}
			return Help3;
		}

		/**
		 * This method returns instance for stringItem17 component and 
		 * should be called instead of accessing stringItem17 field directly.
		 * @return Instance for stringItem17 component
		 */
		public StringItem getStringItem17() {
			if (stringItem17 == null) {
				stringItem17 = new StringItem("Values of each field:- ", 
						null);
				stringItem17.setFont(getFont2());
			}
			return stringItem17;
		}

		/**
		 * This method returns instance for stringItem18 component and 
		 * should be called instead of accessing stringItem18 field directly.
		 * @return Instance for stringItem18 component
		 */
		public StringItem getStringItem18() {
			if (stringItem18 == null) {
				stringItem18 = new StringItem("5 of a kind:- ", 
						"50 points. (It does not matter what numbers are on the dice).");
				stringItem18.setFont(getFont2());
			}
			return stringItem18;
		}

		/**
		 * This method returns instance for stringItem19 component and 
		 * should be called instead of accessing stringItem19 field directly.
		 * @return Instance for stringItem19 component
		 */
		public StringItem getStringItem19() {
			if (stringItem19 == null) {
				stringItem19 = new StringItem(" Large Straight:- ", 
						"30 points.");
				stringItem19.setFont(getFont2());
			}
			return stringItem19;
		}

		/**
		 * This method returns instance for stringItem20 component and 
		 * should be called instead of accessing stringItem20 field directly.
		 * @return Instance for stringItem20 component
		 */
		public StringItem getStringItem20() {
			if (stringItem20 == null) {
				stringItem20 = new StringItem("Small Straight:- ", 
						"25 points.");
				stringItem20.setFont(getFont2());
			}
			return stringItem20;
		}

		/**
		 * This method returns instance for stringItem21 component and 
		 * should be called instead of accessing stringItem21 field directly.
		 * @return Instance for stringItem21 component
		 */
		public StringItem getStringItem21() {
			if (stringItem21 == null) {
				stringItem21 = new StringItem("4 of a kind:- ", 
						"up to 30 points. (Add the point values on all five dice, so 4-4-4-4-1 would score 17 points. It is " +
						"legal to use five of a kind for this category, so 6-6-6-6-6 would score 30 points.)");
				stringItem21.setFont(getFont2());
			}
			return stringItem21;
		}

		/**
		 * This method returns instance for stringItem22 component and 
		 * should be called instead of accessing stringItem22 field directly.
		 * @return Instance for stringItem22 component
		 */
		public StringItem getStringItem22() {
			if (stringItem22 == null) {
				stringItem22 = new StringItem("3 of a kind:- ", 
						"up to 30 points. (Add the point values on all five dice, so 5-5-5-2-4 would score 21 points. It is" +
						" legal to use five of a kind for this category, so 6-6-6-6-6 would score 30 points.)");
				stringItem22.setFont(getFont2());
			}
			return stringItem22;
		}

		/**
		 * This method returns instance for stringItem23 component and 
		 * should be called instead of accessing stringItem23 field directly.
		 * @return Instance for stringItem23 component
		 */
		public StringItem getStringItem23() {
			if (stringItem23 == null) {
				stringItem23 = new StringItem("Full House:- ", 
						"up to 28 points. (Add the point values on all five dice, so 3-3-3-6-6 would score 21 points. To earn " +
						"points for a full house, the three of a kind must be different than the pair.)");
				stringItem23.setFont(getFont2());
			}
			return stringItem23;
		}

		/**
		 * This method returns instance for stringItem24 component and 
		 * should be called instead of accessing stringItem24 field directly.
		 * @return Instance for stringItem24 component
		 */
		public StringItem getStringItem24() {
			if (stringItem24 == null) {
				stringItem24 = new StringItem("Chance:- ", 
						"up to 30 points. (This serves as a \"wild card.\" Simply add the point values on all five dice.)");
				stringItem24.setFont(getFont2());
			}
			return stringItem24;
		}

		/**
		 * This method returns instance for stringItem25 component and 
		 * should be called instead of accessing stringItem25 field directly.
		 * @return Instance for stringItem25 component
		 */
		public StringItem getStringItem25() {
			if (stringItem25 == null) {
				stringItem25 = new StringItem("6s:- ", 
						"up to 30 points. (Add the point values of all sixes rolled.)");
				stringItem25.setFont(getFont2());
			}
			return stringItem25;
		}

		/**
		 * This method returns instance for stringItem26 component and 
		 * should be called instead of accessing stringItem26 field directly.
		 * @return Instance for stringItem26 component
		 */
		public StringItem getStringItem26() {
			if (stringItem26 == null) {
				stringItem26 = new StringItem("5s:- ", 
						"up to 25 points. (Add the point values of all fives rolled.)");
				stringItem26.setFont(getFont2());
			}
			return stringItem26;
		}

		/**
		 * This method returns instance for stringItem27 component and 
		 * should be called instead of accessing stringItem27 field directly.
		 * @return Instance for stringItem27 component
		 */
		public StringItem getStringItem27() {
			if (stringItem27 == null) {
				stringItem27 = new StringItem("4s:- ", 
						"up to 20 points. (Add the point values of all fours rolled.)");
				stringItem27.setFont(getFont2());
			}
			return stringItem27;
		}

		/**
		 * This method returns instance for stringItem28 component and 
		 * should be called instead of accessing stringItem28 field directly.
		 * @return Instance for stringItem28 component
		 */
		public StringItem getStringItem28() {
			if (stringItem28 == null) {
				stringItem28 = new StringItem("3s:- ", 
						"up to 15 points. (Add the point values of all threes rolled.)");
				stringItem28.setFont(getFont2());
			}
			return stringItem28;
		}

		/**
		 * This method returns instance for stringItem29 component and 
		 * should be called instead of accessing stringItem29 field directly.
		 * @return Instance for stringItem29 component
		 */
		public StringItem getStringItem29() {
			if (stringItem29 == null) {
				stringItem29 = new StringItem("2s:- ", 
						"up to 10 points. (Add the point values of all twos rolled.)");
				stringItem29.setFont(getFont2());
			}
			return stringItem29;
		}

		/**
		 * This method returns instance for stringItem30 component and 
		 * should be called instead of accessing stringItem30 field directly.
		 * @return Instance for stringItem30 component
		 */
		public StringItem getStringItem30() {
			if (stringItem30 == null) {
				stringItem30 = new StringItem("1s:- ", 
						"up to 5 points. (Add the point values of all ones rolled.) ");
				stringItem30.setFont(getFont2());
			}
			return stringItem30;
		}

		/**
		 * This method returns instance for okCommand17 component and 
		 * should be called instead of accessing okCommand17 field directly.
		 * @return Instance for okCommand17 component
		 */
		public Command getOkCommand17() {
			if (okCommand17 == null) {
				okCommand17 = new Command("Ok", Command.OK, 0);
			}
			return okCommand17;
		}

		/**
		 * This method returns instance for backCommand9 component and 
		 * should be called instead of accessing backCommand9 field directly.
		 * @return Instance for backCommand9 component
		 */
		public Command getBackCommand9() {
			if (backCommand9 == null) {
				backCommand9 = new Command("Back", Command.BACK, 0);
			}
			return backCommand9;
		}

		/**
		 * This method returns instance for Spacer2 component and 
		 * should be called instead of accessing Spacer2 field directly.
		 * @return Instance for Spacer2 component
		 */
		public Spacer getSpacer2() {
			if (spacer2 == null) {
				spacer2 = new Spacer(16, 1);
			}
			return spacer2;
		}

		/**
		 * This method returns instance for stringItem31 component and 
		 * should be called instead of accessing stringItem31 field directly.
		 * @return Instance for stringItem31 component
		 */
		public StringItem getStringItem31() {
			if (stringItem31 == null) {
				stringItem31 = new StringItem("Winning:- ", 
						"The player with the highest score at the end wins.");
				stringItem31.setFont(getFont2());
			}
			return stringItem31;
		}

		/**
		 * This method returns instance for okCommand18 component and 
		 * should be called instead of accessing okCommand18 field directly.
		 * @return Instance for okCommand18 component
		 */
		public Command getOkCommand18() {
			if (okCommand18 == null) {
				okCommand18 = new Command("Ok", Command.OK, 0);
			}
			return okCommand18;
		}

		/**
		 * This method returns instance for backCommand10 component and 
		 * should be called instead of accessing backCommand10 field directly.
		 * @return Instance for backCommand10 component
		 */
		public Command getBackCommand10() {
			if (backCommand10 == null) {
				backCommand10 = new Command("Back", Command.BACK, 0);
			}
			return backCommand10;
		}

		/**
		 * This method returns instance for Ticker5 component and 
		 * should be called instead of accessing Ticker5 field directly.
		 * @return Instance for Ticker5 component
		 */
		public Ticker getTicker5() {
			if (ticker5 == null) {
				ticker5 = new Ticker("How to play and how to score?");
			}
			return ticker5;
		}

		/**
		 * This method returns instance for Ticker6 component and 
		 * should be called instead of accessing Ticker6 field directly.
		 * @return Instance for Ticker6 component
		 */
		public Ticker getTicker6() {
			if (ticker6 == null) {
				ticker6 = new Ticker("How much do you score for each field?");
			}
			return ticker6;
		}

		/**
		 * This method returns instance for animationCanvas component and 
		 * should be called instead of accessing animationCanvas field directly.
		 * @return Instance for animationCanvas component
		 */
		public AnimationCanvas getAnimationCanvas() {
			// This is the first screen shown. Its Ok command leads to the sound question.
			if (animationCanvas == null) {
				animationCanvas = new AnimationCanvas();
				animationCanvas.setTitle("");
				animationCanvas.addCommand(getOk());
				animationCanvas.setCommandListener(this);
				animationCanvas.start();
			}
			return animationCanvas;
		}

	 
		/**
		 * Built and started only once. Later wins reuse the same canvas.
		 */
		public VictoryCanvas getVictoryCanvas() {
			if (victoryCanvas == null) {
				victoryCanvas = new VictoryCanvas();
				victoryCanvas.setTitle("Congratulations!");
				victoryCanvas.addCommand(getOkCommand20());
				victoryCanvas.setCommandListener(this);
				victoryCanvas.start();
			}
			return victoryCanvas;
		}

		/**
		 * Built and started only once. Later losses reuse the same canvas.
		 */
		public DefeatCanvas getDefeatCanvas() {
			if (defeatCanvas == null) {
				defeatCanvas = new DefeatCanvas();
				defeatCanvas.setTitle("Better Luck Next Time!");
				defeatCanvas.addCommand(getOkCommand21());
				defeatCanvas.setCommandListener(this);
				defeatCanvas.start();
			}
			return defeatCanvas;
		}

	  
		public Command getOkCommand20() {
			if (okCommand20 == null) {
				okCommand20 = new Command("Ok", Command.OK, 0);
			}
			return okCommand20;
		}

		public Command getOkCommand21() {
			if (okCommand21 == null) {
				okCommand21 = new Command("Ok", Command.OK, 0);
			}
			return okCommand21;
		}

	    public Command getOk() {
			if (Ok == null) {
				Ok = new Command("Ok", Command.OK, 0);
			}
			return Ok;
		}

	  		/**
		 * This method returns instance for HS_Name component and 
		 * should be called instead of accessing HS_Name field directly.
		 * @return Instance for HS_Name component
		 */
		public Form getHS_Name() {
			if (HS_Name == null) {
				HS_Name = new Form("Hall of fame", new Item[] {
						getTextField() });
				HS_Name.addCommand(getOkCommand25());
				HS_Name.setCommandListener(this);
			}
			return HS_Name;
		}

		/**
		 * This method returns instance for TextField component and 
		 * should be called instead of accessing TextField field directly.
		 * @return Instance for TextField component
		 */
		public TextField getTextField() {
			if (textField == null) {
				// Names are limited to 10 characters. The field is cached, so it still holds the
				// last name typed when the next game ends.
				textField = new TextField("Enter your name", "", 10, TextField.ANY);
			}
			return textField;
		}

		/**
		 * This method returns instance for HS_Display component and 
		 * should be called instead of accessing HS_Display field directly.
		 * @return Instance for HS_Display component
		 */
		public Form getHS_Display() {
			if (HS_Display == null) {
				HS_Display = new Form("Hall of fame", new Item[] {
						getStringItem32(), getStringItem33(),
						getStringItem34(), getStringItem35(),
						getStringItem36() });
				HS_Display.addCommand(getOkCommand26());
				HS_Display.setCommandListener(this);
			}
			// This block runs on every call, not only when the form is first built. A score
			// inserted just before this call is therefore shown. The StringItem fields are used
			// directly here because the getters in the Form constructor above have already created
			// them.
			try
			{
			HighScore hs = new HighScore();
			// The returned array is read at indices 0 to 4, one per row of the form. Rows are
			// filled in order and stop at the first null entry. Rows after it keep the text they
			// had from an earlier call.
			String hStr[] = hs.retrieveScore();
				
				
			
				// each entry holds the score text before '|' and the name after it
				if(hStr[0]!= null)
				{	
					// Example: the entry "120|PLAYER" gives the text "120" and the label "PLAYER".
					// An entry with no '|' makes indexOf return -1. substring(0, -1) then throws,
					// and the catch below leaves that row and all later rows unchanged.
					stringItem32.setText(hStr[0].substring(0, hStr[0].indexOf("|")));
					stringItem32.setLabel(hStr[0].substring(hStr[0].indexOf("|") + 1));
					if(hStr[1]!= null)
					{	
						stringItem33.setText(hStr[1].substring(0, hStr[1].indexOf("|")));
						stringItem33.setLabel(hStr[1].substring(hStr[1].indexOf("|") + 1));
						if(hStr[2]!= null)
						{	
							stringItem34.setText(hStr[2].substring(0, hStr[2].indexOf("|")));
							stringItem34.setLabel(hStr[2].substring(hStr[2].indexOf("|") + 1));
							if(hStr[3]!= null)
							{	
								stringItem35.setText(hStr[3].substring(0, hStr[3].indexOf("|")));
								stringItem35.setLabel(hStr[3].substring(hStr[3].indexOf("|") + 1));
								if(hStr[4]!= null)
								{	
									stringItem36.setText(hStr[4].substring(0, hStr[4].indexOf("|")));
									stringItem36.setLabel(hStr[4].substring(hStr[4].indexOf("|") + 1));
								}
							}
						}
					}
				}
			else
			{
				// With no stored scores at all, only the first row is written.
				stringItem32.setLabel("You have not");
				stringItem32.setText("played the game yet");
				
			}
				
			}
			catch(Exception e)
			{
				System.out.println(e+"Here displaying HS");	
			}
			return HS_Display;
		}

		/**
		 * This method returns instance for stringItem32 component and 
		 * should be called instead of accessing stringItem32 field directly.
		 * @return Instance for stringItem32 component
		 */
		public StringItem getStringItem32() {
			if (stringItem32 == null) {
				// Empty label and text, so an unused row shows nothing until a score fills it.
				stringItem32 = new StringItem("", "");
			}
			return stringItem32;
		}

		/**
		 * This method returns instance for stringItem33 component and 
		 * should be called instead of accessing stringItem33 field directly.
		 * @return Instance for stringItem33 component
		 */
		public StringItem getStringItem33() {
			if (stringItem33 == null) {
				stringItem33 = new StringItem("", "");
			}
			return stringItem33;
		}

		/**
		 * This method returns instance for stringItem34 component and 
		 * should be called instead of accessing stringItem34 field directly.
		 * @return Instance for stringItem34 component
		 */
		public StringItem getStringItem34() {
			if (stringItem34 == null) {
				stringItem34 = new StringItem("", "");
			}
			return stringItem34;
		}

		/**
		 * This method returns instance for stringItem35 component and 
		 * should be called instead of accessing stringItem35 field directly.
		 * @return Instance for stringItem35 component
		 */
		public StringItem getStringItem35() {
			if (stringItem35 == null) {
				stringItem35 = new StringItem("", "");
			}
			return stringItem35;
		}

		/**
		 * This method returns instance for stringItem36 component and 
		 * should be called instead of accessing stringItem36 field directly.
		 * @return Instance for stringItem36 component
		 */
		public StringItem getStringItem36() {
			if (stringItem36 == null) {
				stringItem36 = new StringItem("", "");
			}
			return stringItem36;
		}

		/**
		 * This method returns instance for okCommand25 component and 
		 * should be called instead of accessing okCommand25 field directly.
		 * @return Instance for okCommand25 component
		 */
		public Command getOkCommand25() {
			if (okCommand25 == null) {
				okCommand25 = new Command("Ok", Command.OK, 0);
			}
			return okCommand25;
		}

		/**
		 * This method returns instance for okCommand26 component and 
		 * should be called instead of accessing okCommand26 field directly.
		 * @return Instance for okCommand26 component
		 */
		public Command getOkCommand26() {
			if (okCommand26 == null) {
				// Uses the OK type but the label "MainMenu", because it returns from the hall of
				// fame to the menu.
				okCommand26 = new Command("MainMenu", Command.OK, 0);
			}
			return okCommand26;
		}

		/**
		 * This method returns instance for aboutCanvas component and 
		 * should be called instead of accessing aboutCanvas field directly.
		 * @return Instance for aboutCanvas component
		 */
		public AboutCanvas getAboutCanvas() {
			// If the IOException comes from the AboutCanvas constructor, the field stays null.
			// Null is returned and the next call tries again.
			if (aboutCanvas == null) {
				try {
					aboutCanvas = new AboutCanvas();
					aboutCanvas.setTitle("aboutCanvas");
					aboutCanvas.addCommand(getBackCommand());
					aboutCanvas.setCommandListener(this);
					aboutCanvas.start();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return aboutCanvas;
		}

		/**
		 * This method returns instance for backCommand11 component and 
		 * should be called instead of accessing backCommand11 field directly.
		 * @return Instance for backCommand11 component
		 */
		public Command getBackCommand11() {
			if (backCommand11 == null) {
				backCommand11 = new Command("Back", Command.BACK, 0);
			}
			return backCommand11;
		}

		/**
		 * This method returns instance for backCommand component and 
		 * should be called instead of accessing backCommand field directly.
		 * @return Instance for backCommand component
		 */
		public Command getBackCommand() {
			if (backCommand == null) {
				backCommand = new Command("Back", Command.BACK, 0);
			}
			return backCommand;
		}

		/**
	 * Moves the user from the splash screen to the sound choice display.
	 */
	public void SplashNext() {
		switchDisplayable(null, getSound_choice());
	}

	 /**
	  * Returns an display instance.
	  * @return the display instance.
	  */
	public Display getDisplay () {
		return Display.getDisplay(this);
	}

	/** 
	 * Exits MIDlet.
	 */
	public void exitMIDlet() {
		// A null displayable asks the device to move the application to the background.
		switchDisplayable (null, null);
		destroyApp(true);
	    notifyDestroyed();
	}

	  /**
	   * The platform calls startApp at launch and again after every pause. midletPaused tells the
	   * two apart, so the screens are built only once and a resume only restarts the music.
	   */
	  public void startApp()
	  {
		    if (midletPaused) {
			      resumeMIDlet ();
			    } else {
			      // initialize must run before startMIDlet. It builds MainMenu, which later
			      // screens switch to and which commandAction compares against.
			      initialize ();
			      startMIDlet ();
			    }
		    midletPaused = false;
	  }

	  /**
	   * Stops the player without releasing it, so resumeMIDlet can start it again from the point
	   * where it stopped.
	   */
	  public void pauseApp()
	  {
		  try 
	    	{ 
	    		if (player != null) 
	    		 {
	    			player.stop();
	    		 }
	    		notifyPaused();
	    	} 
	    	catch (Exception e) 
	    	{ 
	    		System.err.println(e); 
	    	}
	    		// This assignment is outside the try, so a failure while stopping still sends the
	    		// next startApp down the resume path.
	    		midletPaused = true;
	  }

	/**
	 * MainMenuAction matches these entries by label text, so any rename must be made in both
	 * places.
	 */
	private void initialize() {
		MainMenu = new List("mTali menu", Choice.IMPLICIT);
		MainMenu.append("New Game", null);
		MainMenu.append("Resume Game", null);
		MainMenu.append("Options", null);
		MainMenu.append("Help", null);
		MainMenu.append("Hall of fame", null);
		MainMenu.append("About", null);
		MainMenu.addCommand(getExit());
		MainMenu.setCommandListener(this);
		MainMenu.setFitPolicy(Choice.TEXT_WRAP_ON);
		MainMenu.setSelectedFlags(new boolean[] { false, false,
				false, false, false, false });
		MainMenu.setFont(0, getFont1());
		MainMenu.setFont(1, getFont1());
		MainMenu.setFont(2, getFont1());
		MainMenu.setFont(3, getFont1());
		MainMenu.setFont(4, getFont1());
		MainMenu.setFont(5, getFont1());
	}
}
