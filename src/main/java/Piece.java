/**
 * A ball or helper in a match; sprite holds the index Lib_sprite.create returned.
 */
public class Piece

{
	public int x;
	public int y;
	public int kuda;
	public int sprite;
	public int speed;
	public int pix_speed;
	public int udar;

	public Piece()
	{
		x = 0;
		y = 0;
		kuda = 0;
		sprite = 0;
		speed = 0;
		pix_speed = 0;
		udar = 0;
	}

	/**
	 * Overwrites this object with the fields of other and returns this, not a new object.
	 */
	public Piece Copy(Piece other)
	{
		x = other.x;
		y = other.y;
		kuda = other.kuda;
		sprite = other.sprite;
		speed = other.speed;
		pix_speed = other.pix_speed;
		udar = other.udar;

		return this;
	}
}
