/*
 * Checks match rules while the game waits in its main menu. The match methods are called directly,
 * or the game's own mover threads are let run one pass. Setting a p_ flag to -1 puts that piece in
 * play and starts its thread, and the @After method clears every flag. Sprites are given to all
 * pieces once, and apart keeps them far apart so that only the pieces a test places can collide.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/*
 * The rules a match rests on, run while the game waits in its main menu: the
 * program's own mover threads start when a test sets their flag.
 */
public class MatchRulesTest
{
	@BeforeClass
	public static void startWithSprites() throws Exception
	{
		Phone.start();
		// The seven sprites made here are taken by apart to be ids 0 to 6.
		Piece[] pieces = {vars.u_help, vars.b_help, vars.u_ball, vars.b_ball, vars.def_ball};
		for (int i = 0; i < pieces.length; i++)
			pieces[i].sprite = Lib_sprite.create("/Gost.png");
		vars.user.sprite = Lib_sprite.create("/Start.png");
		vars.bot.sprite = Lib_sprite.create("/Start.png");
		apart();
	}

	/**
	 * Places the seven sprites 1000 px apart along y 0, so no two collide until a test moves the
	 * ones it needs.
	 */
	static void apart()
	{
		for (int i = 0; i < 7; i++)
			Lib_sprite.set_position(i, 1000 * i, 0);
	}

	@After
	public void stopMovers()
	{
		// With every flag at 0 the movers and the bonus pass stop, so pieces from one test do not
		// keep moving in the next.
		vars.p_user = vars.p_user_help = vars.p_user_ball = 0;
		vars.p_bot = vars.p_bot_help = vars.p_bot_ball = 0;
		vars.p_def_ball = vars.p_bonusy = 0;
	}

	static void flag(int ball, int value)
	{
		// Maps the numbers 3, 6 and 7 used by step to the flag of u_ball, b_ball or def_ball; any
		// other number sets nothing.
		if (ball == 3) vars.p_user_ball = value;
		if (ball == 6) vars.p_bot_ball = value;
		if (ball == 7) vars.p_def_ball = value;
	}

	// One step of the mover thread of ball 3 (u_ball), 6 (b_ball) or 7 (def_ball, on its sprite)
	static void step(int n, Piece ball, int kuda) throws Exception
	{
		// The fixed start of 100,150 with pix_speed 2 makes one step change y by exactly 2. A kuda
		// below 5 goes up (dy -2) and higher ones go down. kuda 1 and 7 go left by 2 to 4 px, and
		// 3 and 9 go right.
		ball.x = 100;
		ball.y = 150;
		ball.kuda = kuda;
		ball.speed = 500;
		ball.pix_speed = 2;
		Lib_sprite.set_position(ball.sprite, 100, 150);
		flag(n, -1);
		// y leaving 150 shows that the thread has made its step. The flag is cleared at once,
		// before the deltas are read.
		Phone.await("a step", () -> (n == 7 ? Lib_sprite.get_y(ball.sprite) : ball.y) != 150);
		flag(n, 0);
		int dx = (n == 7 ? Lib_sprite.get_x(ball.sprite) : ball.x) - 100;
		int dy = (n == 7 ? Lib_sprite.get_y(ball.sprite) : ball.y) - 150;
		assertEquals("dy of ball " + n + " kuda " + kuda, kuda < 5 ? -2 : 2, dy);
		if (kuda == 1 || kuda == 7)
			assertTrue("dx of ball " + n + " kuda " + kuda + ": " + dx, dx <= -2 && dx >= -4);
		else
			assertTrue("dx of ball " + n + " kuda " + kuda + ": " + dx, dx >= 2 && dx <= 4);
	}

	@Test
	public void ballsStepLeftAndRight() throws Exception
	{
		vars.user.udar = 0;
		vars.bot.udar = 0;
		int[] kudas = {1, 3, 7, 9};
		for (int k : kudas)
		{
			step(3, vars.u_ball, k);
			step(6, vars.b_ball, k);
			step(7, vars.def_ball, k);
		}
		apart();
	}

	@Test
	public void wallsTurnTheBallsAndHelpers() throws Exception
	{
		// pix_speed 0 keeps the balls and helpers still while their flags are -1, so only outs
		// changes kuda.
		vars.u_ball.pix_speed = vars.b_ball.pix_speed = vars.u_help.pix_speed = vars.b_help.pix_speed = 0;
		vars.p_user_ball = vars.p_bot_ball = vars.p_user_help = vars.p_bot_help = -1;
		// x, kuda before, kuda after
		int[][] walls = {{2, 1, 3}, {2, 7, 9}, {228, 3, 1}, {228, 9, 7}, {100, 1, 1}};
		Piece[] balls = {vars.u_ball, vars.b_ball};
		for (Piece b : balls)
			for (int[] w : walls)
			{
				// At x 2 a left-moving kuda (1 or 7) turns right (3 or 9), and at 228 the reverse
				// happens. At 100, mid-field, kuda 1 stays.
				b.x = w[0];
				b.kuda = w[1];
				match.outs();
				assertEquals(w[2], b.kuda);
			}
		// Helpers turn at x 0 to kuda 6 and at x 221 to kuda 4.
		vars.u_help.x = vars.b_help.x = 0;
		match.outs();
		assertEquals(6, vars.u_help.kuda);
		assertEquals(6, vars.b_help.kuda);
		vars.u_help.x = vars.b_help.x = 221;
		match.outs();
		assertEquals(4, vars.u_help.kuda);
		assertEquals(4, vars.b_help.kuda);
		// a ball not in play does not turn
		vars.p_user_ball = 0;
		vars.u_ball.x = 2;
		vars.u_ball.kuda = 1;
		match.outs();
		assertEquals(1, vars.u_ball.kuda);
	}

	@Test
	public void goalsAtTheTopAndBottom() throws Exception
	{
		vars.u_ball.pix_speed = vars.b_ball.pix_speed = 0;
		vars.p_user_ball = vars.p_bot_ball = -1;
		// ball, y, user goals, bot goals, y and kuda after
		Object[][] goals = {
			{vars.def_ball, -1, 2, 0, 240, 3}, {vars.b_ball, -1, 1, 0, 240, 3}, {vars.u_ball, -1, 3, 0, 240, 3},
			{vars.def_ball, 316, 0, 2, 110, 7}, {vars.u_ball, 316, 0, 1, 110, 7}, {vars.b_ball, 316, 0, 3, 110, 7}};
		// Above the top (y -1), def_ball gives the user 2 goals, u_ball 3 and b_ball 1. Below the
		// bottom (316), def_ball gives the bot 2, b_ball 3 and u_ball 1. The scoring ball goes
		// back to y 240 with kuda 3 after a top goal and to y 110 with kuda 7 after a bottom one.
		for (Object[] g : goals)
		{
			Piece b = (Piece) g[0];
			// All three balls go back to y 150 each round, so only the ball placed this round can
			// score.
			vars.u_ball.y = vars.b_ball.y = vars.def_ball.y = 150;
			vars.user.goals = vars.bot.goals = 0;
			b.y = (Integer) g[1];
			match.goals_plus();
			assertEquals(g[2], vars.user.goals);
			assertEquals(g[3], vars.bot.goals);
			assertEquals(g[4], b.y);
			assertEquals(g[5], b.kuda);
		}
	}

	@Test
	public void hitsTurnTheBallsAndPay() throws Exception
	{
		vars.vybrano_sope = 2;
		vars.p_user_help = vars.p_bot_help = vars.p_user_ball = vars.p_bot_ball = -1;
		// hitter, ball, kuda after, dollars paid
		Object[][] hits = {
			{vars.u_help.sprite, vars.def_ball, 3, 40}, {vars.u_help.sprite, vars.b_ball, 3, 80}, {vars.u_help.sprite, vars.u_ball, 3, 20},
			{vars.user.sprite, vars.def_ball, 3, 20}, {vars.user.sprite, vars.b_ball, 3, 40}, {vars.user.sprite, vars.u_ball, 3, 10},
			{vars.bot.sprite, vars.def_ball, 7, 0}, {vars.bot.sprite, vars.u_ball, 7, 0}, {vars.bot.sprite, vars.b_ball, 7, 0},
			{vars.b_help.sprite, vars.def_ball, 7, 0}, {vars.b_help.sprite, vars.u_ball, 7, 0}, {vars.b_help.sprite, vars.b_ball, 7, 0}};
		// The user's ship or helper turns a ball to kuda 3, and the bot's ship or helper turns it
		// to 7. With vybrano_sope 2 the user's helper pays 40, 80 and 20 for def_ball, b_ball and
		// u_ball, and the ship pays half that (20, 40, 10). Bot hits pay nothing.
		for (Object[] h : hits)
		{
			Piece b = (Piece) h[1];
			b.kuda = 5;
			// dollar is cleared each round so the check reads the pay of this hit alone.
			vars.user.dollar = 0;
			// The hitter at 100,100 and the ball at 105,100 overlap.
			Lib_sprite.set_position((Integer) h[0], 100, 100);
			Lib_sprite.set_position(b.sprite, 105, 100);
			match.collides();
			assertEquals(h[2], b.kuda);
			assertEquals(h[3], vars.user.dollar);
			apart();
		}
		// a ball not in play is not hit
		vars.p_user_ball = 0;
		vars.u_ball.kuda = 5;
		Lib_sprite.set_position(vars.user.sprite, 100, 100);
		Lib_sprite.set_position(vars.u_ball.sprite, 105, 100);
		match.collides();
		assertEquals(5, vars.u_ball.kuda);
		apart();
	}

	@Test
	public void hitsWhileTheCommonBallIsMovedByAnotherThread() throws Exception
	{
		// as pt7 does, a thread moves the common ball's sprite, here to and fro over the ship
		Lib_sprite.set_position(vars.user.sprite, 100, 100);
		Lib_sprite.set_position(vars.def_ball.sprite, 90, 100);
		// The test passes if two seconds of collides calls raise nothing while the mover thread
		// keeps changing the sprite's x.
		Thread mover = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
				for (int i = 0; i < 100; i++)
					Lib_sprite.move(vars.def_ball.sprite, i < 50 ? 1 : -1, 0);
		});
		mover.start();
		try
		{
			long end = System.currentTimeMillis() + 2000;
			while (System.currentTimeMillis() < end)
				match.collides();
		}
		finally
		{
			mover.interrupt();
			mover.join();
			apart();
		}
	}

	// One pass of pt8 with these bonuses armed
	static void bonus(String user, String bot) throws Exception
	{
		// Both ships start at x 100 with 60 mana. The pass counts as done once time_match has
		// dropped from 50 to 49.
		vars.user.mana = vars.bot.mana = 60;
		vars.user.x = vars.bot.x = 100;
		vars.def_ball.kuda = 0;
		vars.time_match = 50;
		vars.user.bon_activ = user;
		vars.bot.bon_activ = bot;
		vars.p_bonusy = -1;
		Phone.await("bonus used", () -> vars.time_match == 49);
		vars.p_bonusy = 0;
	}

	@Test
	public void bonusesArmSpendManaAndAct() throws Exception
	{
		vars.user.goals = vars.bot.goals = 0;
		vars.user.bon_activ = "jok";
		// The star key arms "star" with 41 mana.
		vars.user.mana = 41;
		vars.key2 = Canvas.KEY_STAR;
		match.user_mozg();
		assertEquals("star", vars.user.bon_activ);
		vars.user.bon_activ = "jok";
		vars.user.mana = 58;
		// key0 arms only when def_ball's y is above 110: at 110 "jok" stays, and at 111 "key0" is
		// armed.
		vars.def_ball.y = 110;
		vars.key2 = Canvas.KEY_NUM0;
		match.user_mozg();
		assertEquals("jok", vars.user.bon_activ);
		vars.def_ball.y = 111;
		match.user_mozg();
		assertEquals("key0", vars.user.bon_activ);
		// With 40 mana the pound key arms nothing, and "key0" stays.
		vars.user.mana = 40;
		vars.key2 = Canvas.KEY_POUND;
		match.user_mozg();
		assertEquals("key0", vars.user.bon_activ);

		// star puts both ships at x 10 and costs 39 mana (60 to 21); pound puts them at x 210.
		bonus("star", "star");
		assertEquals(10, vars.bot.x);
		assertEquals(10, vars.user.x);
		assertEquals(21, vars.user.mana);
		assertEquals(21, vars.bot.mana);
		bonus("pound", "pound");
		assertEquals(210, vars.bot.x);
		assertEquals(210, vars.user.x);
		// The user's key0 sends def_ball to kuda 3 and costs 56 mana (60 to 4), while the bot's
		// jok adds 1 mana (61).
		bonus("key0", "jok");
		assertEquals(3, vars.def_ball.kuda);
		assertEquals(4, vars.user.mana);
		assertEquals(61, vars.bot.mana);
		// three goals behind, the bot gets 2 more mana
		vars.user.goals = 3;
		// Mirrored, the bot's key0 sends def_ball to kuda 7 and the user's jok adds 1 mana.
		bonus("jok", "key0");
		assertEquals(7, vars.def_ball.kuda);
		assertEquals(6, vars.bot.mana);
		assertEquals(61, vars.user.mana);
	}

	@Test
	public void botFollowsTheCommonBall() throws Exception
	{
		// With both of their own balls out of play the bot follows def_ball. The ball at x 150,
		// right of the bot at 100, gives kuda 6, and at x 50 it gives kuda 4.
		vars.p_user_ball = vars.p_bot_ball = 0;
		vars.def_ball.kuda = 3;
		vars.bot.x = 100;
		vars.def_ball.x = 150;
		match.bot_mozg();
		assertEquals(6, vars.bot.kuda);
		vars.def_ball.x = 50;
		match.bot_mozg();
		assertEquals(4, vars.bot.kuda);
	}
}
