class P9 extends Thread
{
	public void run()
	{
		// Runs on this thread; its exceptions are not caught here.
		M.p9();
	}

	// Interrupt requests are ignored
	public void interrupt()
	{
	}
}
