/*
 * Runs one match of a two-sided ball game on a MIDP canvas and then settles its result. real_match
 * stores the starting vars.time_match in all_time and loops while time_match is at least 1. Each
 * pass reads the keys and copies the common ball's sprite position into vars.def_ball. It then
 * runs the user and bot bonus choices, wall turns, scoring and paddle collisions in that order,
 * and draws the field, scores, mana bars and sprites. All state lives in static fields of vars and
 * M, shared with code elsewhere that moves sprites and changes time_match. After the loop it hides
 * the sprites, applies rating and money changes for a win or loss, waits for FIRE, resets the
 * scores and saves.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class match
{
    /**
     * Holds vars.time_match as it was when real_match started; bot_mozg measures elapsed match
     * time against it.
     */
    public static int all_time = 0;
    /**
     * Rating and money change shown on the result screen. Both are reset to 0 and summed on a win
     * and set directly on a loss. On a draw they keep old values but are not drawn.
     */
    public static int r_info = 0;
    public static int s_info = 0;
    /**
     * Turns the raw key code read this frame into a bonus tag on vars.user.bon_activ. Star and
     * pound need mana above 40. Key 0 needs mana above 57 and the common ball below y 110. This
     * method neither spends mana nor clears the tag.
     */
    public static void user_mozg() throws Exception
    {
        if(vars.key2 == Canvas.KEY_STAR & vars.user.mana > 40) vars.user.bon_activ = "star";
        if(vars.key2 == Canvas.KEY_NUM0 & vars.user.mana > 57 & vars.def_ball.y > 110) vars.user.bon_activ = "key0";
        if(vars.key2 == Canvas.KEY_POUND & vars.user.mana > 40) vars.user.bon_activ = "pound";
    }
    public static void bot_mozg() throws Exception
    {
        // Bot bonuses are held back until all_time - 20 > time_match: with all_time 90 they start
        // once time_match is 69 or lower. If several blocks match in one call, the last assignment
        // wins, so pound overrides key0, which overrides star.
        if(all_time - 20 > vars.time_match)
        {
            //если на левой половине бота
            //звезда
            if(vars.def_ball.kuda == 9 & vars.def_ball.y > 210 & vars.def_ball.x > 160 & vars.user.x > 80 & vars.bot.mana > 40)
            {
                //если нет напарника или он на противоположной стороне
                if(vars.p_user_help == -1 & vars.u_help.x < 80) vars.bot.bon_activ = "star";
                //если у игрока нет напарника
                if(vars.p_user_help == 0) vars.bot.bon_activ = "star";
            }
            //0
            if(vars.def_ball.y > 160 & vars.def_ball.y < 210 & vars.def_ball.x < 180 & vars.user.x > 150 & vars.bot.mana > 57)
            {
                //если нет напарника или он на противоположной стороне
                if(vars.p_user_help == -1 & vars.u_help.x > 130) vars.bot.bon_activ = "key0";
                //если у игрока нет напарника
                if(vars.p_user_help == 0) vars.bot.bon_activ = "key0";
            }
            //solid
            if(vars.def_ball.kuda == 7 & vars.def_ball.y > 210 & vars.def_ball.x < 80 & vars.user.x < 160 & vars.bot.mana > 40)
            {
                //если нет напарника или он на противоположной стороне
                if(vars.p_user_help == -1 & vars.u_help.x > 160) vars.bot.bon_activ = "pound";
                //если у игрока нет напарника
                if(vars.p_user_help == 0) vars.bot.bon_activ = "pound";
            }
        }

        //если у игрока и бота мячи растрелянны но на млязи только бота
        if(vars.p_user_ball == 0 & vars.p_bot_ball == 0 & (vars.def_ball.kuda == 1 | vars.def_ball.kuda == 3))
        {
            //держим в центре
            if(vars.def_ball.x < vars.bot.x + 2) vars.bot.kuda = 4;
            // Comparing with bot.x + 2 leaves a one-value dead zone: when the ball's x equals
            // bot.x + 2, bot.kuda keeps its previous value.
            if(vars.def_ball.x > vars.bot.x + 2) vars.bot.kuda = 6;
        }
        //если пуля на противоположном поле
        if(vars.p_user_ball == -1 & vars.u_ball.x < 160 & (vars.u_ball.kuda == 1 | vars.u_ball.kuda == 3))
         {
            //держим в центре
            if(vars.u_ball.x < vars.bot.x + 2) vars.bot.kuda = 4;
            // This block runs after the common-ball block, so when both apply the user's ball
            // decides bot.kuda.
            if(vars.u_ball.x > vars.bot.x + 2) vars.bot.kuda = 6;
        }
    }
    public static void outs() throws Exception    //выхожий за рамки
    {
        if(vars.p_user_ball == -1)
        {
         // At x below 3 only kuda 1 and 7 change, to 3 and 9; at x above 227 only 3 and 9 change,
         // to 1 and 7. So a ball already turned away from a wall is left alone on the next frame.
         if(vars.u_ball.x < 3 & vars.u_ball.kuda == 1) vars.u_ball.kuda = 3;
         if(vars.u_ball.x < 3 & vars.u_ball.kuda == 7) vars.u_ball.kuda = 9;
         if(vars.u_ball.x > 227 & vars.u_ball.kuda == 3) vars.u_ball.kuda = 1;
         if(vars.u_ball.x > 227 & vars.u_ball.kuda == 9) vars.u_ball.kuda = 7;
        }
        if(vars.p_bot_ball == -1)
        {
         if(vars.b_ball.x < 3 & vars.b_ball.kuda == 1) vars.b_ball.kuda = 3;
         if(vars.b_ball.x < 3 & vars.b_ball.kuda == 7) vars.b_ball.kuda = 9;
         if(vars.b_ball.x > 227 & vars.b_ball.kuda == 3) vars.b_ball.kuda = 1;
         if(vars.b_ball.x > 227 & vars.b_ball.kuda == 9) vars.b_ball.kuda = 7;
        }
        if(vars.p_user_help == -1)
        {
         // Helpers only shuttle sideways: past x 1 or x 220 their kuda is set to 6 or 4 whatever
         // it was before.
         if(vars.u_help.x < 1) vars.u_help.kuda = 6;
         if(vars.u_help.x > 220) vars.u_help.kuda = 4;
        }
        if(vars.p_bot_help == -1)
        {
         if(vars.b_help.x < 1) vars.b_help.kuda = 6;
         if(vars.b_help.x > 220) vars.b_help.kuda = 4;
        }
    }
    /**
     * A ball leaving the top (y below 0) scores for the user. Leaving the bottom (y above 315)
     * scores for the bot. def_ball is worth 2, the scorer's own ball 3, and the opponent's ball
     * 1. Each ball is moved back into the field and given a new direction, so it scores only
     * once per exit.
     */
    public static void goals_plus() throws Exception
    {
        if(vars.def_ball.y < 0)
        {
            vars.user.goals = vars.user.goals + 2;
            vars.def_ball.y = 240;
            vars.def_ball.kuda = 3;
        }
        if(vars.p_bot_ball == -1 & vars.b_ball.y < 0)
        {
            vars.user.goals = vars.user.goals + 1;
            vars.b_ball.y = 240;
            vars.b_ball.kuda = 3;
        }
        if(vars.p_user_ball == -1 & vars.u_ball.y < 0)
        {
            vars.user.goals = vars.user.goals + 3;
            vars.u_ball.y = 240;
            vars.u_ball.kuda = 3;
        }
        if(vars.def_ball.y > 315)
        {
            vars.bot.goals = vars.bot.goals + 2;
            vars.def_ball.y = 110;
            vars.def_ball.kuda = 7;
        }
        if(vars.p_user_ball == -1 & vars.u_ball.y > 315)
        {
            vars.bot.goals = vars.bot.goals + 1;
            vars.u_ball.y = 110;
            vars.u_ball.kuda = 7;
        }
        if(vars.p_bot_ball == -1 & vars.b_ball.y > 315)
        {
            vars.bot.goals = vars.bot.goals + 3;
            vars.b_ball.y = 110;
            vars.b_ball.kuda = 7;
        }
    }
    /**
     * Hits by the user side set a ball's kuda to 3 and hits by the bot side set 7, the same values
     * goals_plus gives after a score. Checks run in order, so if both sides touch one ball in a
     * frame, the later bot-side check leaves it at 7.
     */
    public static void collides() throws Exception
    {
        if(vars.p_user_help == -1)
        {
            if(Lib_sprite.collides_with(vars.u_help.sprite, vars.def_ball.sprite, 1)== 1)
             {
                vars.def_ball.kuda = 3;
                // Money is the base amount times vybrano_sope: for vybrano_sope 3, the helper
                // hitting b_ball adds 40*3 = 120. Helper hits pay 20, 40 and 10; the user's own
                // hits pay half that.
                vars.user.dollar = vars.user.dollar + 20*vars.vybrano_sope;
             }
            if(Lib_sprite.collides_with(vars.u_help.sprite, vars.b_ball.sprite, 1)== 1)
             {
                vars.b_ball.kuda = 3;
                vars.user.dollar = vars.user.dollar + 40*vars.vybrano_sope;
             }
            if(Lib_sprite.collides_with(vars.u_help.sprite, vars.u_ball.sprite, 1)== 1)
             {
                vars.u_ball.kuda = 3;
                vars.user.dollar = vars.user.dollar + 10*vars.vybrano_sope;
             }
        }
        if(Lib_sprite.collides_with(vars.user.sprite, vars.def_ball.sprite, 1)== 1)
        {
        vars.def_ball.kuda = 3;
        vars.user.dollar = vars.user.dollar + 10*vars.vybrano_sope;
        }
        if(vars.p_bot_ball == -1 & Lib_sprite.collides_with(vars.user.sprite, vars.b_ball.sprite, 1)== 1)
        {
        vars.b_ball.kuda = 3;
        vars.user.dollar = vars.user.dollar + 20*vars.vybrano_sope;
        }
        if(vars.p_user_ball == -1 & Lib_sprite.collides_with(vars.user.sprite, vars.u_ball.sprite, 1)== 1)
        {
        vars.u_ball.kuda = 3;
        vars.user.dollar = vars.user.dollar + 5*vars.vybrano_sope;
        }
        if(Lib_sprite.collides_with(vars.bot.sprite, vars.def_ball.sprite, 1)== 1)
        {
        // Bot-side hits only change direction; no money is counted for the bot.
        vars.def_ball.kuda = 7;
        }
        if(vars.p_user_ball == -1 & Lib_sprite.collides_with(vars.bot.sprite, vars.u_ball.sprite, 1)== 1)
        {
        vars.u_ball.kuda = 7;
        }
        if(vars.p_bot_ball == -1 & Lib_sprite.collides_with(vars.bot.sprite, vars.b_ball.sprite, 1)== 1)
        {
        vars.b_ball.kuda = 7;
        }
        if(vars.p_bot_help == -1)
        {
            if(Lib_sprite.collides_with(vars.b_help.sprite, vars.def_ball.sprite, 1)== 1)
             vars.def_ball.kuda = 7;
            if(Lib_sprite.collides_with(vars.b_help.sprite, vars.u_ball.sprite, 1)== 1)
             vars.u_ball.kuda = 7;
            if(Lib_sprite.collides_with(vars.b_help.sprite, vars.b_ball.sprite, 1)== 1)
             vars.b_ball.kuda = 7;
        }
    }
    public static void real_match() throws Exception
    {
     all_time = vars.time_match;
     Lib_sprite.set_position(vars.def_ball.sprite, vars.def_ball.x, vars.def_ball.y);
     //запуск процеса, проверки условий и прорисовка экрана
     do
     {
      // key gets the game action of M.KP, or 0 when M.KP is 0. key2 takes the raw code and M.KC is
      // cleared, so one press reaches user_mozg only once.
      vars.key = M.KP != 0 ? M.T.getGameAction(M.KP) : 0;
      vars.key2 = M.KC;
      M.KC = 0;
      // The common ball is moved by pt7 on its sprite; the checks below read and set vars.def_ball.
      vars.def_ball.x = Lib_sprite.get_x(vars.def_ball.sprite);
      vars.def_ball.y = Lib_sprite.get_y(vars.def_ball.sprite);

     // Wall turns run before scoring and collisions last, so a ball reset by goals_plus is placed
     // back in the field before any paddle check.
     user_mozg();
     bot_mozg();
     outs();
     goals_plus();
     collides();

     // Background goes first so the text and bars land on top of it; the sprites come later
     // through paint_all.
     M.G.drawImage(vars.match_fon, 0, 0, Graphics.TOP | Graphics.LEFT);

         M.G.setColor(0, 0, 255);
    M.G.drawString(vars.sope_name, 10, 10, Graphics.TOP | Graphics.LEFT);
     M.G.drawString(""+vars.time_match, 10, 300, Graphics.TOP | Graphics.LEFT);
     M.G.drawString(""+vars.user.goals, 160, 300, Graphics.TOP | Graphics.LEFT);
     M.G.drawString(""+vars.bot.goals, 160, 10, Graphics.TOP | Graphics.LEFT);
    M.G.setColor(0, 0, 0);
    // Each mana bar is a black 61x15 frame at x 89 with a blue fill from x 90 whose width in
    // pixels equals the mana value.
    M.G.fillRoundRect(89, 300, 61, 15, 2, 2);
    M.G.setColor(0, 0, 255);
    M.G.fillRoundRect(90, 301, vars.user.mana, 14, 2, 2);
    M.G.setColor(0, 0, 0);
    M.G.fillRoundRect(89, 5, 61, 15, 2, 2);
    M.G.setColor(0, 0, 255);
    M.G.fillRoundRect(90, 6, vars.bot.mana, 14, 2, 2);

    M.G.setColor(0, 0, 0);
    M.G.fillRoundRect(200, 300, 30, 17, 2, 2);
    // The icon sits in the 30x17 box at (200, 300) for any tag other than "jok"; for "jok" it is
    // moved far off screen. The bot's icon works the same way in the top box.
    if(vars.user.bon_activ.compareTo("jok") != 0) Lib_sprite.set_position(vars.user.bon_activ_icon, 203, 303);
    else Lib_sprite.set_position(vars.user.bon_activ_icon, 20300, 30300);
    M.G.fillRoundRect(200, 3, 30, 17, 2, 2);
    if(vars.bot.bon_activ.compareTo("jok") != 0) Lib_sprite.set_position(vars.bot.bon_activ_icon, 203, 6);
    else Lib_sprite.set_position(vars.bot.bon_activ_icon, 20366, 666666);

    // Sprites are placed from the vars coordinates each frame; helpers and balls only while their
    // flag is -1.
    Lib_sprite.set_position(vars.user.sprite, vars.user.x, vars.user.y);
      if(vars.p_user_help == -1) Lib_sprite.set_position(vars.u_help.sprite, vars.u_help.x, vars.u_help.y);
     if(vars.p_user_ball == -1) Lib_sprite.set_position(vars.u_ball.sprite, vars.u_ball.x, vars.u_ball.y);

     Lib_sprite.set_position(vars.bot.sprite, vars.bot.x, vars.bot.y);
     if(vars.p_bot_help == -1) Lib_sprite.set_position(vars.b_help.sprite, vars.b_help.x, vars.b_help.y);
       if(vars.p_bot_ball == -1) Lib_sprite.set_position(vars.b_ball.sprite, vars.b_ball.x, vars.b_ball.y);
     // Writing def_ball back is how a y reset from goals_plus reaches the sprite the next frame
     // reads.
     Lib_sprite.set_position(vars.def_ball.sprite, vars.def_ball.x, vars.def_ball.y);

    Lib_sprite.paint_all();
     M.T.repaint();
     // serviceRepaints waits until the pending paint is done, so the frame is shown before the
     // short sleep.
     M.T.serviceRepaints();
     Thread.sleep(3);
     }
     while (vars.time_match >= 1);
     // The movers stop once time_match drops below 1; pt7 stops before the common ball's sprite
     // is removed. The helper and ball flags are cleared after their sprites are removed.
     vars.p_user = 0;
     vars.p_bot = 0;
     vars.p_def_ball = 0;
     vars.p_bonusy = 0;
    // Coordinates of 9999 move the sprites out of the visible area before the last paint_all.
    Lib_sprite.set_position(vars.user.sprite, 9999, 9999);
      if(vars.p_user_help == -1) Lib_sprite.set_position(vars.u_help.sprite, 9999, 9999);
     if(vars.p_user_ball == -1) Lib_sprite.set_position(vars.u_ball.sprite, 9999, 9999);

     Lib_sprite.set_position(vars.bot.sprite, 9999, 9999);
     if(vars.p_bot_help == -1) Lib_sprite.set_position(vars.b_help.sprite, 9999, 9999);
       if(vars.p_bot_ball == -1) Lib_sprite.set_position(vars.b_ball.sprite, 9999, 9999);
    Lib_sprite.paint_all();

    load.delete("start_match");
     vars.p_user_help = 0;
     vars.p_user_ball = 0;
     vars.p_bot_help = 0;
     vars.p_bot_ball = 0;
    M.G.setColor(255, 255, 0);
    // A win stores the match record, then adds tiered rating and money rewards scaled by
    // vybrano_sope.
    if(vars.user.goals > vars.bot.goals)
     {
      M.G.drawString("Чистая победа!", 20, 200, Graphics.TOP | Graphics.LEFT);
      vars.r_id_sope = vars.vybrano_sope;
      vars.r_goals = vars.user.goals;
      vars.r_poimano_match = 0;
      // r_zarabotano records the money counted during this match by collides.
      vars.r_zarabotano = vars.user.dollar;
      r_info = 0;
      s_info = 0;
      // The first-win block raises open_sope before the tiers are checked, which moves the match
      // into a lower tier. Example: vybrano_sope 2, open_sope 2, plus_open_sope -1: open_sope
      // becomes 3 with +100 and +600. Then open_sope - 1 equals 2, adding +20 and +100, so the
      // screen shows R+120 and $+700.
      if(vars.plus_open_sope == -1)
      {
       vars.plus_open_sope = 0;
       vars.open_sope = vars.open_sope + 1;
       // r_info and s_info add up what the win gives, both bonuses on a first win.
       vars.reiting = vars.reiting + vars.vybrano_sope*50;
       vars.my_dollar = vars.my_dollar + vars.vybrano_sope*300;
       r_info = r_info + vars.vybrano_sope*50;
       s_info = s_info + vars.vybrano_sope*300;
      }
      // The three tiers compare open_sope with vybrano_sope at a gap of 0, 1 or more than 1, so at
      // most one applies. None applies when vybrano_sope is above open_sope.
      if(vars.open_sope == vars.vybrano_sope)
      {
       vars.reiting = vars.reiting + vars.vybrano_sope*25;
       vars.my_dollar = vars.my_dollar + vars.vybrano_sope*150;
       r_info = r_info + vars.vybrano_sope*25;
       s_info = s_info + vars.vybrano_sope*150;
      }
      if(vars.open_sope - 1 == vars.vybrano_sope)
      {
       vars.reiting = vars.reiting + vars.vybrano_sope*10;
       vars.my_dollar = vars.my_dollar + vars.vybrano_sope*50;
       r_info = r_info + vars.vybrano_sope*10;
       s_info = s_info + vars.vybrano_sope*50;
      }
      if(vars.open_sope - 1 > vars.vybrano_sope)
      {
       vars.reiting = vars.reiting + vars.vybrano_sope*3;
       vars.my_dollar = vars.my_dollar + vars.vybrano_sope*10;
       r_info = r_info + vars.vybrano_sope*3;
       s_info = s_info + vars.vybrano_sope*10;
      }
      M.G.drawString("R+"+r_info, 20, 230, Graphics.TOP | Graphics.LEFT);
      M.G.drawString("$+"+s_info, 20, 260, Graphics.TOP | Graphics.LEFT);
     }
    // A loss subtracts 5 rating and 50 money per vybrano_sope; the floor to 1 is applied only
    // after the key wait.
    if(vars.user.goals < vars.bot.goals)
     {
     M.G.drawString("Поражения!!!", 20, 200, Graphics.TOP | Graphics.LEFT);
     vars.reiting = vars.reiting - vars.vybrano_sope*5;
     vars.my_dollar = vars.my_dollar - vars.vybrano_sope*50;
     r_info = vars.vybrano_sope*5;
     s_info = vars.vybrano_sope*50;
     M.G.drawString("R-"+r_info, 20, 230, Graphics.TOP | Graphics.LEFT);
     M.G.drawString("$-"+s_info, 20, 260, Graphics.TOP | Graphics.LEFT);
     }
    // A draw changes neither rating nor money.
    if(vars.user.goals == vars.bot.goals)
     {
     M.G.drawString("Ничья!", 20, 230, Graphics.TOP | Graphics.LEFT);
     }
        M.G.drawString("Далее", 100, 280, Graphics.TOP | Graphics.LEFT);
    M.T.repaint();
    M.T.serviceRepaints();
         do
         {
            // Polls M.KC every 50 ms and ignores every key whose game action is not FIRE.
            int code = M.KC;
            M.KC = 0;
            vars.key = code != 0 ? M.T.getGameAction(code) : 0;
            Thread.sleep(50);
         }
         while (vars.key != Canvas.FIRE);

  vars.loaded_photo10 = 0;
  // Scores are zeroed here, after the result was drawn and stored, and before the next screen is
  // loaded.
  vars.user.goals = 0;
  vars.bot.goals = 0;
  load.load_do_match();
  // Back to the rivals, with the result floored and saved as the rivals screen does on entry.
  if(vars.my_dollar<1) vars.my_dollar=1;
  if(vars.reiting<1) vars.reiting=1;
  save.update(1);
    }
}
