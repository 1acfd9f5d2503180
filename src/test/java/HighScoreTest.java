/*
 * Fills the hall of fame from an empty store and reads it back after each insert, expecting
 * "score|name" strings, highest first, at most five.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The hall of fame's store: the five best scores, highest first.
 */
public class HighScoreTest {

	private static void enter(int... scores) {
		for (int score : scores) {
			new HighScore().insertScore("P" + score, score);
		}
	}

	@Test
	public void keepsTheFiveBestReplacingTheLowest() throws Exception {
		Phone.midlet();
		Phone.emptyHallOfFame();
		enter(30, 10, 50, 20, 40);
		assertArrayEquals(new String[] {"50|P50", "40|P40", "30|P30", "20|P20", "10|P10"}, new HighScore().retrieveScore());
		enter(60);
		assertArrayEquals(new String[] {"60|P60", "50|P50", "40|P40", "30|P30", "20|P20"}, new HighScore().retrieveScore());
		enter(25);
		assertArrayEquals(new String[] {"60|P60", "50|P50", "40|P40", "30|P30", "25|P25"}, new HighScore().retrieveScore());
		// A score equal to the lowest one kept does not replace it.
		new HighScore().insertScore("Tie", 25);
		assertArrayEquals(new String[] {"60|P60", "50|P50", "40|P40", "30|P30", "25|P25"}, new HighScore().retrieveScore());
		// One instance taking two inserts in a row acts just like fresh ones.
		HighScore store = new HighScore();
		store.insertScore("P35", 35);
		store.insertScore("P45", 45);
		assertArrayEquals(new String[] {"60|P60", "50|P50", "45|P45", "40|P40", "35|P35"}, new HighScore().retrieveScore());
	}
}
