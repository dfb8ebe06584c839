/**
 * The user's or the bot's ship: the fields of Piece plus money, goals, mana and the armed bonus.
 */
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
		// Starts as an empty string, not null, so bon_activ can be compared without a null check.
		bon_activ = new String();
	}

	/**
	 * Overwrites this object with other and returns this; bon_activ gets its own String, so the two
	 * objects share no string instance.
	 */
	public Player Copy(Player other)
	{
		x = other.x;
		y = other.y;
		kuda = other.kuda;
		sprite = other.sprite;
		speed = other.speed;
		pix_speed = other.pix_speed;
		udar = other.udar;
		dollar = other.dollar;
		goals = other.goals;
		mana = other.mana;
		bon_activ_icon = other.bon_activ_icon;
		bon_activ = new String(other.bon_activ);

		return this;
	}
}
