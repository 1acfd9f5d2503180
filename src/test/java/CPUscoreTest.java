/*
 * Plays thirteen CPU turns at each level from 1 to 3 on a fresh CPUscore and checks each returned
 * array: the score at index 0, the field row at 1 and the dice at 2 to 6.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/**
 * The CPU's turns at each difficulty level, a whole game of thirteen calls at a time.
 */
public class CPUscoreTest {

	@Test
	public void thirteenTurnsUseEachFieldOnceByTheLevelsRules() {
		// Rows are sorted, as binarySearch needs; a row not listed gives a negative index and
		// fails at used[field].
		int[] rows = {36, 52, 68, 84, 100, 116, 138, 154, 170, 186, 202, 218, 234};
		for (int level = 1; level <= 3; level++) {
			CPUscore cpu = new CPUscore();
			int[] used = new int[13];
			for (int turn = 0; turn < 13; turn++) {
				int[] b = cpu.Score(level);
				int field = Arrays.binarySearch(rows, b[1]);
				used[field]++;
				int[] dice = Arrays.copyOfRange(b, 2, 7);
				if (field < 6) {
					int count = 0;
					for (int face : dice) {
						count += face == field + 1 ? 1 : 0;
					}
					assertEquals(b[0], count * (field + 1));
				}
				Arrays.sort(dice);
				if (level == 3 && field == 10) {
					assertEquals(30, b[0]);
					for (int i = 1; i < 5; i++) {
						assertEquals(dice[0] + i, dice[i]);
					}
				}
				if (field == 11) {
					if (level != 2) {
						assertEquals(level == 3 ? 50 : 0, b[0]);
					}
					// Sorted dice are all alike just when the first equals the last, which is what
					// a 50 needs.
					assertEquals(b[0] == 50, dice[0] == dice[4]);
				}
			}
			int[] once = new int[13];
			Arrays.fill(once, 1);
			assertArrayEquals(once, used);
		}
	}
}
