/*
 * Global match state shared as static fields: the player and bot, their helper and ball pieces, a
 * neutral ball, the chosen opponent's profile, post-match results and screen images. set_do_match
 * copies the selected opponent's data from sope10 into the sope_* fields. set_start_match then
 * places every piece, prepares the match through sope10 and load, and resets the counters and
 * timer. set_start_match reads sope_help_inopl and sope_ball, so set_do_match should run first for
 * the current opponent.
 */
import javax.microedition.lcdui.Image;

public class vars
{
	
	
	public static Piece b_help = new Piece();
	public static Piece b_ball = new Piece();
	public static Piece def_ball = new Piece();

	public static Player user =new Player();
	public static Player bot =new Player();

	public static int time_match=0;
	/**
	 * Each image field starts as a 1x1 image, so it is never null before the real picture is
	 * loaded.
	 */
	public static Image match_fon=Image.createImage(1, 1);

	public static int p_user=0;
	public static int p_user_help=0; public static int p_user_ball=0;
	public static int p_bot=0;
	public static int p_bot_help=0; public static int p_bot_ball=0;
	public static int p_def_ball=0; public static int p_bonusy=0;


	public static int key=0;
	public static int key2=0;
	
	public static int koli_bon=0;
	
	
	public static int my_dollar=0;
	public static int reiting=0;
	public static int open_sope=0;
	
	public static int vybrano_sope=0;
	
	public static Piece u_help = new Piece(); public static Piece u_ball = new Piece();
	public static String my_name=new String();
	public static String inopl =new String(); public static String help_inopl =new String();
	public static String my_ball =new String();
	
	//sope
	public static String sope_name=new String();
	public static String sope_inopl =new String(); public static String sope_help_inopl =new String();
	public static String sope_ball =new String();
	public static int sope_reiting=0;
	public static int sope_start_dollar=0;
	
	public static Image sope_photo =Image.createImage(1, 1);
	
	//posle match
	public static int r_id_sope=0;
	public static int r_goals=0;
	public static int r_poimano_match=0;
	public static int r_zarabotano=0;
	
	//fon menu
	public static Image menu_fon =Image.createImage(1, 1);
	
	
	//сопернику фон
	public static Image sope_fon =Image.createImage(1, 1);
	
	
	public static Image kvadrat=Image.createImage(1, 1);
	public static Image uzun_kvadrat=Image.createImage(1, 1);
	public static Image alert=Image.createImage(1, 1);

	
	/**
	 * Starts at 0, so if opponent 0 is the first one selected, set_do_match skips load_photo10.
	 */
	public static int loaded_photo10=0;
	
	
	public static int plus_open_sope=0;
	public static int uzun_kvadrat_y=0;
	public static int punkt=0;
	public static String zvuk=new String();
	public static String gl_rolik=new String();
	public static String login=new String();
	public static String password=new String();
	
	
	public static void set_do_match() throws Exception {
	    // Each value is wrapped in new String, so these fields hold their own String objects
	    // rather than the ones sope10 returned.
	    sope_name = new String(sope10.get_name(vybrano_sope));
	    sope_reiting = sope10.get_reiting(vybrano_sope);
	    sope_start_dollar = sope10.get_start_dollar(vybrano_sope);
	    sope_inopl = new String(sope10.get_inopl(vybrano_sope));
	    sope_help_inopl = new String(sope10.get_help_inopl(vybrano_sope));
	    sope_ball = new String(sope10.get_ball(vybrano_sope));

	    // The photo is reloaded only when the selected opponent differs from the one last loaded.
	    if (loaded_photo10 != vybrano_sope) {
	      load.load_photo10();
	      loaded_photo10 = vybrano_sope;
	    }
	  }
	
	
	  public static void set_start_match() throws Exception
	  {
	    // The user's side sits low on the screen (y 230–280) and the bot's side high (y 30–70),
	    // with def_ball at y 110.
	    user.x = 100;
	    user.y = 260;
	    user.mana = 60;

	    u_help.x = 30;
	    u_help.y = 280;

	    u_ball.x = 50;
	    u_ball.y = 230;

	    bot.x = 100;
	    bot.y = 50;
	    bot.mana = 60;

	    b_help.x = 190;
	    b_help.y = 30;

	    b_ball.x = 160;
	    b_ball.y = 70;

	    def_ball.x = 130;
	    def_ball.y = 110;

	    sope10.set_main_user();
	    sope10.set_main_bot();

	    // The saved "do_match" entry is deleted before load_start_match runs.
	    load.delete("do_match");
	    load.load_start_match();

	    user.bon_activ = "jok";
	    bot.bon_activ = "jok";

	    // Each optional piece is set up only when its string is not "jok": sope10 positions it, it
	    // gets a fixed kuda, and its p_ counter becomes -1.
	    if (help_inopl.compareTo("jok") != 0)
	    {
	      sope10.set_na5_u_help();
	      u_help.kuda = 6;
	      p_user_help = -1;
	    }

	    if (sope_help_inopl.compareTo("jok") != 0)
	    {
	      sope10.set_na5_b_help();
	      b_help.kuda = 4;
	      p_bot_help = -1;
	    }

	    if (my_ball.compareTo("jok") != 0)
	    {
	      sope10.set_na5_u_ball();
	      u_ball.kuda = 3;
	      p_user_ball = -1;
	    }

	    if (sope_ball.compareTo("jok") != 0)
	    {
	      sope10.set_na5_b_ball();
	      b_ball.kuda = 7;
	      p_bot_ball = -1;
	    }

	    // def_ball is set up unconditionally, unlike the four optional pieces.
	    sope10.set_n5_def_ball();
	    def_ball.kuda = 7;
	    p_def_ball = -1;

	    p_bonusy = -1;
	    p_user = -1; p_bot = -1;
	    // Match time grows with the opponent index, so vybrano_sope = 3 gives 210 and index 0
	    // gives 0.
	    time_match = 70 * vybrano_sope;
	  }
	
}
