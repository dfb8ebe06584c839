import javax.microedition.lcdui.Image;

public class Lib_safeload
{
	/**
	 * Loads an image from the jar; a missing or broken one gives an empty 1x1 image instead of an
	 * exception.
	 */
	public static Image safely_load_image(String name)
	{
		try
		{
			return Image.createImage(name);
		}
		catch (Exception e)
		{
			// Callers always get an image, so they can draw it without a null check.
			return Image.createImage(1, 1);
		}
	}
}
