import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts mTali once per test JVM in MicroEmulator's headless mode, as the phone would, and drives
 * its screens through mTali.commandAction.
 */
public class Phone {

	/** The first screen the MIDlet showed, before any test pressed a command. */
	static Displayable first;

	static mTali midlet() throws Exception {
		synchronized (Phone.class) {
			if (first == null) {
				System.setProperty("java.awt.headless", "true");
				new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mTali"})).start();
				while (MIDletBridge.getCurrentMIDlet() == null || screen() == null) {
					Thread.sleep(20);
				}
				first = screen();
			}
		}
		return (mTali) MIDletBridge.getCurrentMIDlet();
	}

	/** The screen shown once the display has handled every change asked of it so far. */
	static Displayable screen() throws InterruptedException {
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		CountDownLatch handled = new CountDownLatch(1);
		display.callSerially(handled::countDown);
		handled.await();
		return display.getCurrent();
	}

	/** Reads a field the program keeps private. */
	static Object field(Object owner, String name) throws Exception {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Selects the entry with this label on the list shown now, as the select key does. */
	static void choose(mTali m, String label) throws InterruptedException {
		List list = (List) screen();
		for (int i = 0; i < list.size(); i++) {
			if (list.getString(i).equals(label)) {
				list.setSelectedIndex(i, true);
			}
		}
		m.commandAction(List.SELECT_COMMAND, list);
	}

	/** Goes back to the main menu and selects the entry with this label there. */
	static void menu(mTali m, String label) throws Exception {
		m.switchDisplayable(null, (List) field(m, "MainMenu"));
		choose(m, label);
	}

	/** Starts a new game from the menu and waits for its first roll. */
	static GameLogic newGame(mTali m) throws Exception {
		menu(m, "New Game");
		while (mTaliCanvas.mTrucking) {
			Thread.sleep(10);
		}
		return m.Game;
	}

	/** Deletes the record store of the hall of fame, if there is one. */
	static void emptyHallOfFame() {
		try {
			RecordStore.deleteRecordStore("high_scores");
		} catch (Exception e) {
		}
	}

	/** Gives the user's dice these faces before the next pick. */
	static void setDice(GameLogic game, int... faces) throws Exception {
		Field f = GameLogic.class.getDeclaredField("diceVal");
		f.setAccessible(true);
		f.set(game, faces);
	}
}
