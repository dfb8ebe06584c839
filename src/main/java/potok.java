/*
 * Moves the game's sprites and runs the match clock by polling the shared state in vars. The
 * sprite loops read a direction code kuda, or the pressed key in pt1. They shift x, and y as well
 * for balls, by pix_speed, then sleep for a delay taken from the sprite's speed. For balls the
 * delay is speed minus a player's udar, so a stronger hit shortens the sleep and speeds the ball
 * up. pt7 also flips the common ball at the side edges, and pt8 tops up mana, applies bonuses and
 * counts time_match down.
 */
import javax.microedition.lcdui.Canvas;

/**
 * Each static method loops while its flag in vars is -1, sleeping between steps, so every
 * method is meant to run in its own thread and share state through vars without locking.
 */
public class potok
{

//-------------------------
//Класс, в котором 
//реализуется перемещение спрайтов
//-------------------------

    public static int d3 = 0;
    /**
     * Last delay computed by pt6. It is kept between passes, so when b_ball.kuda is none of 1, 3,
     * 7 or 9 the previous value is reused.
     */
    public static int d6 = 0;
    public static int d7 = 0;
    public static int d8 = 0;

//-------------------------
//Движение спрайта игрока
//-------------------------

    public static void pt1() throws Exception
    {
        // Runs while vars.p_user is -1; any other value stops the player sprite.
        while(vars.p_user == -1)
        {
            // A speed below 1 is raised to 1 so the sleep at the end of the loop never gets a
            // negative value, which Thread.sleep rejects with IllegalArgumentException, and always
            // waits at least 1 ms.
            if(vars.user.speed < 1)
            {
                vars.user.speed = 1;
            }

        //----------
        //Движение вправо
        //----------

            if((vars.key == Canvas.RIGHT) & (vars.user.x < 220))
            {
                // The bound is tested before the step, so x can pass 220: from 219 with pix_speed
                // 5 it becomes 224, and the next step right is then refused.
                vars.user.x = vars.user.x + vars.user.pix_speed;
            }

        //----------//---------

        //----------
        //Движение влево
        //----------

            if((vars.key == Canvas.LEFT) & (vars.user.x > 1))
            {
                // Likewise x can drop below 1 by up to pix_speed - 1: from 2 with pix_speed 5 it
                // becomes -3.
                vars.user.x = vars.user.x - vars.user.pix_speed;
            }

        //----------//---------

            Thread.sleep(vars.user.speed);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта подмоги игрока
//-------------------------

    public static void pt2() throws Exception
    {
        // Unlike pt1 and pt4, this loop checks no x bounds and leaves kuda unchanged, so the
        // helper keeps stepping on every pass until kuda is no longer 4 or 6.
        while(vars.p_user_help == -1)
        {
            if(vars.u_help.speed < 1)
            {
                vars.u_help.speed = 1;
            }

        //----------
        //Движение вправо
        //----------

            if(vars.u_help.kuda == 6)
            {
                vars.u_help.x = vars.u_help.x + vars.u_help.pix_speed;
            }

        //----------//---------

        //----------
        //Движение влево
        //----------

            if(vars.u_help.kuda == 4)
            {
                vars.u_help.x = vars.u_help.x - vars.u_help.pix_speed;
            }

        //----------//---------

            Thread.sleep(vars.u_help.speed);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта мяча игрока
//-------------------------

    public static void pt3() throws Exception
    {
        // Direction comes from kuda: 1 and 3 move up (y decreases) while 7 and 9 move down, and 1
        // and 7 step left while 3 and 9 step right.
        while(vars.p_user_ball == -1)
        {
            //----------
            //Задержка при движении вверх зависит от удара игрока
            //----------

            if((vars.u_ball.kuda == 1) | (vars.u_ball.kuda == 3))
            {
                // With speed 20 and udar 5 the ball sleeps 15 ms per step; a udar of 20 or more
                // gives 0 or less, which the clamp below lifts to 1.
                d3 = vars.u_ball.speed - vars.user.udar;
            }

            //---------//---------

            //----------
            //Задержка при движении вниз зависит от удара бота
            //----------

            if((vars.u_ball.kuda == 7) | (vars.u_ball.kuda == 9))
            {
                d3 = vars.u_ball.speed - vars.bot.udar;
            }

            //---------//---------

            //----------
            //Движение снизу-вверх
            //----------

            if((vars.u_ball.kuda == 1) & (vars.u_ball.x > 1))
            {
                vars.u_ball.y = vars.u_ball.y - vars.u_ball.pix_speed;
                // A leftward step is -2 to -4 pixels, the mirror of the rightward one.
                vars.u_ball.x = vars.u_ball.x - (M.RNG.nextInt() & 0x7fffffff) % 3 - 2;
            }
            // The x checks gate the whole move, so at an edge the ball stops entirely, y included,
            // because this loop never changes kuda.
            if((vars.u_ball.kuda == 3) & (vars.u_ball.x < 230))
            {
                vars.u_ball.y = vars.u_ball.y - vars.u_ball.pix_speed;
                // Masking the sign bit makes the random value non-negative, so % 3 is 0, 1 or 2
                // and the x step is 2 to 4 pixels; without the mask a negative value would give
                // remainders down to -2.
                vars.u_ball.x = vars.u_ball.x + (M.RNG.nextInt() & 0x7fffffff) % 3 + 2;
            }

            //----------//---------

            //----------
            //Движение сверху-вниз
            //----------

            if((vars.u_ball.kuda == 7) & (vars.u_ball.x > 1))
            {
                vars.u_ball.y = vars.u_ball.y + vars.u_ball.pix_speed;
                // The down-left case has the same net change of -2 to -4 as the up-left case.
                vars.u_ball.x = vars.u_ball.x - (M.RNG.nextInt() & 0x7fffffff) % 3 - 2;
            }
            if((vars.u_ball.kuda == 9) & (vars.u_ball.x < 230))
            {
                vars.u_ball.y = vars.u_ball.y + vars.u_ball.pix_speed;
                vars.u_ball.x = vars.u_ball.x + (M.RNG.nextInt() & 0x7fffffff) % 3 + 2;
            }

            //----------//---------

            if(d3 < 1)
            {
                d3 = 1;
            }

            // d3 is a shared static, so it keeps its value from the last pass: if kuda is none of
            // the four diagonal codes, nothing moves and the old delay is reused.
            Thread.sleep(d3);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта бота
//-------------------------

    public static void pt4() throws Exception
    {
        while(vars.p_bot == -1)
        {
            if(vars.bot.speed < 1)
            {
                vars.bot.speed = 1;
            }

        //----------
        //Движение вправо
        //----------

            if((vars.bot.kuda == 6) & (vars.bot.x < 220))
            {
                vars.bot.x = vars.bot.x + vars.bot.pix_speed;
            }

        //----------//---------

        //----------
        //Движение влево
        //----------

            if((vars.bot.kuda == 4) & (vars.bot.x > 1))
            {
                vars.bot.x = vars.bot.x - vars.bot.pix_speed;
            }

        //----------//---------

            vars.bot.kuda = 0;

            // Because kuda was just reset to 0, each setting of a bot direction yields exactly one
            // step; the bot keeps moving only if kuda is set again before the next pass.
            Thread.sleep(vars.bot.speed);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта подмоги бота
//-------------------------

    public static void pt5() throws Exception
    {
        while(vars.p_bot_help == -1)
        {
            if(vars.b_help.speed < 1)
            {
                vars.b_help.speed = 1;
            }

        //----------
        //Движение вправо
        //----------

            if(vars.b_help.kuda == 6)
            {
                vars.b_help.x = vars.b_help.x + vars.b_help.pix_speed;
            }

        //----------//---------

        //----------
        //Движение влево
        //----------

            if(vars.b_help.kuda == 4)
            {
                vars.b_help.x = vars.b_help.x - vars.b_help.pix_speed;
            }

        //----------//---------

            Thread.sleep(vars.b_help.speed);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта мяча бота
//-------------------------

    public static void pt6() throws Exception
    {
        // Same stepping and delay rules as pt3, applied to b_ball with its own delay in d6: the up
        // delay subtracts user.udar and the down delay subtracts bot.udar.
        while(vars.p_bot_ball == -1)
        {
            //----------
            //Задержка при движении вверх зависит от удара игрока
            //----------

            if((vars.b_ball.kuda == 1) | (vars.b_ball.kuda == 3))
            {
                d6 = vars.b_ball.speed - vars.user.udar;
            }

            //---------//---------

            //----------
            //Задержка при движении вниз зависит от удара бота
            //----------

            if((vars.b_ball.kuda == 7) | (vars.b_ball.kuda == 9))
            {
                d6 = vars.b_ball.speed - vars.bot.udar;
            }

            //---------//---------

            //----------
            //Движение снизу-вверх
            //----------

            if((vars.b_ball.kuda == 1) & (vars.b_ball.x > 1))
            {
                vars.b_ball.y = vars.b_ball.y - vars.b_ball.pix_speed;
                // Net horizontal change is -2 to -4, as in pt3.
                vars.b_ball.x = vars.b_ball.x - (M.RNG.nextInt() & 0x7fffffff) % 3 - 2;
            }
            if((vars.b_ball.kuda == 3) & (vars.b_ball.x < 230))
            {
                vars.b_ball.y = vars.b_ball.y - vars.b_ball.pix_speed;
                vars.b_ball.x = vars.b_ball.x + (M.RNG.nextInt() & 0x7fffffff) % 3 + 2;
            }

            //----------//---------

            //----------
            //Движение сверху-вниз
            //----------

            if((vars.b_ball.kuda == 7) & (vars.b_ball.x > 1))
            {
                vars.b_ball.y = vars.b_ball.y + vars.b_ball.pix_speed;
                vars.b_ball.x = vars.b_ball.x - (M.RNG.nextInt() & 0x7fffffff) % 3 - 2;
            }
            if((vars.b_ball.kuda == 9) & (vars.b_ball.x < 230))
            {
                vars.b_ball.y = vars.b_ball.y + vars.b_ball.pix_speed;
                vars.b_ball.x = vars.b_ball.x + (M.RNG.nextInt() & 0x7fffffff) % 3 + 2;
            }

            //----------//---------

            if(d6 < 1)
            {
                d6 = 1;
            }

            Thread.sleep(d6);
        }
    }

//-------------------------

//-------------------------
//Движение спрайта общего мяча
//-------------------------

    public static void pt7() throws Exception
    {
        // The common ball is moved through Lib_sprite rather than through x and y fields, so its
        // position is read back with get_x at every check.
        while(vars.p_def_ball == -1)
        {
            //----------
            //Отбивка мяча в стороны
            //----------

            if(Lib_sprite.get_x(vars.def_ball.sprite) < 3 & (vars.def_ball.kuda == 1))
            {
                // Near the left edge only the horizontal part of the direction flips and the
                // vertical part is kept: 1 (up-left) becomes 3 (up-right), and 7 becomes 9.
                vars.def_ball.kuda = 3;
            }

            if(Lib_sprite.get_x(vars.def_ball.sprite) < 3 & (vars.def_ball.kuda == 7))
            {
                vars.def_ball.kuda = 9;
            }

            // The right bounce fires above 227 while a rightward move is still allowed below 230,
            // so a ball at 228 or 229 turns back before it moves; these checks run first so that
            // this pass already moves the new way.
            if(Lib_sprite.get_x(vars.def_ball.sprite) > 227 & (vars.def_ball.kuda == 3))
            {
                vars.def_ball.kuda = 1;
            }

            if(Lib_sprite.get_x(vars.def_ball.sprite) > 227 & (vars.def_ball.kuda == 9))
            {
                vars.def_ball.kuda = 7;
            }
            
            //----------//---------

            //----------
            //Задержка при движении вверх зависит от удара игрока
            //----------

            if((vars.def_ball.kuda == 1) | (vars.def_ball.kuda == 3))
            {
                d7 = vars.def_ball.speed - vars.user.udar;
            }

            //---------//---------

            //----------
            //Задержка при движении вниз зависит от удара бота
            //----------

            if((vars.def_ball.kuda == 7) | (vars.def_ball.kuda == 9))
            {
                d7 = vars.def_ball.speed - vars.bot.udar;
            }

            //---------//---------

            //----------
            //Движение снизу-вверх
            //----------

            if((vars.def_ball.kuda == 1) & (Lib_sprite.get_x(vars.def_ball.sprite) > 1))
            {
                // In Java the remainder keeps the sign of the dividend, so -r % 3 is 0..-2 and the
                // dx is -2..-4.
                Lib_sprite.move(vars.def_ball.sprite,( - (M.RNG.nextInt() & 0x7fffffff)) % 3 - 2,-vars.def_ball.pix_speed);
            }
            if((vars.def_ball.kuda == 3) & (Lib_sprite.get_x(vars.def_ball.sprite) < 230))
            {
                Lib_sprite.move(vars.def_ball.sprite,(M.RNG.nextInt() & 0x7fffffff) % 3 + 2,-vars.def_ball.pix_speed);
            }

            //----------//---------

            //----------
            //Движение сверху-вниз
            //----------

            if((vars.def_ball.kuda == 7) & (Lib_sprite.get_x(vars.def_ball.sprite) > 1))
            {
                Lib_sprite.move(vars.def_ball.sprite,( - (M.RNG.nextInt() & 0x7fffffff)) % 3 - 2,vars.def_ball.pix_speed);
            }
            if((vars.def_ball.kuda == 9) & (Lib_sprite.get_x(vars.def_ball.sprite) < 230))
            {
                Lib_sprite.move(vars.def_ball.sprite,(M.RNG.nextInt() & 0x7fffffff) % 3 + 2,vars.def_ball.pix_speed);
            }

            //----------//---------

            if(d7 < 1)
            {
                d7 = 1;
            }

            Thread.sleep(d7);
        }
    }

//-------------------------

//-------------------------
//Бонусы, их пополнение, уменьшение времени матча
//-------------------------

    public static void pt8() throws Exception
    {
        // One pass takes about 1 s, plus 1 s for each side whose bonus is active, and time_match
        // drops by 1 per pass; with both bonuses firing, a pass lasts about 3 s.
        while(vars.p_bonusy == -1)
        {
            // The cap is applied before the +1 regeneration, so mana can sit at 61, or at 63 when
            // that side trails: 60 stays 60, +1 gives 61, +2 gives 63.
            if(vars.user.mana > 60)
            {
                vars.user.mana = 60;
            }
            if(vars.bot.mana > 60)
            {
                vars.bot.mana = 60;
            }

            vars.user.mana = vars.user.mana + 1;
            vars.bot.mana = vars.bot.mana + 1;

            // A side that is behind by 3 or more goals gets 2 extra mana per pass; a gap of
            // exactly 2 gives nothing extra.
            if(vars.user.goals + 2 < vars.bot.goals)
            {
                vars.user.mana = vars.user.mana + 2;
            }

            if(vars.bot.goals + 2 < vars.user.goals)
            {
                vars.bot.mana = vars.bot.mana + 2;
            }

            // Any bon_activ other than jok is handled once and then reset to jok after a 1 s
            // pause, so each activation costs mana a single time; an unrecognised value costs
            // nothing but still takes the pause.
            if(vars.user.bon_activ.compareTo("jok") != 0)
            {
                // star costs 40 and puts the bot at x 10, pound costs 40 and puts it at 210, and
                // key0 costs 57 and sets the common ball to code 3, up and to the right.
                if(vars.user.bon_activ.compareTo("star") == 0)
                {
                    vars.user.mana = vars.user.mana - 40;
                    vars.bot.x = 10;
                }

                if(vars.user.bon_activ.compareTo("key0") == 0)
                {
                    vars.user.mana = vars.user.mana - 57;
                    vars.def_ball.kuda = 3;
                }

                if(vars.user.bon_activ.compareTo("pound") == 0)
                {
                    vars.user.mana = vars.user.mana - 40;
                    vars.bot.x = 210;
                }

                Thread.sleep(1000);
                vars.user.bon_activ = "jok";
            }

            if(vars.bot.bon_activ.compareTo("jok") != 0)
            {
                if(vars.bot.bon_activ.compareTo("star") == 0)
                {
                    vars.bot.mana = vars.bot.mana - 40;
                    vars.user.x = 10;
                }

                if(vars.bot.bon_activ.compareTo("key0") == 0)
                {
                    vars.bot.mana = vars.bot.mana - 57;
                    // The bot's key0 sends the common ball with code 7, down and to the left, the
                    // reverse of the user's code 3.
                    vars.def_ball.kuda = 7;
                }

                if(vars.bot.bon_activ.compareTo("pound") == 0)
                {
                    vars.bot.mana = vars.bot.mana - 40;
                    vars.user.x = 210;
                }

                Thread.sleep(1000);
                vars.bot.bon_activ = "jok";
            }

            vars.time_match--;

            Thread.sleep(1000);
        }
    }

//-------------------------
}
