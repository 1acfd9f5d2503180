/*
 * Drives the shared mTali MIDlet through its screens as a user would, selecting list entries and
 * sending commands through Phone's helpers, then checks the screen shown and fields read by
 * reflection. The helper play runs a whole game of thirteen fields, sound switches music through
 * Options, and player waits for the music thread. Because every test works on the same MIDlet,
 * several tests put its shared state back at their end: sound off, the first colour theme,
 * resumeFlag cleared.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * One test for each job of shared/JOBS.md but Exit, which would end the MIDlet the tests share.
 */
public class JobsTest {

	/** Plays all thirteen fields with dice that win against any CPU, or lose against any. */
	private static GameLogic play(mTali m, boolean win) throws Exception {
		// To win, the best dice score 328 over the fields; to lose, 1,1,2,2,3 scores only in Ones
		// (2), Twos (4), Threes (3) and Chance (9), 18 in all.
		GameLogic game = Phone.newGame(m);
		Command[] fields = {m.One, m.Two, m.Three, m.Four, m.Five, m.Six, m.ThreeOfaKind,
				m.FourOfaKind, m.FullHouse, m.SmallStraight, m.LargeStraight, m.FiveOfaKind, m.Chance};
		int[][] best = {{1, 1, 1, 1, 1}, {2, 2, 2, 2, 2}, {3, 3, 3, 3, 3}, {4, 4, 4, 4, 4},
				{5, 5, 5, 5, 5}, {6, 6, 6, 6, 6}, {6, 6, 6, 6, 6}, {6, 6, 6, 6, 6}, {6, 6, 6, 5, 5},
				{1, 2, 3, 4, 6}, {2, 3, 4, 5, 6}, {6, 6, 6, 6, 6}, {6, 6, 6, 6, 6}};
		// Each field command scores the dice set just before it and, as job05 checks, also makes
		// the CPU play, so thirteen commands finish both sides.
		for (int i = 0; i < fields.length; i++) {
			Phone.setDice(game, win ? best[i] : new int[] {1, 1, 2, 2, 3});
			m.commandAction(fields[i], game);
		}
		return game;
	}

	/** Answers the sound option: 0 is "yes", 1 is "No". */
	private static Player sound(mTali m, int answer) throws Exception {
		Phone.menu(m, "Options");
		Phone.choose(m, "Sound");
		m.getChoiceGroup().setSelectedIndex(answer, true);
		// Ok on the sound form applies the answer and is expected to return to Options.
		m.commandAction(m.getOkCommand8(), Phone.screen());
		assertSame(m.getOptions(), Phone.screen());
		// With yes it waits for the music thread to create the player; with No it reads the field
		// at once, which the tests expect to be null.
		return answer == 0 ? player(m) : (Player) Phone.field(m, "player");
	}

	/** The music player, once the music thread has made it, or null after four seconds. */
	private static Player player(mTali m) throws Exception {
		// 200 polls of 20 ms make the four seconds; if the field is still null it is returned as
		// is.
		for (int i = 0; i < 200 && Phone.field(m, "player") == null; i++) {
			Thread.sleep(20);
		}
		return (Player) Phone.field(m, "player");
	}

	@Test
	public void job01StartShowsSplashThenSoundQuestion() throws Exception {
		mTali m = Phone.midlet();
		// Phone.first is captured before any command, so this holds wherever this test runs in the
		// order.
		assertTrue(Phone.first instanceof AnimationCanvas);
		m.commandAction(m.getOk(), m.getAnimationCanvas());
		assertEquals("Do you want sound?", Phone.screen().getTitle());
	}

	@Test
	public void job02SoundQuestion() throws Exception {
		mTali m = Phone.midlet();
		m.commandAction(m.getOk(), m.getAnimationCanvas());
		Phone.choose(m, "NO");
		assertEquals("mTali menu", Phone.screen().getTitle());
		// The pause gives any music thread time to set player before the null check.
		Thread.sleep(200);
		assertNull(Phone.field(m, "player"));
		// Passing the splash again asks the question anew; YES then starts the music.
		m.commandAction(m.getOk(), m.getAnimationCanvas());
		Phone.choose(m, "YES");
		assertEquals("mTali menu", Phone.screen().getTitle());
		assertEquals(Player.STARTED, player(m).getState());
		// Switches the sound off again so that later tests start silent.
		assertNull(sound(m, 1));
	}

	@Test
	public void job03NewGameRollsFirstDice() throws Exception {
		mTali m = Phone.midlet();
		GameLogic game = Phone.newGame(m);
		assertSame(game, Phone.screen());
		// The first roll is already made when newGame returns, with every face from 1 to 6 and no
		// roll counted yet.
		for (int face : (int[]) Phone.field(game, "diceVal")) {
			assertTrue(face >= 1 && face <= 6);
		}
		assertEquals(0, Phone.field(game, "RollCount"));
	}

	@Test
	public void job04RollAllThreeTimesATurn() throws Exception {
		mTali m = Phone.midlet();
		GameLogic game = Phone.newGame(m);
		for (int roll = 1; roll <= 2; roll++) {
			// Zeroing the faces first shows that each roll writes new ones, since 0 is never a
			// face.
			Phone.setDice(game, 0, 0, 0, 0, 0);
			m.commandAction(m.Roll, game);
			for (int face : (int[]) Phone.field(game, "diceVal")) {
				assertTrue(face >= 1 && face <= 6);
			}
			assertEquals(roll, Phone.field(game, "RollCount"));
		}
		// A third Roll is refused: the set faces stay and the count stays at 2.
		Phone.setDice(game, 1, 2, 3, 4, 5);
		m.commandAction(m.Roll, game);
		assertArrayEquals(new int[] {1, 2, 3, 4, 5}, (int[]) Phone.field(game, "diceVal"));
		assertEquals(2, Phone.field(game, "RollCount"));
		Set<Integer> faces = new HashSet<>();
		// All six faces are expected in 300 draws; the chance that one is absent is about 6 ×
		// (5/6)^300, below 1e-22.
		for (int roll = 0; roll < 300; roll++) {
			faces.add(game.GenerateRandom());
		}
		assertEquals(6, faces.size());
	}

	@Test
	public void job05ScoreAFieldThenTheCpuPlays() throws Exception {
		mTali m = Phone.midlet();
		GameLogic game = Phone.newGame(m);
		m.commandAction(m.Roll, game);
		Phone.setDice(game, 3, 3, 3, 5, 5);
		m.commandAction(m.FullHouse, game);
		assertEquals(19, game.TotalUserScore);
		// After the user's first pick the CPU has played once, so its total equals the score in
		// CPUval[0]; CPUval[1] is a row from 36 to 234 and CPUval[2..6] are its dice.
		assertEquals(game.TotalCpuScore, game.CPUval[0]);
		assertTrue(game.CPUval[1] >= 36 && game.CPUval[1] <= 234);
		for (int i = 2; i <= 6; i++) {
			assertTrue(game.CPUval[i] >= 1 && game.CPUval[i] <= 6);
		}
		// The pick also resets the roll count for the next turn.
		assertEquals(0, Phone.field(game, "RollCount"));
		int cpu = game.TotalCpuScore;
		// Choosing Full House a second time is ignored: neither total changes.
		Phone.setDice(game, 3, 3, 3, 5, 5);
		m.commandAction(m.FullHouse, game);
		assertEquals(19, game.TotalUserScore);
		assertEquals(cpu, game.TotalCpuScore);
	}

	@Test
	public void job06GameEndShowsVictoryOrDefeat() throws Exception {
		mTali m = Phone.midlet();
		GameLogic game = play(m, true);
		assertTrue(game.finish);
		// 328 from the fields, and 15 for an upper section of 105.
		assertEquals(343, game.TotalUserScore);
		// The first command after the last field, Roll here, shows the result screen.
		m.commandAction(m.Roll, game);
		assertEquals("Congratulations!", Phone.screen().getTitle());
		// play starts a new game from the menu, so the same MIDlet can then lose one.
		game = play(m, false);
		m.commandAction(m.Roll, game);
		assertEquals("Better Luck Next Time!", Phone.screen().getTitle());
	}

	@Test
	public void job07HallOfFameEntry() throws Exception {
		mTali m = Phone.midlet();
		Phone.emptyHallOfFame();
		// A lost game still leads to the entry: Ok on the result screen opens the name box.
		GameLogic game = play(m, false);
		m.commandAction(m.Roll, game);
		m.commandAction(m.getOkCommand21(), Phone.screen());
		assertSame(m.getHS_Name(), Phone.screen());
		assertEquals(10, m.getTextField().getMaxSize());
		m.getTextField().setString("Ann");
		m.commandAction(m.getOkCommand25(), Phone.screen());
		Form hall = (Form) Phone.screen();
		assertEquals("Hall of fame", hall.getTitle());
		// The emptied store holds only this game, so it comes first, labelled with the name and
		// showing the user's total.
		assertEquals("Ann", ((StringItem) hall.get(0)).getLabel());
		assertEquals(Integer.toString(game.TotalUserScore), ((StringItem) hall.get(0)).getText());
	}

	@Test
	public void job08HallOfFameFromMenu() throws Exception {
		mTali m = Phone.midlet();
		Phone.emptyHallOfFame();
		Phone.menu(m, "Hall of fame");
		Form hall = (Form) Phone.screen();
		// An empty store shows a two-part notice in place of scores.
		assertEquals("You have not", ((StringItem) hall.get(0)).getLabel());
		assertEquals("played the game yet", ((StringItem) hall.get(0)).getText());
		// Inserted out of order, the scores come back highest first: 30, 20, 10.
		new HighScore().insertScore("Bo", 10);
		new HighScore().insertScore("Cy", 30);
		new HighScore().insertScore("Di", 20);
		// Opening the hall again refills the same Form that was read before.
		Phone.menu(m, "Hall of fame");
		assertEquals("Cy", ((StringItem) hall.get(0)).getLabel());
		assertEquals("30", ((StringItem) hall.get(0)).getText());
		assertEquals("Di", ((StringItem) hall.get(1)).getLabel());
		assertEquals("Bo", ((StringItem) hall.get(2)).getLabel());
		m.commandAction(m.getOkCommand26(), hall);
		assertEquals("mTali menu", Phone.screen().getTitle());
	}

	@Test
	public void job09BackAndResumeGame() throws Exception {
		mTali m = Phone.midlet();
		// With no game to resume, this entry leaves the menu up.
		Phone.menu(m, "Resume Game");
		assertEquals("mTali menu", Phone.screen().getTitle());
		GameLogic game = Phone.newGame(m);
		Phone.setDice(game, 2, 2, 5, 2, 1);
		m.commandAction(m.Two, game);
		// Back from the board keeps the game, and resuming shows the same canvas with the Twos
		// score of 6.
		m.commandAction(m.Back1, game);
		assertEquals("mTali menu", Phone.screen().getTitle());
		Phone.choose(m, "Resume Game");
		assertSame(game, Phone.screen());
		assertEquals(6, game.TotalUserScore);
		// Clears resumeFlag so that no later test resumes this game.
		m.resumeFlag = false;
	}

	@Test
	public void job10SoundOption() throws Exception {
		mTali m = Phone.midlet();
		Player player = sound(m, 0);
		assertEquals(Player.STARTED, player.getState());
		// Answering yes while music plays keeps the same player and does not make a second.
		assertSame(player, sound(m, 0));
		assertNull(sound(m, 1));
		// No clears the field, and the old player is left out of the STARTED state.
		assertNotEquals(Player.STARTED, player.getState());
	}

	@Test
	public void job11ColourTheme() throws Exception {
		mTali m = Phone.midlet();
		Phone.menu(m, "Options");
		Phone.choose(m, "Colour theme");
		// The chosen theme shows as the board background from the next new game: index 1 gives
		// 0xF0F8FF and index 0 gives 0xFFDAB9.
		m.getChoiceGroup1().setSelectedIndex(1, true);
		m.commandAction(m.getOkCommand9(), Phone.screen());
		assertSame(m.getOptions(), Phone.screen());
		assertEquals(1, mTali.colourChoice);
		Phone.newGame(m);
		assertEquals(0xF0F8FF, mTaliCanvas.bg);
		m.getChoiceGroup1().setSelectedIndex(0, true);
		// Ok comes from the theme form itself, putting the first theme back for later tests.
		m.commandAction(m.getOkCommand9(), m.getColourtheme());
		Phone.newGame(m);
		assertEquals(0xFFDAB9, mTaliCanvas.bg);
	}

	@Test
	public void job12DifficultyLevel() throws Exception {
		mTali m = Phone.midlet();
		Phone.menu(m, "Options");
		Phone.choose(m, "Difficulty level");
		Phone.choose(m, "Legendary");
		// Choosing a level returns straight to Options.
		assertSame(m.getOptions(), Phone.screen());
		// At Legendary the CPU scores at least 205 in a game, and at least 45 in the six upper
		// fields that count toward its bonus; at Beginner at most 188.
		GameLogic game = play(m, false);
		assertTrue(game.TotalCpuScore >= 205);
		assertTrue(game.CPUupper >= 45);
		Phone.menu(m, "Options");
		Phone.choose(m, "Difficulty level");
		Phone.choose(m, "Beginner");
		// The user's dice score only 18 a game, so only the CPU's total varies; the test ends on
		// Beginner, with DLevel at 1.
		assertTrue(play(m, false).TotalCpuScore <= 188);
		assertEquals(1, mTali.DLevel);
	}

	@Test
	public void job13Help() throws Exception {
		mTali m = Phone.midlet();
		Phone.menu(m, "Help");
		assertSame(m.getHelp1(), Phone.screen());
		// Ok pages forward through the three help screens and Back pages backward; Ok on the third
		// returns to the menu.
		m.commandAction(m.getOkCommand16(), Phone.screen());
		assertSame(m.getHelp2(), Phone.screen());
		m.commandAction(m.getOkCommand17(), Phone.screen());
		assertSame(m.getHelp3(), Phone.screen());
		m.commandAction(m.getBackCommand10(), Phone.screen());
		m.commandAction(m.getBackCommand9(), Phone.screen());
		assertSame(m.getHelp1(), Phone.screen());
		m.commandAction(m.getBackCommand8(), Phone.screen());
		assertEquals("mTali menu", Phone.screen().getTitle());
		m.commandAction(m.getOkCommand18(), m.getHelp3());
		assertEquals("mTali menu", Phone.screen().getTitle());
	}

	@Test
	public void job14About() throws Exception {
		mTali m = Phone.midlet();
		Phone.menu(m, "About");
		assertTrue(Phone.screen() instanceof AboutCanvas);
		// Back on the About canvas returns to the main menu.
		m.commandAction(m.getBackCommand(), Phone.screen());
		assertEquals("mTali menu", Phone.screen().getTitle());
	}

	@Test
	public void job16PauseAndResume() throws Exception {
		mTali m = Phone.midlet();
		Player player = sound(m, 0);
		// MIDletBridge calls the lifecycle methods as the phone would: a pause brings the music to
		// PREFETCHED, and a restart plays it again and keeps Options on screen.
		MIDletBridge.getMIDletAccess(m).pauseApp();
		assertEquals(Player.PREFETCHED, player.getState());
		MIDletBridge.getMIDletAccess(m).startApp();
		assertEquals(Player.STARTED, player.getState());
		assertSame(m.getOptions(), Phone.screen());
		// Switches the sound off again for later tests.
		sound(m, 1);
	}
}
