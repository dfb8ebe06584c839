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
	 * Overwrites this object with the fields of lr_ and returns this, not a new object.
	 */
	public Piece Copy(Piece lr_)
	{
		Piece tempvar;
		tempvar = this;

		tempvar.x = lr_.x;
		tempvar.y = lr_.y;
		tempvar.kuda = lr_.kuda;
		tempvar.sprite = lr_.sprite;
		tempvar.speed = lr_.speed;
		tempvar.pix_speed = lr_.pix_speed;
		tempvar.udar = lr_.udar;

		return tempvar;
	}
}
