/*
 * Description
 * Threads 1 to 9, each the class P1..P9 of its number.
 */
public class Lib_thread10
{
	/**
	 * Slot 0 is never filled, so only slots 1 to 9 hold threads, and start needs an earlier init
	 * with the same index.
	 */
	private static Thread threads[] = new Thread[10];

	/**
	 * Any other index leaves its slot as it was; calling again replaces the slot with a fresh,
	 * unstarted thread.
	 */
	public static void init(int i)
	{
		if (i == 1) threads[i] = new P1();
		if (i == 2) threads[i] = new P2();
		if (i == 3) threads[i] = new P3();
		if (i == 4) threads[i] = new P4();
		if (i == 5) threads[i] = new P5();
		if (i == 6) threads[i] = new P6();
		if (i == 7) threads[i] = new P7();
		if (i == 8) threads[i] = new P8();
		if (i == 9) threads[i] = new P9();
	}

	/**
	 * A Thread starts only once, so a second start of one slot needs a new init first.
	 */
	public static void start(int i)
	{
		threads[i].start();
	}
}
