public class Player

{
	public int x;
	public int y;
	public int kuda;
	public int sprite;
	public int speed;
	public int pix_speed;
	public int udar;
	public int dollar;
	public int goals;
	public int mana;
	public int bon_activ_icon;
	public String bon_activ;

	public Player()
	{
		x = 0;
		y = 0;
		kuda = 0;
		sprite = 0;
		speed = 0;
		pix_speed = 0;
		udar = 0;
		dollar = 0;
		goals = 0;
		mana = 0;
		bon_activ_icon = 0;
		bon_activ = new String();
	}

	/**
	 * Overwrites this object with lr_ and returns this; bon_activ gets its own String, so the two
	 * objects share no string instance.
	 */
	public Player Copy(Player lr_)
	{
		Player tempvar;
		tempvar = this;

		tempvar.x = lr_.x;
		tempvar.y = lr_.y;
		tempvar.kuda = lr_.kuda;
		tempvar.sprite = lr_.sprite;
		tempvar.speed = lr_.speed;
		tempvar.pix_speed = lr_.pix_speed;
		tempvar.udar = lr_.udar;
		tempvar.dollar = lr_.dollar;
		tempvar.goals = lr_.goals;
		tempvar.mana = lr_.mana;
		tempvar.bon_activ_icon = lr_.bon_activ_icon;
		tempvar.bon_activ = new String(lr_.bon_activ);

		return tempvar;
	}
}
