import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

/*
 * Test helper: runs the MIDlet in MicroEmulator's Headless, in this JVM, and
 * presses keys on its canvas.
 */
public class Phone
{
	/**
	 * Tests press GAME_D to go back one screen.
	 */
	public static final int BACK = Canvas.GAME_D;

	public static void start() throws Exception
	{
		// Runs on the system class loader, so the tests see the same static vars and M as the
		// game.
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", "FW"});
		await("main menu", () -> screen().equals("gl_menu"));
	}

	public interface Check
	{
		boolean ok() throws Exception;
	}

	public static void await(String what, Check c) throws Exception
	{
		// Each wait gives up after 20 seconds, polling every 10 ms.
		long end = System.currentTimeMillis() + 20000;
		while (!c.ok())
		{
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what + " (screen " + screen() + ")");
			Thread.sleep(10);
		}
	}

	// The menu, shop and match methods that the game thread runs, innermost first
	static Vector<String> screens()
	{
		Vector<String> v = new Vector<String>();
		// The game thread is the one with M.run on its stack; each menu, shop or match method on
		// it is one open screen, so the size is the nesting depth.
		for (StackTraceElement[] st : Thread.getAllStackTraces().values())
			for (int i = 0; i < st.length; i++)
				if (st[i].getClassName().equals("M") && st[i].getMethodName().equals("run"))
					for (int j = 0; j < st.length; j++)
					{
						String c = st[j].getClassName();
						if (c.equals("menus") || c.equals("shop") || c.equals("match"))
							v.addElement(st[j].getMethodName());
					}
		return v;
	}

	// The innermost menu, shop or match method that the game thread runs
	public static String screen()
	{
		Vector<String> v = screens();
		// Empty while no game thread runs.
		return v.isEmpty() ? "" : v.firstElement();
	}

	// Presses the key of a game action and waits until the game has read it
	public static void press(int gameAction) throws Exception
	{
		int keyCode = M.T.getKeyCode(gameAction);
		M.T.keyPressed(keyCode);
		M.T.keyReleased(keyCode);
		// M.KC is back at 0 once the game took the key, so the next press is not lost.
		await("key read", () -> M.KC == 0);
	}

	// FIRE on "Выход" in the main menu; waits until the MIDlet has ended
	public static void exit() throws Exception
	{
		press(Canvas.DOWN);
		M.T.keyPressed(M.T.getKeyCode(Canvas.FIRE));
		await("MIDlet ended", () -> org.microemu.MIDletBridge.getCurrentMIDlet() != FW.fw);
	}

	// Presses a key and waits for the screen it opens
	public static void go(int gameAction, String to) throws Exception
	{
		press(gameAction);
		await(to, () -> screen().equals(to));
	}

	public static String record(int id) throws Exception
	{
		RecordStore rs = RecordStore.openRecordStore("main", false);
		String s = new String(rs.getRecord(id));
		rs.closeRecordStore();
		return s;
	}

	public static int sprites() throws Exception
	{
		Field f = Lib_sprite.class.getDeclaredField("sprites");
		f.setAccessible(true);
		return ((Vector) f.get(null)).size();
	}

	// Ends the running match at the given score, goes back to the rivals and checks that no flag
	// or sprite of the match is left
	public static void endMatch(int userGoals, int botGoals) throws Exception
	{
		// Stopped balls cannot score and change the score set below.
		vars.u_ball.pix_speed = 0;
		vars.b_ball.pix_speed = 0;
		vars.def_ball.pix_speed = 0;
		Thread.sleep(300);
		vars.user.goals = userGoals;
		vars.bot.goals = botGoals;
		// time_match 1 runs the clock out at once; p_user is 0 once the match has ended.
		vars.time_match = 1;
		await("match end", () -> vars.p_user == 0);
		// Counted before FIRE: leaving the match must drop exactly one screen.
		int open = screens().size();
		press(Canvas.FIRE);
		await("rivals", () -> !screen().equals("real_match"));
		// the match returns to the rivals that started it, with no alert, and its result is saved
		assertEquals("soperniki10", screen());
		assertEquals(open - 1, screens().size());
		// Record 1 holds reiting and record 2 my_dollar as decimal strings.
		assertEquals("" + vars.reiting, record(1));
		assertEquals("" + vars.my_dollar, record(2));
		assertEquals(0, vars.p_user_help + vars.p_user_ball + vars.p_bot + vars.p_bot_help + vars.p_bot_ball + vars.p_def_ball + vars.p_bonusy);
		assertEquals(0, sprites());
	}
}
