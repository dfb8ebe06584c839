/*
 * Checks the sprite and image helpers on the back buffer M.I that FW sets up, with M.G as its
 * Graphics. The game is started and then ended, so only the test draws. Sprite creation, relative
 * moves, collisions and painting are checked first, then a region copy, then saving and restoring
 * the clip. The checks run in one method because later steps reuse the two sprites and the painted
 * buffer.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LibTest
{
	static int pixel(int x, int y)
	{
		int[] rgb = new int[1];
		M.I.getRGB(rgb, 0, 1, x, y, 1, 1);
		// getRGB returns ARGB, and the mask drops the alpha byte so results compare as plain
		// 0xRRGGBB.
		return rgb[0] & 0xffffff;
	}

	@Test
	public void spritesAndClip() throws Exception
	{
		// the game is ended first, so that nothing else draws on M.G
		Phone.start();
		Phone.exit();

		assertEquals(-1, Lib_sprite.create("/none.png"));
		int ball = Lib_sprite.create("/Def_ball.png");
		int ship = Lib_sprite.create("/Start.png");
		Lib_sprite.set_position(ball, 50, 50);
		// move is relative to the current position, so 50+5 gives 55 and 50-10 gives 40.
		Lib_sprite.move(ball, 5, -10);
		assertEquals(55, Lib_sprite.get_x(ball));
		assertEquals(40, Lib_sprite.get_y(ball));
		Lib_sprite.set_position(ship, 50, 45);
		// At 50,45 the ship overlaps the ball at 55,40; moved to 70,45 it no longer does.
		assertEquals(1, Lib_sprite.collides_with(ball, ship, 1));
		Lib_sprite.set_position(ship, 70, 45);
		assertEquals(0, Lib_sprite.collides_with(ball, ship, 1));

		M.G.setClip(0, 0, 240, 320);
		M.G.setColor(0, 0, 0);
		M.G.fillRect(0, 0, 240, 320);
		// The hidden ship is not painted, so its point 71,46 stays black while a point of the ball
		// at 56,41 comes out white.
		Lib_sprite.set_visible(ship, 0);
		Lib_sprite.paint_all();
		assertEquals(0xffffff, pixel(56, 41));
		assertEquals(0, pixel(71, 46));

		// the 5x5 red square at 10,10 of a green image, drawn at 100,200 and nothing around it
		Image src = Image.createImage(20, 20);
		Graphics g = src.getGraphics();
		g.setColor(0, 255, 0);
		g.fillRect(0, 0, 20, 20);
		g.setColor(255, 0, 0);
		g.fillRect(10, 10, 5, 5);
		Lib_im2im.drawregion(10, 10, src, 100, 200, 5, 5);
		assertEquals(0xff0000, pixel(100, 200));
		assertEquals(0xff0000, pixel(104, 204));
		assertEquals(0, pixel(99, 200));
		assertEquals(0, pixel(100, 205));

		Lib_im2im.set_clip(10, 20, 30, 40);
		// restoreregion puts back on M.G the clip that saveregion saw, replacing the later 0,0,5,5
		// clip.
		Lib_im2im.saveregion();
		Lib_im2im.set_clip(0, 0, 5, 5);
		Lib_im2im.restoreregion();
		assertEquals(10, M.G.getClipX());
		assertEquals(20, M.G.getClipY());
		assertEquals(30, M.G.getClipWidth());
		assertEquals(40, M.G.getClipHeight());

		Lib_sprite.remove(ball);
		// After remove, the ship's x of 70 answers at the ball's id, so the sprites after the
		// removed one move down one place.
		assertEquals(70, Lib_sprite.get_x(ball));
	}
}
