/*
 * Starts the game and moves the bar: two DOWN presses stop at entry 2 and two UP presses stop at
 * entry 1. It then opens the career menu and backs out, and exits, after which FW is no longer the
 * current MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MainMenuTest
{
	@Test
	public void startCareerThenExit() throws Exception
	{
		Phone.start();
		Phone.press(Canvas.DOWN);
		Phone.press(Canvas.DOWN);
		assertEquals(2, vars.punkt);
		Phone.press(Canvas.UP);
		Phone.press(Canvas.UP);
		assertEquals(1, vars.punkt);
		Phone.go(Canvas.FIRE, "karera_menu");
		Phone.go(Phone.BACK, "gl_menu");
		assertEquals(FW.fw, org.microemu.MIDletBridge.getCurrentMIDlet());
		Phone.exit();
		assertNotSame(FW.fw, org.microemu.MIDletBridge.getCurrentMIDlet());
	}
}
