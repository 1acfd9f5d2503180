/*
 * Checks the scoring rules through the player's own path: each case starts a new game from the
 * menu, sets the user's dice, sends a field command to mTali.commandAction and reads the user's
 * total. The second test marks all thirteen fields used and calls CheckFields directly.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;

import org.junit.Test;

/**
 * The scoring rules of GameLogic, each case picked in a new game from the menu.
 */
public class GameLogicTest {

	/**
	 * The cases expect each new game to start at zero, so the total returned is this one field's
	 * score alone.
	 */
	private static int score(Command field, int... dice) throws Exception {
		mTali m = Phone.midlet();
		GameLogic game = Phone.newGame(m);
		Phone.setDice(game, dice);
		m.commandAction(field, game);
		return game.TotalUserScore;
	}

	@Test
	public void fieldsScoreByTheirRules() throws Exception {
		mTali m = Phone.midlet();
		assertEquals(3, score(m.One, 1, 4, 1, 6, 1));
		assertEquals(6, score(m.Two, 2, 2, 5, 2, 1));
		// Three and four of a kind score the sum of all five dice, 4+4+4+1+6 = 19, or 0 without
		// enough alike.
		assertEquals(19, score(m.ThreeOfaKind, 4, 4, 4, 1, 6));
		assertEquals(0, score(m.ThreeOfaKind, 4, 4, 5, 1, 6));
		assertEquals(22, score(m.FourOfaKind, 5, 5, 2, 5, 5));
		assertEquals(0, score(m.FourOfaKind, 5, 5, 2, 5, 2));
		assertEquals(19, score(m.FullHouse, 3, 3, 3, 5, 5));
		// Full house needs exactly three of one face and two of another, so four or five alike
		// score 0.
		assertEquals(0, score(m.FullHouse, 3, 3, 3, 3, 5));
		assertEquals(0, score(m.FullHouse, 6, 6, 6, 6, 6));
		// Any four faces in a row, in any order and with a free fifth die, make a small straight.
		assertEquals(25, score(m.SmallStraight, 1, 2, 3, 4, 4));
		assertEquals(25, score(m.SmallStraight, 6, 5, 3, 4, 1));
		assertEquals(25, score(m.SmallStraight, 2, 3, 4, 5, 2));
		assertEquals(0, score(m.SmallStraight, 1, 2, 3, 5, 6));
		assertEquals(30, score(m.LargeStraight, 5, 4, 3, 2, 1));
		assertEquals(30, score(m.LargeStraight, 2, 3, 4, 5, 6));
		assertEquals(0, score(m.LargeStraight, 1, 2, 3, 4, 6));
		assertEquals(50, score(m.FiveOfaKind, 4, 4, 4, 4, 4));
		assertEquals(0, score(m.FiveOfaKind, 4, 4, 4, 4, 3));
		assertEquals(16, score(m.Chance, 1, 2, 3, 4, 6));
	}

	@Test
	public void onlyAHigherTotalWins() throws Exception {
		GameLogic game = Phone.newGame(Phone.midlet());
		game.OneSelected = game.TwoSelected = game.ThreeSelected = game.FourSelected = true;
		game.FiveSelected = game.SixSelected = game.ThreeOfaKindSelected = true;
		game.FourOfaKindSelected = game.FullHouseSelected = game.SmallStraightSelected = true;
		game.LargeStraightSelected = game.FiveOfaKindSelected = game.ChanceSelected = true;
		game.TotalUserScore = game.TotalCpuScore = 100;
		game.CheckFields();
		assertTrue(game.finish);
		assertFalse(game.victory);
		game.TotalUserScore = 101;
		game.CheckFields();
		assertTrue(game.victory);
	}
}
