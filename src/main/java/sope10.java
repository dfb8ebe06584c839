/**
 * Maps an opponent number from 1 to 10 to that opponent's fixed attributes, and copies stat rows
 * into shared state held in static fields of vars. The get_ methods are plain lookups keyed by the
 * number: a name, a rating, a starting dollar amount, a main and a helper inopl label, and a ball
 * label. The set_ methods read labels already stored in vars, or the chosen number in
 * vars.vybrano_sope, and write speed, pix_speed and sometimes udar into the matching vars object.
 * So each label a setter reads must hold its intended value before that setter runs.
 */
public class sope10 {
	public static String get_name(int nomer_soperika) throws Exception{
		// The empty string is the fallback result, so a number outside 1 to 10 returns "" rather
		// than throwing.
		String name = new String();
		if (nomer_soperika == 1) name = new String("Aibek");
		if (nomer_soperika == 2) name = new String("Aget");
		if (nomer_soperika == 3) name = new String("Vapigor");
		if (nomer_soperika == 4) name = new String("Ahilla");
		if (nomer_soperika == 5) name = new String("Senderman");
		if (nomer_soperika == 6) name = new String("Ksakep");
		if (nomer_soperika == 7) name = new String("Nuku");
		if (nomer_soperika == 8) name = new String("Bogdan");
		if (nomer_soperika == 9) name = new String("Zarlyk");
		if (nomer_soperika == 10) name = new String("Kingdosya");
		return name;
	}
	/**
	 * Ratings rise with the number, from 10 for opponent 1 to 9000 for opponent 10; since no real
	 * entry is 0, a 0 result always means the number matched no branch.
	 */
	public static int get_reiting(int nomer_soperika) throws Exception{
		int reiting = 0;
		if (nomer_soperika == 1) reiting = 10;
		if (nomer_soperika == 2) reiting = 200;
		if (nomer_soperika == 3) reiting = 400;
		if (nomer_soperika == 4) reiting = 800;
		if (nomer_soperika == 5) reiting = 1500;
		if (nomer_soperika == 6) reiting = 2500;
		if (nomer_soperika == 7) reiting = 4500;
		if (nomer_soperika == 8) reiting = 6500;
		if (nomer_soperika == 9) reiting = 7500;
		if (nomer_soperika == 10) reiting = 9000;
		return reiting;
	}
	/**
	 * Starting amounts also rise with the number, e.g. opponent 6 gives 10000 and opponent 10
	 * gives 90000; as with the rating, a 0 result means the number was out of range.
	 */
	public static int get_start_dollar(int nomer_soperika) throws Exception{
		int start_dollar = 0;
		if (nomer_soperika == 1) start_dollar = 100;
		if (nomer_soperika == 2) start_dollar = 500;
		if (nomer_soperika == 3) start_dollar = 1000;
		if (nomer_soperika == 4) start_dollar = 2000;
		if (nomer_soperika == 5) start_dollar = 4500;
		if (nomer_soperika == 6) start_dollar = 10000;
		if (nomer_soperika == 7) start_dollar = 20000;
		if (nomer_soperika == 8) start_dollar = 40000;
		if (nomer_soperika == 9) start_dollar = 80000;
		if (nomer_soperika == 10) start_dollar = 90000;
		return start_dollar;
		
	}
	/**
	 * Every label returned here names a row in the stat tables of set_main_user and set_main_bot,
	 * so any number from 1 to 10 finds stats there; the empty fallback matches no row.
	 */
	public static String get_inopl(int nomer_soperika) throws Exception{
		String inopl = new String();
		if (nomer_soperika == 1) inopl = new String("Start");
		if (nomer_soperika == 2) inopl = new String("Limito");
		if (nomer_soperika == 3) inopl = new String("Bigline");
		if (nomer_soperika == 4) inopl = new String("Nolimito");
		if (nomer_soperika == 5) inopl = new String("Vlavolkin");
		if (nomer_soperika == 6) inopl = new String("Annimono");
		if (nomer_soperika == 7) inopl = new String("Widemon");
		if (nomer_soperika == 8) inopl = new String("Viruson");
		if (nomer_soperika == 9) inopl = new String("Gaz");
		if (nomer_soperika == 10) inopl = new String("Bigbang");
		return inopl;
	}
	/**
	 * This differs from get_inopl for some opponents. Opponent 3 gets "Limito" instead of
	 * "Bigline", opponent 5 gets "Nolimito" instead of "Vlavolkin", and opponent 9 gets "Bigbang"
	 * instead of "Gaz". Opponent 1 gets "jok", which matches no stat table.
	 */
	public static String get_help_inopl(int nomer_soperika) throws Exception{
		// As in the other lookups, the empty string is kept for numbers outside 1 to 10.
		String inopl = new String();
		if (nomer_soperika == 1) inopl = new String("jok");
		if (nomer_soperika == 2) inopl = new String("Limito");
		if (nomer_soperika == 3) inopl = new String("Limito");
		if (nomer_soperika == 4) inopl = new String("Nolimito");
		if (nomer_soperika == 5) inopl = new String("Nolimito");
		if (nomer_soperika == 6) inopl = new String("Annimono");
		if (nomer_soperika == 7) inopl = new String("Widemon");
		if (nomer_soperika == 8) inopl = new String("Viruson");
		if (nomer_soperika == 9) inopl = new String("Bigbang");
		if (nomer_soperika == 10) inopl = new String("Bigbang");
		return inopl;
	}
	/**
	 * Five labels cover ten opponents; the empty fallback for an unknown number matches no row in
	 * the ball tables, so those tables would then leave their target untouched.
	 */
	public static String get_ball(int nomer_soperika) throws Exception{
		String ball = new String();
		if (nomer_soperika == 1) ball = new String("Gost");
		if (nomer_soperika == 2) ball = new String("Gost");
		if (nomer_soperika == 3) ball = new String("Good");
		if (nomer_soperika == 4) ball = new String("Good");
		if (nomer_soperika == 5) ball = new String("Spidi");
		if (nomer_soperika == 6) ball = new String("Spidi");
		if (nomer_soperika == 7) ball = new String("Liner");
		if (nomer_soperika == 8) ball = new String("Liner");
		if (nomer_soperika == 9) ball = new String("Vipeed");
		if (nomer_soperika == 10) ball = new String("Vipeed");
		return ball;
	}
	/**
	 * Fills vars.user from the label in vars.inopl. compareTo returning 0 means equal content, so
	 * each test is a string equality check. The tests are separate ifs rather than else-if, but
	 * the ten labels are distinct, so at most one row applies. A label that matches none leaves
	 * the user's speed, pix_speed and udar as they were. Calling compareTo on a null label throws
	 * NullPointerException, so vars.inopl must be set first.
	 */
	public static void set_main_user() throws Exception{
		// Rows trade speed for udar: from Start at speed 200, pix_speed 2, udar 10 down to Bigbang
		// at speed 50, pix_speed 5, udar 100. pix_speed stays 2 for the first five labels, then
		// climbs to 3, 4 and 5.
		if (vars.inopl.compareTo("Start") == 0){vars.user.speed = 200;vars.user.pix_speed = 2;vars.user.udar = 10;}
		if (vars.inopl.compareTo("Limito") == 0){vars.user.speed = 190;vars.user.pix_speed = 2;vars.user.udar = 15;}
		if (vars.inopl.compareTo("Bigline") == 0){vars.user.speed = 170;vars.user.pix_speed = 2;vars.user.udar = 35;}
		if (vars.inopl.compareTo("Nolimito") == 0){vars.user.speed = 140;vars.user.pix_speed = 2;vars.user.udar = 40;}
		if (vars.inopl.compareTo("Vlavolkin") == 0){vars.user.speed = 120;vars.user.pix_speed = 2;vars.user.udar = 50;}
		if (vars.inopl.compareTo("Annimono") == 0){vars.user.speed = 100;vars.user.pix_speed = 3;vars.user.udar = 60;}
		if (vars.inopl.compareTo("Widemon") == 0){vars.user.speed = 90;vars.user.pix_speed = 3;vars.user.udar = 70;}
		if (vars.inopl.compareTo("Viruson") == 0){vars.user.speed = 80;vars.user.pix_speed = 3;vars.user.udar = 80;}
		if (vars.inopl.compareTo("Gaz") == 0){vars.user.speed = 70;vars.user.pix_speed = 4;vars.user.udar = 90;}
		if (vars.inopl.compareTo("Bigbang") == 0){vars.user.speed = 50;vars.user.pix_speed = 5;vars.user.udar = 100;}
	}
	/**
	 * Same rows as set_main_user, keyed on vars.sope_inopl and written to vars.bot. The four stat
	 * tables in this file hold identical numbers, so a change to one row must be copied to all
	 * four to keep user, bot and helper stats equal.
	 */
	public static void set_main_bot() throws Exception{
		if (vars.sope_inopl.compareTo("Start") == 0){vars.bot.speed = 200;vars.bot.pix_speed = 2;vars.bot.udar = 10;}
		if (vars.sope_inopl.compareTo("Limito") == 0){vars.bot.speed = 190;vars.bot.pix_speed = 2;vars.bot.udar = 15;}
		if (vars.sope_inopl.compareTo("Bigline") == 0){vars.bot.speed = 170;vars.bot.pix_speed = 2;vars.bot.udar = 35;}
		if (vars.sope_inopl.compareTo("Nolimito") == 0){vars.bot.speed = 140;vars.bot.pix_speed = 2;vars.bot.udar = 40;}
		if (vars.sope_inopl.compareTo("Vlavolkin") == 0){vars.bot.speed = 120;vars.bot.pix_speed = 2;vars.bot.udar = 50;}
		if (vars.sope_inopl.compareTo("Annimono") == 0){vars.bot.speed = 100;vars.bot.pix_speed = 3;vars.bot.udar = 60;}
		if (vars.sope_inopl.compareTo("Widemon") == 0){vars.bot.speed = 90;vars.bot.pix_speed = 3;vars.bot.udar = 70;}
		if (vars.sope_inopl.compareTo("Viruson") == 0){vars.bot.speed = 80;vars.bot.pix_speed = 3;vars.bot.udar = 80;}
		if (vars.sope_inopl.compareTo("Gaz") == 0){vars.bot.speed = 70;vars.bot.pix_speed = 4;vars.bot.udar = 90;}
		if (vars.sope_inopl.compareTo("Bigbang") == 0){vars.bot.speed = 50;vars.bot.pix_speed = 5;vars.bot.udar = 100;}
	}
	/**
	 * Same rows, keyed on vars.help_inopl and written to vars.u_help. If this label came from
	 * get_help_inopl for opponent 1, its "jok" matches nothing and u_help keeps whatever values it
	 * held before.
	 */
	public static void set_na5_u_help() throws Exception{
		if (vars.help_inopl.compareTo("Start") == 0){vars.u_help.speed = 200;vars.u_help.pix_speed = 2;vars.u_help.udar = 10;}
		if (vars.help_inopl.compareTo("Limito") == 0){vars.u_help.speed = 190;vars.u_help.pix_speed = 2;vars.u_help.udar = 15;}
		if (vars.help_inopl.compareTo("Bigline") == 0){vars.u_help.speed = 170;vars.u_help.pix_speed = 2;vars.u_help.udar = 35;}
		if (vars.help_inopl.compareTo("Nolimito") == 0){vars.u_help.speed = 140;vars.u_help.pix_speed = 2;vars.u_help.udar = 40;}
		if (vars.help_inopl.compareTo("Vlavolkin") == 0){vars.u_help.speed = 120;vars.u_help.pix_speed = 2;vars.u_help.udar = 50;}
		if (vars.help_inopl.compareTo("Annimono") == 0){vars.u_help.speed = 100;vars.u_help.pix_speed = 3;vars.u_help.udar = 60;}
		if (vars.help_inopl.compareTo("Widemon") == 0){vars.u_help.speed = 90;vars.u_help.pix_speed = 3;vars.u_help.udar = 70;}
		if (vars.help_inopl.compareTo("Viruson") == 0){vars.u_help.speed = 80;vars.u_help.pix_speed = 3;vars.u_help.udar = 80;}
		if (vars.help_inopl.compareTo("Gaz") == 0){vars.u_help.speed = 70;vars.u_help.pix_speed = 4;vars.u_help.udar = 90;}
		if (vars.help_inopl.compareTo("Bigbang") == 0){vars.u_help.speed = 50;vars.u_help.pix_speed = 5;vars.u_help.udar = 100;}
	}
	/**
	 * Same rows again, keyed on vars.sope_help_inopl and written to vars.b_help; an unmatched or
	 * empty label leaves b_help unchanged.
	 */
	public static void set_na5_b_help() throws Exception{
		if (vars.sope_help_inopl.compareTo("Start") == 0){vars.b_help.speed = 200;vars.b_help.pix_speed = 2;vars.b_help.udar = 10;}
		if (vars.sope_help_inopl.compareTo("Limito") == 0){vars.b_help.speed = 190;vars.b_help.pix_speed = 2;vars.b_help.udar = 15;}
		if (vars.sope_help_inopl.compareTo("Bigline") == 0){vars.b_help.speed = 170;vars.b_help.pix_speed = 2;vars.b_help.udar = 35;}
		if (vars.sope_help_inopl.compareTo("Nolimito") == 0){vars.b_help.speed = 140;vars.b_help.pix_speed = 2;vars.b_help.udar = 40;}
		if (vars.sope_help_inopl.compareTo("Vlavolkin") == 0){vars.b_help.speed = 120;vars.b_help.pix_speed = 2;vars.b_help.udar = 50;}
		if (vars.sope_help_inopl.compareTo("Annimono") == 0){vars.b_help.speed = 100;vars.b_help.pix_speed = 3;vars.b_help.udar = 60;}
		if (vars.sope_help_inopl.compareTo("Widemon") == 0){vars.b_help.speed = 90;vars.b_help.pix_speed = 3;vars.b_help.udar = 70;}
		if (vars.sope_help_inopl.compareTo("Viruson") == 0){vars.b_help.speed = 80;vars.b_help.pix_speed = 3;vars.b_help.udar = 80;}
		if (vars.sope_help_inopl.compareTo("Gaz") == 0){vars.b_help.speed = 70;vars.b_help.pix_speed = 4;vars.b_help.udar = 90;}
		if (vars.sope_help_inopl.compareTo("Bigbang") == 0){vars.b_help.speed = 50;vars.b_help.pix_speed = 5;vars.b_help.udar = 100;}
	}
	/**
	 * Ball tables set only speed and pix_speed and never touch udar. pix_speed is 2 in every row,
	 * so only speed varies, from 200 for Gost down to 120 for Vipeed. An unmatched vars.my_ball
	 * leaves u_ball unchanged, and a null one throws NullPointerException.
	 */
	public static void set_na5_u_ball() throws Exception{
		if (vars.my_ball.compareTo("Gost") == 0){vars.u_ball.speed = 200;vars.u_ball.pix_speed = 2;       }
		if (vars.my_ball.compareTo("Good") == 0){vars.u_ball.speed = 190;vars.u_ball.pix_speed = 2;    }
		if (vars.my_ball.compareTo("Spidi") == 0){vars.u_ball.speed = 170;vars.u_ball.pix_speed = 2;   }
		if (vars.my_ball.compareTo("Liner") == 0){vars.u_ball.speed = 140;vars.u_ball.pix_speed = 2;   }
		if (vars.my_ball.compareTo("Vipeed") == 0){vars.u_ball.speed = 120;vars.u_ball.pix_speed = 2;  }
	}
	/**
	 * Keyed on vars.sope_ball and written to vars.b_ball, with the same null and no-match
	 * behaviour as set_na5_u_ball.
	 */
	public static void set_na5_b_ball() throws Exception{
		// This must stay identical to the u_ball table above. Opponents 1 and 2 get "Gost", 3 and
		// 4 get "Good", and so on, so every ball named by get_ball finds a row here.
		if (vars.sope_ball.compareTo("Gost") == 0){vars.b_ball.speed = 200;vars.b_ball.pix_speed = 2;       }
		if (vars.sope_ball.compareTo("Good") == 0){vars.b_ball.speed = 190;vars.b_ball.pix_speed = 2;    }
		if (vars.sope_ball.compareTo("Spidi") == 0){vars.b_ball.speed = 170;vars.b_ball.pix_speed = 2;   }
		if (vars.sope_ball.compareTo("Liner") == 0){vars.b_ball.speed = 140;vars.b_ball.pix_speed = 2;   }
		if (vars.sope_ball.compareTo("Vipeed") == 0){vars.b_ball.speed = 120;vars.b_ball.pix_speed = 2;  }
	}
	// default ball stats depend on the chosen opponent number
	public static void set_n5_def_ball() throws Exception{
		// Keyed on the number itself, not on a label. The five speeds are the same values as the
		// ball tables' rows, and pix_speed is 2 throughout. A number outside 1 to 10 leaves
		// def_ball unchanged.
		if (vars.vybrano_sope == 1){vars.def_ball.speed = 200; vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 2){vars.def_ball.speed = 190;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 3){vars.def_ball.speed = 170;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 4){vars.def_ball.speed = 140;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 5){vars.def_ball.speed = 120;vars.def_ball.pix_speed = 2;}
		// The speeds restart here, so opponents 6 to 10 repeat the values of 1 to 5; for example,
		// opponent 7 gets 190, the same as opponent 2.
		if (vars.vybrano_sope == 6){vars.def_ball.speed = 200;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 7){vars.def_ball.speed = 190;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 8){vars.def_ball.speed = 170;vars.def_ball.pix_speed = 2;}
		if (vars.vybrano_sope == 9){vars.def_ball.speed = 140;vars.def_ball.pix_speed = 2;}
		// The last row gives 120, the lowest speed in the table, matching opponent 5.
		if (vars.vybrano_sope == 10){vars.def_ball.speed = 120;vars.def_ball.pix_speed = 2;}
	}

}
