/*
 * Runs three blocking shop screens in which the player steps through a wrapping list of items,
 * sees an image and stat bars for the selected one, and spends vars.my_dollar on it. Each screen
 * loops: it takes the pending key code from M.KC, turns it into a game action, moves the shared
 * selection id, reloads the image only when id changes, redraws the whole screen into M.G, forces
 * a repaint, then sleeps 50 ms. The class fields are shared by all three screens, so each screen
 * resets id and nowload on entry. A screen returns only after a successful purchase or the back
 * action.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Every member is static, so a screen opened after another starts from whatever id, name, ic and
 * nowload that one left, which is why each screen resets id and nowload first.
 */
public class shop {
	/**
	 * Starts as a 1x1 image and is replaced by the first load in any screen; the loops load before
	 * they draw.
	 */
	public static Image ic = Image.createImage(1,1);
	/**
	 * Set on each pass of shop_ball: -1 when the selected ball can be bought, 0 otherwise.
	 */
	public static int ball_znak = 0;
	/**
	 * Display name of the selected entry, and the value copied into vars.inopl, vars.help_inopl or
	 * vars.my_ball on purchase.
	 */
	public static String name = new String();
	/**
	 * Selected entry, counted from 1; every price is a multiple of it.
	 */
	public static int id=0;
	public static int sena=0;
	
	/**
	 * The id whose image ic holds; 0 matches no entry because ids start at 1, so resetting it to 0
	 * forces a load on the next pass.
	 */
	public static int nowload=0;
	
	/**
	 * Ten entries named by sope10.get_inopl, priced at 500 per id; the bought name goes into
	 * vars.inopl.
	 */
	public static void shop_inopl() throws Exception {
          id = 1;
          nowload = 0;
          for (;;) {
       	  // Runs on every pass, so a balance of 0 or below is shown and compared as 1.
       	  if (vars.my_dollar < 1) {vars.my_dollar = 1;}   
          // Reading and clearing M.KC together means each key press is handled on one pass only;
          // with no key the action is 0, which matches none of the checks below.
          int keyCode = M.KC;M.KC=0;
          vars.key = (keyCode!=0?M.T.getGameAction(keyCode):0);   
            // game actions: 5 - right, 2 - left, 8 - fire, 12 - back
            if (vars.key==Canvas.RIGHT) { id=id+1;}
            if (vars.key==Canvas.LEFT) { id=id-1;}          
            // RIGHT from 10 gives 11 and wraps to 1; LEFT from 1 gives 0 and wraps to 10.
            if (id > 10) { id = 1;} if (id < 1) { id = 10;}     
                   {
                   	vars.sope_help_inopl = new String(sope10.get_inopl(id));
                 
                 name = new String(vars.sope_help_inopl); 
                  
                  // The image is reloaded only when the selection changes. nowload is emptied when
                  // the screen opens, so it never holds another screen's image.
                  if ((id!=nowload)) {                	  	 	
              				     	  	 ic = Lib_safeload.safely_load_image("/"+vars.sope_help_inopl+".png");
              				     		nowload = id;
                  	
                  }
                  // Runs after vars.sope_help_inopl holds the current name and before the bars
                  // below read vars.b_help.
                  sope10.set_na5_b_help();
                   }
                    
          
          // The background goes first, so each pass paints the full screen over the last frame.
          M.G.drawImage(vars.menu_fon, 0, 0, 20);
	        M.G.setColor(250, 250,  5);
	        M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
	        M.G.drawString(""+vars.reiting+"^", 3, 18, Graphics.TOP|Graphics.LEFT);
	        M.G.drawString(""+vars.my_dollar+"$", 100, 18, Graphics.TOP|Graphics.LEFT);   
	        M.G.setColor(255, 255,  0);                  
	        // Anchor 20 is Graphics.TOP|Graphics.LEFT.
	        M.G.drawImage(ic, 100, 50, 20);
	        M.G.drawString(name, 75, 90, 20);	       
	        M.G.drawString("Скорость:", 10,  150,  20);
	       	M.G.setColor(0, 255, 0);
	        M.G.fillRoundRect(10,  171,  200,  5, 2, 2);
	        M.G.setColor(0, 0, 255);
	        // The blue fill is 200 minus speed: with speed 50 it covers 150 of the 200-pixel green
	        // track.
	        M.G.fillRoundRect(10,  171, 200-vars.b_help.speed,  5, 2, 2);      
	        M.G.setColor(255, 255,  0);
	        M.G.drawString("Сила Dвигателя:", 10, 175, 20);        	    

	        M.G.setColor(0, 255, 0);
	        M.G.fillRoundRect(10,  196,  200,  5, 2, 2);
	        M.G.setColor(0, 0, 255);
	        // Levels 1 to 5 fill 40 pixels each, from 40 up to 200; any other value leaves only
	        // the green track.
	        if ((vars.b_help.pix_speed==1)) {M.G.fillRoundRect(10,  196,  40,  5, 2, 2);}
	        if ((vars.b_help.pix_speed==2)) {M.G.fillRoundRect(10,  196,  80,  5, 2, 2);}
	        if ((vars.b_help.pix_speed==3)) {M.G.fillRoundRect(10,  196,120,  5, 2, 2);}
	        if ((vars.b_help.pix_speed==4)) {M.G.fillRoundRect(10,  196,  160,  5, 2, 2);}
	        if ((vars.b_help.pix_speed==5)) {M.G.fillRoundRect(10,  196,  200,  5, 2, 2);}
	        M.G.setColor(255, 255,  0);
	        M.G.drawString("Удар:", 10,  200, 20);    
	      	M.G.setColor(0, 255, 0);
	        M.G.fillRoundRect(10,  221,  200,  5, 2, 2);
	        M.G.setColor(0, 0, 255);
	        // The blue width is udar itself, so a value of 120 fills 120 of the 200 pixels.
	        M.G.fillRoundRect(10,  221,  vars.b_help.udar,  5, 2, 2);   	         
        	if (vars.my_dollar < 500*id) {M.G.setColor(255, 0,  0);}
	       	M.G.drawString("Цена: "+500*id, 10, 233, 20);      
	        M.G.setColor(255, 255,  0);
	        // Entries above vars.open_sope show as closed in red, and FIRE on them does nothing
	        // because both purchase checks below also require id <= vars.open_sope.
	        if (id <= vars.open_sope) {M.G.drawString("< Купить >", 70, 270, 20);} else {M.G.setColor(255, 0,  0);M.G.drawString("< Закрыто >", 70, 270, 20);} 
	        M.G.setColor(255, 255,  0);
	        M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        	M.G.drawString("9-Назад", 165, 295, 20);
	        // serviceRepaints waits for the pending paint, so the frame is on screen before any
	        // alert or the sleep.
	        M.T.repaint();
	        M.T.serviceRepaints();
              
              if (   (vars.key==Canvas.FIRE) & (id <= vars.open_sope) & (vars.my_dollar >=  500*id) ) {
                        menus.my_alert("Вы успешно купили","Инопланку",name,"","","","",3000);
                        vars.inopl = new String(name);                
                        // A balance of 2000 buying entry 3 leaves 500.
                        vars.my_dollar =  vars.my_dollar - 500*id;
                        // Back to the shop menu, which saves the purchase.
                        return;
                   }
              
              // Too little money: the alert shows and the loop goes on with the same selection.
              if (    (vars.key==Canvas.FIRE) & (vars.my_dollar <  500*id) & (id <= vars.open_sope) ) {                      
            	  menus.my_alert("Недостаточно Доллар$","","","","","","",2000);
              }                        
              if (vars.key == Canvas.GAME_D) {			return;	}         
              // The pause sets the pace of input and drawing, at most about 20 passes a second.
              Thread.sleep(50);
          }
   }
	
	/**
	 * Same entries and layout as shop_inopl, but priced at 200 per id and labelled for hiring; the
	 * chosen name goes into vars.help_inopl.
	 */
	public static void shop_help_inopl() throws Exception {
	          id = 1;
	          // The reset forces entry 1's image to load even if another screen, such as
	          // shop_ball, left nowload at 1 with a different image in ic.
	          nowload = 0;
	          for (;;) {
	       	  if (vars.my_dollar < 1) {vars.my_dollar = 1;}   
	          int keyCode = M.KC;M.KC=0;
	          vars.key = (keyCode!=0?M.T.getGameAction(keyCode):0);   
	            if (vars.key==Canvas.RIGHT) { id=id+1;}
	            if (vars.key==Canvas.LEFT) { id=id-1;}          
	            if (id > 10) { id = 1;} if (id < 1) { id = 10;}     
	                   {
	                vars.sope_help_inopl = new String(sope10.get_inopl(id));
	                 
	                 name = new String(vars.sope_help_inopl); 
	                  
	                  if ((id!=nowload)) {                	  	 	
	              				     	  	 ic = Lib_safeload.safely_load_image("/"+vars.sope_help_inopl+".png");
	              				     		nowload = id;
	                  	
	                  }
	                  // As in shop_inopl, this runs between setting vars.sope_help_inopl and
	                  // drawing the bars from vars.b_help.
	                  sope10.set_na5_b_help();
	                   }
	                    
	          
	          M.G.drawImage(vars.menu_fon, 0, 0, 20);
		        M.G.setColor(250, 250,  5);
		        M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		        M.G.drawString(""+vars.reiting+"^", 3, 18, Graphics.TOP|Graphics.LEFT);
		        M.G.drawString(""+vars.my_dollar+"$", 100, 18, Graphics.TOP|Graphics.LEFT);   
		        M.G.setColor(255, 255,  0);                  
		        M.G.drawImage(ic, 100, 50, 20);
		        M.G.drawString(name, 75, 90, 20);	       
		        M.G.drawString("Скорость:", 10,  150,  20);
		       	M.G.setColor(0, 255, 0);
		        M.G.fillRoundRect(10,  171,  200,  5, 2, 2);
		        M.G.setColor(0, 0, 255);
		        M.G.fillRoundRect(10,  171, 200-vars.b_help.speed,  5, 2, 2);      
		        M.G.setColor(255, 255,  0);
		        M.G.drawString("Сила Dвигателя:", 10, 175, 20);        	    

		        M.G.setColor(0, 255, 0);
		        M.G.fillRoundRect(10,  196,  200,  5, 2, 2);
		        M.G.setColor(0, 0, 255);
		        if ((vars.b_help.pix_speed==1)) {M.G.fillRoundRect(10,  196,  40,  5, 2, 2);}
		        if ((vars.b_help.pix_speed==2)) {M.G.fillRoundRect(10,  196,  80,  5, 2, 2);}
		        if ((vars.b_help.pix_speed==3)) {M.G.fillRoundRect(10,  196,120,  5, 2, 2);}
		        if ((vars.b_help.pix_speed==4)) {M.G.fillRoundRect(10,  196,  160,  5, 2, 2);}
		        if ((vars.b_help.pix_speed==5)) {M.G.fillRoundRect(10,  196,  200,  5, 2, 2);}
		        M.G.setColor(255, 255,  0);
		        M.G.drawString("Удар:", 10,  200, 20);    
		      	M.G.setColor(0, 255, 0);
		        M.G.fillRoundRect(10,  221,  200,  5, 2, 2);
		        M.G.setColor(0, 0, 255);
		        M.G.fillRoundRect(10,  221,  vars.b_help.udar,  5, 2, 2);   	         
	        	// Entry 10 costs 2000, entry 1 costs 200.
	        	if (vars.my_dollar < 200*id) {M.G.setColor(255, 0,  0);}
		       	M.G.drawString("Цена: "+200*id, 10, 233, 20);      
		        M.G.setColor(255, 255,  0);
		        if (id <= vars.open_sope) {M.G.drawString("< Нанять >", 70, 270, 20);} else {M.G.setColor(255, 0,  0);M.G.drawString("< Закрыто >", 70, 270, 20);} 
		        M.G.setColor(255, 255,  0);
		        M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
	        	M.G.drawString("9-Назад", 165, 295, 20);
		        M.T.repaint();
		        M.T.serviceRepaints();
	              
	              // The checks match shop_inopl, with the price at 200 per id.
	              if (   (vars.key==Canvas.FIRE) & (id <= vars.open_sope) & (vars.my_dollar >=  200*id) ) {
	                        menus.my_alert("Вы успешно наняли","помощника",name,"","","","",3000);
	                        vars.help_inopl = new String(name);                
	                        // A balance of 700 hiring entry 2 leaves 300.
	                        vars.my_dollar =  vars.my_dollar - 200*id;
	                        return;
	                   }
	              
	              if (    (vars.key==Canvas.FIRE) & (vars.my_dollar <  200*id) & (id <= vars.open_sope) ) {                      
	            	  menus.my_alert("Недостаточно Доллар$","","","","","","",2000);
	              }                        
	              // Back without hiring; the selection is dropped, since the next entry resets id
	              // to 1.
	              if (vars.key == Canvas.GAME_D) {			return;	}         
	              Thread.sleep(50);
	          }
	   }
	
	/**
	 * Ball shop. It has five entries that wrap around across 1..5.
	 */
	public static void shop_ball() throws Exception {
        id = 1;
        nowload = 0;
        for (;;) {
     	  if (vars.my_dollar < 1) {vars.my_dollar = 1;}   
        int keyCode = M.KC;M.KC=0;
        vars.key = (keyCode!=0?M.T.getGameAction(keyCode):0);   
          if (vars.key==Canvas.RIGHT) { id=id+1;}
          if (vars.key==Canvas.LEFT) { id=id-1;}          
          // Five entries: RIGHT from 5 wraps to 1, LEFT from 1 wraps to 5.
          if (id > 5) { id = 1;} if (id < 1) { id = 5;}     
          // The five balls in order, each with its own image.
          if (id==1)   {name = new String("Gost");}  
          if (id==2)   {name = new String("Good");}
          if (id==3)   {name = new String("Spidi");}
          if (id==4)   {name = new String("Liner");}
          if (id==5)   {name = new String("Vipeed");}
          // The nowload cache is keyed by id; each shop screen empties it when it opens.
          if ((id!=nowload)) {
        	  
    				     	  	 // The path comes from the literal name, so entry 3 loads
    				     	  	 // "/Spidi.png".
    				     	  	 ic = Lib_safeload.safely_load_image("/"+name+".png");
    				     		nowload = id;
        	
        }
          
          // Set before sope10.set_na5_b_ball(), after which the bars read vars.b_ball.
          vars.sope_ball = new String(name); 
          
          sope10.set_na5_b_ball();
          M.G.drawImage(vars.menu_fon, 0, 0, 20);
	        M.G.setColor(250, 250,  5);
	        M.G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
	        M.G.drawString(""+vars.reiting+"^", 3, 18, Graphics.TOP|Graphics.LEFT);
	        M.G.drawString(""+vars.my_dollar+"$", 100, 18, Graphics.TOP|Graphics.LEFT);   
	        M.G.setColor(255, 255,  0);                  
	        M.G.drawImage(ic, 100, 50, 20);
	        M.G.drawString(name, 75, 90, 20);	       
	        M.G.drawString("Скорость:", 10,  150,  20);
	       	M.G.setColor(0, 255, 0);
	        M.G.fillRoundRect(10,  171,  200,  5, 2, 2);
	        M.G.setColor(0, 0, 255);
	        M.G.fillRoundRect(10,  171, 200-vars.b_ball.speed,  5, 2, 2);      
	        M.G.setColor(255, 255,  0);
	        M.G.drawString("Сила Dвигателя:", 10, 175, 20);        	    

	        M.G.setColor(0, 255, 0);
	        M.G.fillRoundRect(10,  196,  200,  5, 2, 2);
	        M.G.setColor(0, 0, 255);
	        if ((vars.b_ball.pix_speed==1)) {M.G.fillRoundRect(10,  196,  40,  5, 2, 2);}
	        if ((vars.b_ball.pix_speed==2)) {M.G.fillRoundRect(10,  196,  80,  5, 2, 2);}
	        if ((vars.b_ball.pix_speed==3)) {M.G.fillRoundRect(10,  196,120,  5, 2, 2);}
	        if ((vars.b_ball.pix_speed==4)) {M.G.fillRoundRect(10,  196,  160,  5, 2, 2);}
	        if ((vars.b_ball.pix_speed==5)) {M.G.fillRoundRect(10,  196,  200,  5, 2, 2);}
	       
	        // 600 per id, so entry 5 costs 3000.
	        if (vars.my_dollar < 600*id) {M.G.setColor(255, 0,  0);}
	       	M.G.drawString("Цена: "+600*id, 10, 233, 20);      
	        M.G.setColor(255, 255,  0);
	        // -1 marks the selected ball as available for purchase
	        ball_znak = 0;
	        // Entries 1 to 3 are always open; 4 needs vars.open_sope of at least 6 and 5 needs at
	        // least 8.
	        if ((id==4)&(vars.open_sope >= 6)) {ball_znak = -1;}
	        if ((id==5)&(vars.open_sope >= 8)) {ball_znak = -1;}
	        if (id < 4) {ball_znak = - 1;}
	        if (ball_znak == -1) {M.G.drawString("< Купить >", 70, 270, 20);} else {M.G.setColor(255, 0,  0);M.G.drawString("< Закрыто >", 70, 270, 20);} 
	        M.G.setColor(255, 255,  0);
        	M.G.drawString("9-Назад", 165, 295, 20);
	        M.T.repaint();
	        M.T.serviceRepaints();
          
          // Buying needs both an open entry and enough money; the name is stored in vars.my_ball
          // and the price deducted.
          if (   (vars.key==Canvas.FIRE) & (ball_znak == -1) & (vars.my_dollar >=  600*id) ) {
                    menus.my_alert("Вы успешно купили мяч",name,"","","","","",3000);
                    vars.my_ball = new String(name);
                    vars.my_dollar =  vars.my_dollar - 600*id;
                    return;
               }
          
          // Too little money on an open ball shows the alert and keeps the screen; FIRE on a
          // closed ball does nothing.
          if (    (vars.key==Canvas.FIRE) & (vars.my_dollar <  600*id) & (ball_znak == -1) ) {                      
        	  menus.my_alert("Недостаточно Доллар$","","","","","","",2000);
          }                        
          // Game action 12 goes back to the shop menu, the same exit that a completed purchase uses.
          if (vars.key == Canvas.GAME_D) {				return;	}              
          // Same 50 ms pace as the other two screens.
          Thread.sleep(50);
      }
}
}
