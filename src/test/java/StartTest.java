/*
 * A fresh start writes the six default records of the store "main": rating, dollars, ship, helper,
 * ball and open_sope. vars holds the same values, and the menu background is 240 px wide. One DOWN
 * then moves the bar to entry 2, at y 93.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest
{
	@Test
	public void startWritesTheDefaultSaveAndOpensTheMainMenu() throws Exception
	{
		Phone.start();
		RecordStore rs = RecordStore.openRecordStore("main", false);
		String[] defaults = {"10000", "100000", "Start", "jok", "jok", "10"};
		for (int i = 0; i < 6; i++)
			assertEquals(defaults[i], new String(rs.getRecord(i + 1)));
		rs.closeRecordStore();
		assertEquals(10000, vars.reiting);
		assertEquals(100000, vars.my_dollar);
		assertEquals(10, vars.open_sope);
		assertEquals(240, vars.menu_fon.getWidth());
		Phone.press(Canvas.DOWN);
		Phone.await("bar on Выход", () -> vars.punkt == 2 && vars.uzun_kvadrat_y == 93);
	}
}
