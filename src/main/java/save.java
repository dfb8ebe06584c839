/*
 * Loads and saves six game values kept as string records with ids 1 to 6, in the RecordStore that
 * RS.open returns for the name main. read fills vars.reiting, my_dollar, inopl, help_inopl,
 * my_ball and open_sope from those records, first writing defaults when next_id reports 1. update
 * writes the current values back to the same ids.
 */
import javax.microedition.rms.RecordStore;

//-------------------------
// Класс, отвечающий за сохранение
// данных
//-------------------------

public class save
{
    public static int i = 0;
    public static int nextid = 0;
    public static int index = 0;
    public static String str = new String();
    public static RecordStore rms;
    
    public static void read() throws Exception
    {
        rms = RS.open("main");

        nextid = RS.next_id(rms);

        //Если данных не существует
        if(nextid == 1)
        {
            index = RS.add(rms,"10000");

            index = RS.add(rms,"100000");

            index = RS.add(rms,"Start");

            index = RS.add(rms,"jok");

            index = RS.add(rms,"jok");

            index = RS.add(rms,"10");

            str = new String(RS.get(rms,1));
            vars.reiting = Integer.parseInt(str);
            str = new String(RS.get(rms,2));
            vars.my_dollar = Integer.parseInt(str);
            str = new String(RS.get(rms,3));
            vars.inopl = new String(str);
            str = new String(RS.get(rms,4));
            vars.help_inopl = new String(str);
            str = new String(RS.get(rms,5));
            vars.my_ball = new String(str);
            str = new String(RS.get(rms,6));
            vars.open_sope = Integer.parseInt(str);

            RS.close(rms);
        }
        else
        {
            // Records 1, 2 and 6 must hold decimal integers; a non-numeric value makes parseInt
            // throw NumberFormatException, which propagates out of read.
            str = new String(RS.get(rms,1));
            vars.reiting = Integer.parseInt(str);
            str = new String(RS.get(rms,2));
            vars.my_dollar = Integer.parseInt(str);
            str = new String(RS.get(rms,3));
            vars.inopl = new String(str);
            str = new String(RS.get(rms,4));
            vars.help_inopl = new String(str);
            str = new String(RS.get(rms,5));
            vars.my_ball = new String(str);
            str = new String(RS.get(rms,6));
            vars.open_sope = Integer.parseInt(str);

            RS.close(rms);
        }
    }

    public static void update(int i) throws Exception
    {
        rms = RS.open("main");

        // Numbers are written as decimal strings via +"" so that parseInt in read can parse them
        // back, and each id must match the one read uses.
        RS.set(rms,vars.reiting+"",1);
        RS.set(rms,vars.my_dollar+"",2);
        RS.set(rms,vars.inopl,3);
        RS.set(rms,vars.help_inopl,4);
        RS.set(rms,vars.my_ball,5);
        RS.set(rms,vars.open_sope+"",6);

        RS.close(rms);
    }

//-------------------------
}
