import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/*
 * Description
 * The MIDlet: creates the canvas M and its back buffer, shows it and runs
 * the game on a thread of its own.
 */
public class FW extends MIDlet
{
	public static FW fw;

	public void startApp()
	{
		// Set before anything else; the tests compare it with the current MIDlet to tell whether
		// the game has ended.
		fw = this;
		M.T = new M();
		// The back buffer takes the canvas size, so M.T must exist first.
		M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
		M.G = M.I.getGraphics();
		Display.getDisplay(this).setCurrent(M.T);
		new Thread(M.T).start();
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
}
