/*
 * Shares one game that waits in the shop menu before and after every test. open moves the bar to
 * one of the three shops. buySecond buys the entry one RIGHT from the first and checks the price
 * and record 2. Records 3, 4 and 5 hold the ship, helper and ball. Other tests check that too few
 * dollars or a lock tied to open_sope buys nothing, that entries wrap, and that a bought helper
 * and ball enter a match.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/*
 * Each test starts and ends in the shop menu.
 */
public class ShopTest
{
	@BeforeClass
	public static void toShopMenu() throws Exception
	{
		Phone.start();
		Phone.go(Canvas.FIRE, "karera_menu");
		Phone.press(Canvas.DOWN);
		Phone.go(Canvas.FIRE, "magazin");
	}

	// Opens shop 1, 2 or 3 of the shop menu
	static void open(int punkt, String shop) throws Exception
	{
		Phone.await("shop menu", () -> Phone.screen().equals("magazin"));
		// The bar moves one press at a time, since press waits for each key to be read.
		while (vars.punkt > punkt)
			Phone.press(Canvas.UP);
		while (vars.punkt < punkt)
			Phone.press(Canvas.DOWN);
		Phone.go(Canvas.FIRE, shop);
	}

	// Buys entry 2 of a shop; the purchase goes back to the shop menu, which saves
	static void buySecond(int punkt, String shop, int price) throws Exception
	{
		// open_sope 10 keeps every entry unlocked.
		vars.open_sope = 10;
		int dollar = vars.my_dollar;
		open(punkt, shop);
		Phone.press(Canvas.RIGHT);
		Phone.go(Canvas.FIRE, "magazin");
		Phone.press(Canvas.UP);
		assertEquals(dollar - price, vars.my_dollar);
		assertEquals("" + vars.my_dollar, Phone.record(2));
	}

	@Test
	public void buyShip() throws Exception
	{
		buySecond(1, "shop_inopl", 1000);
		assertEquals("Limito", vars.inopl);
		assertEquals("Limito", Phone.record(3));
	}

	@Test
	public void hireHelper() throws Exception
	{
		buySecond(2, "shop_help_inopl", 400);
		assertEquals("Limito", vars.help_inopl);
		assertEquals("Limito", Phone.record(4));
	}

	@Test
	public void buyBall() throws Exception
	{
		buySecond(3, "shop_ball", 1200);
		assertEquals("Good", vars.my_ball);
		assertEquals("Good", Phone.record(5));
	}

	@Test
	public void shortDollarsAndLockedEntriesBuyNothing() throws Exception
	{
		String ship = vars.inopl;
		vars.open_sope = 1;
		open(1, "shop_inopl");
		// 499 dollars buy nothing here: FIRE brings my_alert, which returns to the shop.
		vars.my_dollar = 499;
		Phone.go(Canvas.FIRE, "my_alert");
		Phone.await("alert over", () -> Phone.screen().equals("shop_inopl"));
		vars.my_dollar = 100000;
		// With open_sope 1, entry 2 stays unbought even with 100000 dollars, and LEFT goes back to
		// entry 1.
		Phone.press(Canvas.RIGHT);
		Phone.press(Canvas.FIRE);
		Phone.press(Canvas.LEFT);
		assertEquals(ship, vars.inopl);
		assertEquals(100000, vars.my_dollar);
		Phone.go(Phone.BACK, "magazin");

		String ball = vars.my_ball;
		open(3, "shop_ball");
		// Ball 4 is locked while open_sope is 5 and opens at 6, and ball 5 opens at 8. ball_znak
		// is 0 when locked and -1 when open, and it follows open_sope while the screen stays open.
		vars.open_sope = 5;
		Phone.press(Canvas.LEFT);
		Phone.press(Canvas.LEFT);
		Phone.await("ball 4 locked", () -> shop.id == 4 && shop.ball_znak == 0);
		Phone.press(Canvas.FIRE);
		vars.open_sope = 6;
		Phone.await("ball 4 open", () -> shop.ball_znak == -1);
		Phone.press(Canvas.RIGHT);
		Phone.await("ball 5 locked", () -> shop.id == 5 && shop.ball_znak == 0);
		vars.open_sope = 8;
		Phone.await("ball 5 open", () -> shop.ball_znak == -1);
		assertEquals(ball, vars.my_ball);
		assertEquals(100000, vars.my_dollar);
		Phone.go(Phone.BACK, "magazin");
	}

	@Test
	public void entriesWrapAndShowTheirOwnImage() throws Exception
	{
		open(3, "shop_ball");
		// LEFT steps back from Gost through the balls and wraps to Gost after five presses, each
		// ball with an 8 px wide image.
		String[] balls = {"Gost", "Vipeed", "Liner", "Spidi", "Good", "Gost"};
		for (String b : balls)
		{
			Phone.await(b, () -> shop.name.equals(b));
			assertEquals(8, shop.ic.getWidth());
			Phone.press(Canvas.LEFT);
		}
		Phone.go(Phone.BACK, "magazin");
		open(1, "shop_inopl");
		Phone.await("ship 1", () -> shop.name.equals("Start"));
		assertEquals(30, shop.ic.getWidth());
		// LEFT from ship 1 wraps to ship 10, Bigbang; ship 1's image is 30 px wide.
		Phone.press(Canvas.LEFT);
		Phone.await("ship 10", () -> shop.id == 10 && shop.name.equals("Bigbang"));
		Phone.go(Phone.BACK, "magazin");
	}

	@Test
	public void helperAndBallBoughtPlayInAMatch() throws Exception
	{
		vars.help_inopl = "Limito";
		vars.my_ball = "Good";
		vars.open_sope = 10;
		Phone.go(Phone.BACK, "karera_menu");
		Phone.go(Canvas.FIRE, "soperniki10");
		vars.vybrano_sope = 1;
		Phone.go(Canvas.FIRE, "real_match");
		// The helper and ball are set directly, not bought. In the match they set both flags to
		// -1, give speed 190 and udar 15, and raise the sprites from six to eight.
		assertEquals(-1, vars.p_user_help);
		assertEquals(-1, vars.p_user_ball);
		assertEquals(190, vars.u_help.speed);
		assertEquals(15, vars.u_help.udar);
		assertEquals(190, vars.u_ball.speed);
		assertEquals(8, Phone.sprites());
		Phone.endMatch(0, 0);
		// Goes back to the shop menu, where every test here must end.
		Phone.go(Phone.BACK, "karera_menu");
		Phone.press(Canvas.DOWN);
		Phone.go(Canvas.FIRE, "magazin");
	}
}
