import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/*
 * Description
 * Game canvas: paints the back buffer image to the screen and records
 * key presses.
 */
public class M extends GameCanvas implements Runnable
{
	// A generator of pseudo-random numbers
	public static Random RNG;
	// Back buffer image shown by paint
	public static Image I;
	public static M T;
	// Graphics used by the drawing libraries
	public static Graphics G;
	// Last pressed key
	public static int KC;
	// Key currently held down, 0 if none
	public static int KP;
	/**
	 * Holds 25 entries, allocated in R.
	 */
	public static int IC[];
	public static int i;
	public static int nextid;

	public M()
	{
		// false keeps key events going to keyPressed and keyReleased.
		super(false);
		setFullScreenMode(true);
	}

	public void paint(Graphics g)
	{
		g.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void run()
	{
		// Any exception from R ends the run silently.
		try
		{
			R();
		}
		catch (Exception exc)
		{
		}
	}

	public void keyPressed(int keyCode)
	{
		// KC keeps the last key after release; only KP goes back to 0.
		KC = keyCode;
		KP = keyCode;
	}

	public void keyReleased(int keyCode)
	{
		KP = 0;
	}

	/**
	 * Calls pt1 about every 700 ms for good.
	 */
	public static void p1() throws Exception
	{
		while (true)
		{
			potok.pt1();
			Thread.sleep(700);
		}
	}

	public static void p2() throws Exception
	{
		while (true)
		{
			potok.pt2();
			Thread.sleep(700);
		}
	}

	public static void p3() throws Exception
	{
		while (true)
		{
			potok.pt3();
			Thread.sleep(700);
		}
	}

	public static void p4() throws Exception
	{
		while (true)
		{
			potok.pt4();
			Thread.sleep(700);
		}
	}

	public static void p5() throws Exception
	{
		while (true)
		{
			potok.pt5();
			Thread.sleep(700);
		}
	}

	public static void p6() throws Exception
	{
		while (true)
		{
			potok.pt6();
			Thread.sleep(700);
		}
	}

	public static void p7() throws Exception
	{
		while (true)
		{
			potok.pt7();
			Thread.sleep(700);
		}
	}

	public static void p8() throws Exception
	{
		while (true)
		{
			potok.pt8();
			Thread.sleep(700);
		}
	}

	// potok has no pt9, so thread 9 has nothing to run
	public static void p9()
	{
	}

	// Initializes the game state, starts threads 1 to 8 and runs the main menu
	public static void R() throws Exception
	{
		RNG = new Random();

		IC = new int[25];

		KC = 0;
		KP = 0;
		i = 0;
		nextid = 0;

		// Starts threads 1 to 8; indices start at 1, not 0.
		i = 1;
		while (8 >= i)
		{
			Lib_thread10.init(i);
			Lib_thread10.start(i);
			i++;
		}

		// Saved data is read before the defaults below are set, so these two values replace
		// whatever was read.
		save.read();
		vars.my_name = new String("Player");
		vars.vybrano_sope = 1;
		// G must be set before R runs or this throws.
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		load.load_do_match();
		menus.gl_menu();

		// Reached only when the main menu returns.
		FW.fw.destroyApp(true);
	}
}
