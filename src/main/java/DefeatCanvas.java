/**
 * Shown by mTali on the first command after a game the user lost or tied. Its Ok leads to the
 * hall of fame entry.
 */
public class DefeatCanvas extends VictoryCanvas {

	public DefeatCanvas() {
		super("You lose!");
	}
}
