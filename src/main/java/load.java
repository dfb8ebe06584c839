/*
 * DESCRIPTION
 * Загрузка объектов
 */
public class load
{
	/**
	 * Runs on the first use of load and sets up the sprite list that load_start_match fills; 50 is
	 * only the list's initial capacity.
	 */
	static
	{
		Lib_sprite.init(50);
	}

	public static void load_do_match() throws Exception
	{
		vars.menu_fon = Lib_safeload.safely_load_image("/menu_fon.png");
		vars.sope_fon = Lib_safeload.safely_load_image("/sope_fon.png");
		vars.kvadrat = Lib_safeload.safely_load_image("/kvadrat.png");
		vars.uzun_kvadrat = Lib_safeload.safely_load_image("/uzun_kvadrat.png");
		vars.alert = Lib_safeload.safely_load_image("/alert.png");
	}

	public static void load_photo10() throws Exception
	{
		// The image path is built from sope_name, so a name X loads /X.png.
		String su = vars.sope_name + ".png";

		vars.sope_photo = Lib_safeload.safely_load_image("/" + su);
	}

	/*
	 * DESCRIPTION
	 * Загрузка объектов до начала хода игры
	 */
	public static void load_start_match() throws Exception
	{
		String spr_s = ".png";

		// Each create returns the next list index, or -1 if the image could not be loaded, and
		// delete removes these sprites in the reverse order.
		vars.user.sprite = Lib_sprite.create("/" + vars.inopl + spr_s);
		vars.bot.sprite = Lib_sprite.create("/" + vars.sope_inopl + spr_s);

		// "jok" marks an empty slot
		if (vars.help_inopl.compareTo("jok") != 0)
			vars.u_help.sprite = Lib_sprite.create("/" + vars.help_inopl + spr_s);
		if (vars.sope_help_inopl.compareTo("jok") != 0)
			vars.b_help.sprite = Lib_sprite.create("/" + vars.sope_help_inopl + spr_s);
		if (vars.my_ball.compareTo("jok") != 0)
			vars.u_ball.sprite = Lib_sprite.create("/" + vars.my_ball + spr_s);
		if (vars.sope_ball.compareTo("jok") != 0)
			vars.b_ball.sprite = Lib_sprite.create("/" + vars.sope_ball + spr_s);

		// The default ball is always created, unlike the optional sprites above.
		vars.def_ball.sprite = Lib_sprite.create("/Def_ball.png");
		vars.match_fon = Lib_safeload.safely_load_image("/match_fon.png");

		vars.user.bon_activ_icon = Lib_sprite.create("/user_bon_activ.png");
		vars.bot.bon_activ_icon = Lib_sprite.create("/bot_bon_activ.png");
		Lib_sprite.set_position(vars.user.bon_activ_icon, 11913, 13103);
		Lib_sprite.set_position(vars.bot.bon_activ_icon, 13393, 33303);
	}

	// Releases the resources of the given stage by replacing images with an
	// empty one and removing sprites
	public static void delete(String s) throws Exception
	{
		// Only the exact strings do_match and start_match free anything; any other stage name
		// leaves all resources in place.
		if (s.compareTo("do_match") == 0)
		{
			// The old images lose these references, because each field is pointed at an image
			// loaded from /clean.png.
			vars.menu_fon = Lib_safeload.safely_load_image("/clean.png");
			vars.sope_fon = Lib_safeload.safely_load_image("/clean.png");
			vars.sope_photo = Lib_safeload.safely_load_image("/clean.png");
			vars.kvadrat = Lib_safeload.safely_load_image("/clean.png");
			vars.uzun_kvadrat = Lib_safeload.safely_load_image("/clean.png");
		}
		if (s.compareTo("start_match") == 0)
		{
			// Each remove shifts later handles down, so the sprites are removed in the reverse
			// order of their creation.
			Lib_sprite.remove(vars.bot.bon_activ_icon);
			Lib_sprite.remove(vars.user.bon_activ_icon);
			vars.match_fon = Lib_safeload.safely_load_image("/clean.png");
			Lib_sprite.remove(vars.def_ball.sprite);
			// The ball and helper sprites are removed only when their p_ flag is -1, so with other
			// flag values their handles stay in the list.
			if (vars.p_bot_ball == -1)
				Lib_sprite.remove(vars.b_ball.sprite);
			if (vars.p_user_ball == -1)
				Lib_sprite.remove(vars.u_ball.sprite);
			if (vars.p_bot_help == -1)
				Lib_sprite.remove(vars.b_help.sprite);
			if (vars.p_user_help == -1)
				Lib_sprite.remove(vars.u_help.sprite);
			Lib_sprite.remove(vars.bot.sprite);
			Lib_sprite.remove(vars.user.sprite);
		}
	}
}
