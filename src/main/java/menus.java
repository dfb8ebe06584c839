/*
 * Drives the game's menu screens on a shared canvas. Each screen polls the pending key code in
 * M.KC, turns it into a game action, moves a cursor kept in vars, redraws the whole screen into
 * M.G and then repaints M.T. The main menu leads to the career menu, and the career menu leads to
 * the opponent list and the shop, which passes the chosen item on to shop methods. All screens
 * share vars.punkt and vars.key, so a caller resets punkt after a nested screen returns. All
 * screens except the main menu draw the dollar balance and rating.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Menu screens. Each runs its own endless loop. Moving on to another screen calls that screen's
 * method; going back returns to the screen that called it, which then starts over as on entry.
 */
public class menus {
 

public static void magazin() throws Exception {
vars.punkt=1;
save.update(1);
for(;;)
{

// Reading and then clearing M.KC means each key press is acted on in only one frame; with no
// press, key stays 0 and nothing moves.
vars.key=0;
if (M.KC!=0)
{
vars.key=M.T.getGameAction(M.KC); 
}
M.KC=0;
// The one-dollar floor is reapplied every frame, so a balance of 0 or below is shown as 1.
if(vars.my_dollar<1) vars.my_dollar=1;
// The cursor is clamped to 1..3 with no wrap, and the highlight bar moves 25 pixels per item, so
// item 2 sits at y=93.
if ((vars.key==Canvas.DOWN) &(vars.punkt<3)) vars.punkt++;	
if ((vars.key==Canvas.UP) &(vars.punkt>1)) vars.punkt--;	
if (vars.punkt==1)vars.uzun_kvadrat_y=68;
if (vars.punkt==2)vars.uzun_kvadrat_y=93;
if (vars.punkt==3)vars.uzun_kvadrat_y=118;
M.G.drawImage(vars.menu_fon,0,0,Graphics.TOP|Graphics.LEFT);
M.G.drawImage(vars.uzun_kvadrat,27,vars.uzun_kvadrat_y,Graphics.TOP|Graphics.LEFT);

M.G.setColor(250,250,5);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));

M.G.drawString(""+vars.reiting+"^",3,18,Graphics.TOP|Graphics.LEFT);
M.G.drawString(""+vars.my_dollar+"$",100,18,Graphics.TOP|Graphics.LEFT);


M.G.setColor(255,255,0);
M.G.drawString("Инопланки",35,70,Graphics.TOP|Graphics.LEFT);
M.G.drawString("Помощники",35,96,Graphics.TOP|Graphics.LEFT);
M.G.drawString("Мячи",35,121,Graphics.TOP|Graphics.LEFT);



M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
M.G.drawString("9-Назад",165,295,Graphics.TOP|Graphics.LEFT);

M.T.repaint();
M.T.serviceRepaints();

// Selection is handled after the frame is drawn. On return from a shop screen the cursor goes back
// to the first item, because nested screens reuse vars.punkt, and the state is saved again.
if (vars.key==Canvas.FIRE)
{
if (vars.punkt==1)
  {
   shop.shop_inopl();
  }
if (vars.punkt==2)
  {
  shop.shop_help_inopl();
  }
if (vars.punkt==3)
  {
   shop.shop_ball();
  }
vars.punkt=1;
save.update(1);
}

// game action 12 (GAME_D) goes back
else if (vars.key==Canvas.GAME_D)
{
  return;
}
}
}

public static void soperniki10() throws Exception {
// Dollars and rating are floored at 1 only on entry here, while the shop applies the dollar floor
// every frame.
if(vars.my_dollar<1) vars.my_dollar=1;
if(vars.reiting<1) vars.reiting=1;
save.update(1);
	for(;;) {

		vars.key=0;
		if (M.KC!=0)
		{
		vars.key=M.T.getGameAction(M.KC);
		}
		M.KC=0;
		if(vars.key==Canvas.RIGHT){vars.vybrano_sope+=1;}
		if(vars.key==Canvas.LEFT){vars.vybrano_sope-=1;}		
		// Selection wraps within 1..10, then the cap to open_sope+1 allows at most one locked
		// opponent to be picked. Example: with open_sope=3, LEFT from 1 gives 0, wraps to 10, and
		// the cap turns it into 4.
		if(vars.vybrano_sope>10){vars.vybrano_sope=1;}
		if(vars.vybrano_sope<1){vars.vybrano_sope=10;}
		if(vars.vybrano_sope>vars.open_sope+1){vars.vybrano_sope=vars.open_sope+1;}
		// Runs every frame once the selection is final, before the sope_ fields below are drawn.
		vars.set_do_match();
		
		M.G.drawImage(vars.sope_fon,0,0,Graphics.TOP|Graphics.LEFT);
		M.G.setColor(250,250,5);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));

M.G.drawString(""+vars.reiting+"^",3,18,Graphics.TOP|Graphics.LEFT);
M.G.drawString(""+vars.my_dollar+"$",100,18,Graphics.TOP|Graphics.LEFT);

M.G.drawImage(vars.sope_photo,40,52,Graphics.TOP|Graphics.LEFT);		
M.G.drawImage(vars.kvadrat,31,43,Graphics.TOP|Graphics.LEFT);
M.G.setColor(255,255,0);
M.G.drawString(vars.sope_name,100,60,Graphics.TOP|Graphics.LEFT);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
	
M.G.drawString(""+vars.sope_reiting+"^",130,90,Graphics.TOP|Graphics.LEFT);
M.G.drawString(""+vars.sope_start_dollar+"$",130,110,Graphics.TOP|Graphics.LEFT);


M.G.drawString("Инопланка: "+vars.sope_inopl+"",50,160,Graphics.TOP|Graphics.LEFT);
M.G.drawString("Помощник : "+vars.sope_help_inopl+"",50,190,Graphics.TOP|Graphics.LEFT);	
M.G.drawString("Мяч:       "+vars.sope_ball+"",50,220,Graphics.TOP|Graphics.LEFT);

M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
M.G.drawString(""+vars.vybrano_sope+" из 10",20,110,Graphics.TOP|Graphics.LEFT);		
M.G.drawString("< Вызов >",70,270,Graphics.TOP|Graphics.LEFT);

M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
M.G.drawString("9-Назад",165,295,Graphics.TOP|Graphics.LEFT);		

M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(10);
if (vars.key==Canvas.FIRE)
  {
// Opponents numbered up to open_sope are played without a fee, with plus_open_sope set to 0.
if (vars.open_sope>=vars.vybrano_sope)
  {
   vars.plus_open_sope=0; 
   vars.set_start_match();
   match.real_match();
  }
 else if ((vars.reiting>=vars.sope_reiting)&(vars.my_dollar>=vars.sope_start_dollar)&(vars.open_sope<vars.vybrano_sope)) 
  { 
    // Because of the cap, this branch can only be reached for opponent open_sope+1. The entry fee
    // is taken before the match starts. Example: with 50 dollars and a fee of 20, the match begins
    // with 30.
    vars.plus_open_sope=-1;
	vars.my_dollar-=vars.sope_start_dollar;
    vars.set_start_match();
    match.real_match();
  }
 else
  {
   // Blocks for 3000 ms over the current frame; the next pass of the loop redraws the screen.
   my_alert("Недостаточно Рейтинг^  или","Доллар$","","","","","",3000);
  }
  }			
if (vars.key==Canvas.GAME_D)
{
  return;
}
}
}

public static void karera_menu() throws Exception {
vars.punkt=1;
for(;;) {
vars.key=0;
if (M.KC!=0)
{
vars.key=M.T.getGameAction(M.KC);
}
M.KC=0;
// Two items, so the cursor is clamped to 1..2.
if ((vars.key==Canvas.DOWN) &(vars.punkt<2)) vars.punkt++;	
if ((vars.key==Canvas.UP) &(vars.punkt>1)) vars.punkt--;	
if (vars.punkt==1)vars.uzun_kvadrat_y=68;
if (vars.punkt==2)vars.uzun_kvadrat_y=93;

M.G.drawImage(vars.menu_fon,0,0,Graphics.TOP|Graphics.LEFT);
M.G.drawImage(vars.uzun_kvadrat,27,vars.uzun_kvadrat_y,Graphics.TOP|Graphics.LEFT);
M.G.setColor(250,250,5);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));

M.G.drawString(""+vars.reiting+"^",3,18,Graphics.TOP|Graphics.LEFT);
M.G.drawString(""+vars.my_dollar+"$",100,18,Graphics.TOP|Graphics.LEFT);


M.G.setColor(255,255,0);
M.G.drawString("Черный список 10",35,70,Graphics.TOP|Graphics.LEFT);
M.G.drawString("Магазин",35,95,Graphics.TOP|Graphics.LEFT);


M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
M.G.drawString("9-Назад",165,295,Graphics.TOP|Graphics.LEFT);
M.T.repaint();
M.T.serviceRepaints();
if (vars.key==Canvas.FIRE)
{
if (vars.punkt==1)
  {
   menus.soperniki10();
  }
if (vars.punkt==2)
  {
  menus.magazin();
  // The shop sets vars.punkt itself, so the cursor is put back on the first item here.
  vars.punkt=1;
  }
}
else if (vars.key==Canvas.GAME_D)
{
  return;
}
}
}

public static void gl_menu() throws Exception {
// The main menu has no back key and leaves only through the exit item.
vars.punkt=1;
for(;;) {
vars.key=0;
if (M.KC!=0)
{
vars.key=M.T.getGameAction(M.KC);
}
M.KC=0;

if ((vars.key==Canvas.DOWN) &(vars.punkt<2)) vars.punkt++;	
if ((vars.key==Canvas.UP) &(vars.punkt>1)) vars.punkt--;	
if (vars.punkt==1)vars.uzun_kvadrat_y=68;
if (vars.punkt==2)vars.uzun_kvadrat_y=93;



M.G.drawImage(vars.menu_fon,0,0,Graphics.TOP|Graphics.LEFT);
M.G.drawImage(vars.uzun_kvadrat,27,vars.uzun_kvadrat_y,Graphics.TOP|Graphics.LEFT);

M.G.setColor(255,255,0);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
M.G.drawString("Начать карьеру",35,70,Graphics.TOP|Graphics.LEFT);
M.G.drawString("Выход",35,95,Graphics.TOP|Graphics.LEFT);



M.T.repaint();
M.T.serviceRepaints();
if (vars.key==Canvas.FIRE)
{
if (vars.punkt==1)
  {
   menus.karera_menu();
   vars.punkt=1;
  }
if (vars.punkt==2)
  {
  FW.fw.destroyApp(true);
  // Joining the current thread waits on itself, so after destroyApp this call does not return and
  // the menu loop stops here.
  Thread.currentThread().join();  
  Thread.sleep(1000);
  }
}
}
}

public static void my_alert(String t1,String t2,String t3,String t4,String t5,String t6,String t7,int timer) throws Exception 
{
M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
M.G.setColor(240,245,9);
M.G.drawImage(vars.alert,5,60,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t1,15,80,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t2,15,95,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t3,15,110,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t4,15,125,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t5,15,140,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t6,15,155,Graphics.TOP|Graphics.LEFT);
M.G.drawString(t7,15,170,Graphics.TOP|Graphics.LEFT);
M.T.repaint();
M.T.serviceRepaints();
Thread.sleep(timer);
}
}
