/*
 * Plays whole matches through the menus. The rivals screen is reached once for the class. Each
 * test then starts a match with FIRE and ends it at a chosen score through Phone.endMatch, which
 * also checks the return to the rivals, the save and the cleanup. The tests assert the changes to
 * reiting and my_dollar, and the r_info and s_info amounts, for each result.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class MatchTest
{
	@BeforeClass
	public static void toRivals() throws Exception
	{
		Phone.start();
		Phone.go(Canvas.FIRE, "karera_menu");
		Phone.go(Canvas.FIRE, "soperniki10");
	}

	static void play(int userGoals, int botGoals) throws Exception
	{
		Phone.go(Canvas.FIRE, "real_match");
		Phone.endMatch(userGoals, botGoals);
	}

	@Test
	public void matchWithRivalOne() throws Exception
	{
		vars.open_sope = 10;
		vars.vybrano_sope = 1;
		// The sleep comes before reiting and my_dollar are read as the baseline.
		Thread.sleep(100);
		int reiting = vars.reiting;
		int dollar = vars.my_dollar;
		Phone.go(Canvas.FIRE, "real_match");
		// A match with no helper and no bought ball holds six sprites; ShopTest sees eight once
		// both are present.
		assertEquals(6, Phone.sprites());
		// the common ball flies and scores: its sprite and vars.def_ball are one
		Phone.await("common ball moves", () -> vars.def_ball.y > 120);
		// Putting the sprite at y 330, below the field, makes the bot score, and the ball comes
		// back up.
		Lib_sprite.set_position(vars.def_ball.sprite, 100, 330);
		Phone.await("common ball scores", () -> vars.bot.goals >= 2 && vars.def_ball.y < 130);
		int right = M.T.getKeyCode(Canvas.RIGHT);
		M.T.keyPressed(right);
		Phone.await("ship moves right", () -> vars.user.x > 100);
		M.T.keyReleased(right);
		Phone.endMatch(100, 0);
		// A win over rival 1 gives +3 rating and +10 dollars, and r_info and s_info report those
		// amounts.
		assertEquals(reiting + 3, vars.reiting);
		assertEquals(dollar + 10, vars.my_dollar);
		assertEquals(3, match.r_info);
		assertEquals(10, match.s_info);
	}

	@Test
	public void lossDrawAndFirstWin() throws Exception
	{
		vars.vybrano_sope = 1;
		int reiting = vars.reiting;
		int dollar = vars.my_dollar;
		// A 0:5 loss costs 5 rating and 50 dollars, and r_info and s_info show 5 and 50. A 2:2
		// draw changes neither.
		play(0, 5);
		assertEquals(reiting - 5, vars.reiting);
		assertEquals(dollar - 50, vars.my_dollar);
		assertEquals(5, match.r_info);
		assertEquals(50, match.s_info);
		play(2, 2);
		assertEquals(reiting - 5, vars.reiting);
		assertEquals(dollar - 50, vars.my_dollar);
		// rival 2 is new: its fee is taken, and a first win opens it with both bonuses
		vars.open_sope = 1;
		Phone.press(Canvas.RIGHT);
		Phone.await("rival 2", () -> vars.vybrano_sope == 2);
		play(3, 0);
		assertEquals(2, vars.open_sope);
		assertEquals(reiting - 5 + 150, vars.reiting);
		// Rival 2 takes its 500 fee at the start. The first win gives 150 rating and 900 dollars
		// and raises open_sope from 1 to 2.
		assertEquals(dollar - 50 - 500 + 900, vars.my_dollar);
		assertEquals(150, match.r_info);
		assertEquals(900, match.s_info);
	}
}
