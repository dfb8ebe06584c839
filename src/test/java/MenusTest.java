/*
 * Walks the menu screens of one running game. Each test that needs the rivals screen first reaches
 * it from wherever the last test left off. The tests check going back, the wrapping and limits of
 * the rival choice, the rating and fee rules of a challenge, and a save and read round trip.
 * Screens are named by the menus method the game thread is running.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenusTest
{
	@BeforeClass
	public static void startGame() throws Exception
	{
		Phone.start();
	}

	// From the main or career menu, or the rivals, to the rivals
	static void toRivals() throws Exception
	{
		if (Phone.screen().equals("gl_menu"))
			Phone.go(Canvas.FIRE, "karera_menu");
		if (Phone.screen().equals("karera_menu"))
		{
			// FIRE opens the rivals from entry 1, so a bar left on entry 2 is moved up first.
			if (vars.punkt == 2)
				Phone.press(Canvas.UP);
			Phone.go(Canvas.FIRE, "soperniki10");
		}
		Phone.await("rivals", () -> Phone.screen().equals("soperniki10"));
	}

	@Test
	public void careerMenuOpensRivalsAndShop() throws Exception
	{
		toRivals();
		Phone.go(Phone.BACK, "karera_menu");
		Phone.press(Canvas.DOWN);
		Phone.go(Canvas.FIRE, "magazin");
		Phone.press(Canvas.DOWN);
		Phone.go(Canvas.FIRE, "shop_help_inopl");
		// each way back returns to the screen that opened this one, its bar on the first entry
		Phone.go(Phone.BACK, "magazin");
		assertEquals(1, vars.punkt);
		Phone.press(Canvas.DOWN);
		Phone.go(Phone.BACK, "karera_menu");
		assertEquals(1, vars.punkt);
		Phone.press(Canvas.DOWN);
		Phone.go(Phone.BACK, "gl_menu");
		assertEquals(1, vars.punkt);
		// Only gl_menu is left on the game thread's stack, so each back returned to the screen
		// below rather than opening a new one.
		assertEquals(1, Phone.screens().size());
	}

	static void rival(int key, int expected) throws Exception
	{
		Phone.press(key);
		// Both the number and the name must match, so the screen has loaded the rival's data and
		// not only changed the index.
		Phone.await("rival " + expected, () -> vars.vybrano_sope == expected && vars.sope_name.equals(sope10.get_name(expected)));
	}

	@Test
	public void rivalsWrapAndStopAtTheNextToOpen() throws Exception
	{
		toRivals();
		// With all ten rivals open the choice wraps, left from 1 to 10 and right from 10 to 1.
		vars.open_sope = 10;
		vars.vybrano_sope = 1;
		rival(Canvas.LEFT, 10);
		rival(Canvas.RIGHT, 1);
		rival(Canvas.RIGHT, 2);
		assertEquals("Aget", vars.sope_name);
		assertEquals(200, vars.sope_reiting);
		assertEquals(500, vars.sope_start_dollar);
		assertEquals("Limito", vars.sope_inopl);
		assertEquals("Limito", vars.sope_help_inopl);
		assertEquals("Gost", vars.sope_ball);
		assertEquals(50, vars.sope_photo.getWidth());
		// With open_sope 3 the choice goes no further than rival 4, the next to open. LEFT from 1
		// wraps to 4, RIGHT from 4 stays there, and LEFT goes back to 3.
		vars.open_sope = 3;
		rival(Canvas.LEFT, 1);
		rival(Canvas.LEFT, 4);
		rival(Canvas.RIGHT, 4);
		rival(Canvas.LEFT, 3);
	}

	@Test
	public void challengeOpenNextAndShort() throws Exception
	{
		toRivals();
		vars.open_sope = 3;
		vars.reiting = 1000;
		vars.my_dollar = 5000;
		vars.vybrano_sope = 3;
		Phone.await("rival 3", () -> vars.sope_name.equals("Vapigor"));
		Phone.go(Canvas.FIRE, "real_match");
		// An open rival costs nothing and leaves plus_open_sope at 0. Rival 4, the next to open,
		// takes its 2000 fee and sets plus_open_sope to -1.
		assertEquals(0, vars.plus_open_sope);
		assertEquals(5000, vars.my_dollar);
		Phone.endMatch(0, 0);

		rival(Canvas.RIGHT, 4);
		Phone.go(Canvas.FIRE, "real_match");
		assertEquals(-1, vars.plus_open_sope);
		assertEquals(5000 - 2000, vars.my_dollar);
		Phone.endMatch(0, 0);

		// rival 4 needs rating 800
		vars.reiting = 799;
		// At 799 rating FIRE gives my_alert and then the rivals again, with no fee taken and
		// open_sope unchanged.
		Phone.go(Canvas.FIRE, "my_alert");
		Phone.await("rivals", () -> Phone.screen().equals("soperniki10"));
		assertEquals(3000, vars.my_dollar);
		assertEquals(3, vars.open_sope);
	}

	@Test
	public void saveKeepsProgress() throws Exception
	{
		vars.reiting = 1234;
		vars.my_dollar = 567;
		vars.inopl = "Gaz";
		vars.help_inopl = "Nuku";
		vars.my_ball = "Liner";
		vars.open_sope = 7;
		save.update(1);
		// Every field is cleared between update and read, so the checks see only what read brings
		// back from the store.
		vars.reiting = vars.my_dollar = vars.open_sope = 0;
		vars.inopl = vars.help_inopl = vars.my_ball = "";
		save.read();
		assertEquals(1234, vars.reiting);
		assertEquals(567, vars.my_dollar);
		assertEquals("Gaz", vars.inopl);
		assertEquals("Nuku", vars.help_inopl);
		assertEquals("Liner", vars.my_ball);
		assertEquals(7, vars.open_sope);
	}
}
