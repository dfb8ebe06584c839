class P2 extends Thread
{
	public void run()
	{
		try
		{
			M.p2();
		}
		catch (Exception e)
		{
			// Rethrows the checked exception from p2 as is, with no wrapping.
			throw P2.<RuntimeException>rethrow(e);
		}
	}

	// Interrupt requests are ignored
	public void interrupt()
	{
	}

	// Passes a checked exception on without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
