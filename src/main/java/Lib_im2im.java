import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Lib_im2im
{

	/**
	 * Clip saved by saveregion and put back by restoreregion; one slot only, so nested saves
	 * overwrite each other.
	 */
	private static int savedClipX, savedClipY;
	private static int savedClipWidth;
	private static int savedClipHeight;

	public static void saveregion()
	{
		savedClipX = M.G.getClipX();
		savedClipY = M.G.getClipY();
		savedClipWidth = M.G.getClipWidth();
		savedClipHeight = M.G.getClipHeight();
	}

	public static void restoreregion()
	{
		M.G.setClip(savedClipX, savedClipY, savedClipWidth, savedClipHeight);
	}

	public static void repaint_part(int x, int y, int width, int height)
	{
		M.T.repaint(x, y, width, height);
	}

	public static void set_clip(int x, int y, int width, int height)
	{
		M.G.setClip(x, y, width, height);
	}

	/**
	 * Draws the width x height region at src_x, src_y of the image at x_dest, y_dest: the clip is
	 * set to the destination and the image shifted by dest minus src. The clip is left there.
	 */
	public static void drawregion(int src_x, int src_y, Image src_image,
								  int x_dest, int y_dest, int width, int height)
	{
		M.G.setClip(x_dest, y_dest, width, height);
		M.G.drawImage(src_image, x_dest - src_x, y_dest - src_y,
								   Graphics.TOP | Graphics.LEFT);
	}
}
