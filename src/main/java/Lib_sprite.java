/*
 * Keeps sprites in a growable list and lets callers address them by int handles, which are the
 * list indices returned by create, create_frames and copy. init must run before any other call,
 * since every method reads the list it sets up. The other methods look the handle up with
 * getSprite and pass the call to the matching Sprite method, and the paint methods draw on M.G.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Lib_sprite
{
	private static Vector sprites;

	public static void init(int spritesneeded)
	{
		sprites = new Vector(spritesneeded);
	}

	public static int create(String filename)
	{
		// The handle is the index the new sprite will take; if the image fails to load, nothing is
		// added and -1 is returned.
		int newSpriteNum = sprites.size();
		try
		{
			sprites.addElement(new Sprite(Image.createImage(filename)));
			return newSpriteNum;
		}
		catch (IOException ioe)
		{
			return -1;
		}
	}

	public static int create_frames(String filename, int frameWidth,
									int frameHeight)
	{
		int newSpriteNum = sprites.size();
		try
		{
			sprites.addElement(new Sprite(Image.createImage(filename), frameWidth, frameHeight));
			return newSpriteNum;
		}
		catch (IOException ioe)
		{
			return -1;
		}
	}

	public static int copy(int sprite)
	{
		int newSpriteNum = sprites.size();

		// Builds a new Sprite from the one at handle sprite and appends it, so the copy gets the
		// next free index.
		sprites.addElement(new Sprite(getSprite(sprite)));
		return newSpriteNum;
	}

	public static void remove(int sprite)
	{
		// Removing shifts every later sprite down by one, so handles above sprite then point one
		// place further on; indices at or past the size are ignored.
		if (sprite < sprites.size())
			sprites.removeElementAt(sprite);
	}

	public static int get_x(int sprite)
	{
		return getSprite(sprite).getX();
	}

	public static int get_y(int sprite)
	{
		return getSprite(sprite).getY();
	}

	public static void set_position(int sprite, int x, int y)
	{
		getSprite(sprite).setPosition(x, y);
	}

	public static synchronized void move(int sprite, int dx, int dy)
	{
		getSprite(sprite).move(dx, dy);
	}

	/**
	 * Returns 1 on collision and 0 otherwise; only pixelLevel 1 asks for a pixel-level test.
	 * Synchronized with move, so that pt7 never moves a sprite in the middle of a check.
	 */
	public static synchronized int collides_with(int sprite1, int sprite2, int pixelLevel)
	{
		return getSprite(sprite1).collidesWith(getSprite(sprite2),
				pixelLevel == 1) ? 1 : 0;
	}

	public static void paint(int sprite)
	{
		getSprite(sprite).paint(M.G);
	}

	public static void paint_all()
	{
		// Paints in list order, so sprites created later are drawn over earlier ones; hidden
		// sprites are skipped.
		int countofum = sprites.size(), i = 0;
		if (countofum != 0)
			for (i = 0; i < countofum; i++)
			{
				Sprite currentSprite = getSprite(i);
				if (currentSprite.isVisible())
					currentSprite.paint(M.G);
			}
	}

	public static void set_visible(int sprite, int value)
	{
		getSprite(sprite).setVisible(value == 1);
	}

	public static void set_transform(int sprite, int value)
	{
		getSprite(sprite).setTransform(value);
	}

	public static void prev_frame(int sprite)
	{
		getSprite(sprite).prevFrame();
	}

	public static void next_frame(int sprite)
	{
		getSprite(sprite).nextFrame();
	}

	public static int get_frame(int sprite)
	{
		return getSprite(sprite).getFrame();
	}

	public static void set_frame(int sprite, int frame)
	{
		getSprite(sprite).setFrame(frame);
	}

	public static int get_framesequencelength(int sprite)
	{
		return getSprite(sprite).getFrameSequenceLength();
	}

	public static int get_rawframecount(int sprite)
	{
		return getSprite(sprite).getRawFrameCount();
	}

	private static Sprite getSprite(int i)
	{
		return (Sprite) sprites.elementAt(i);
	}
}
