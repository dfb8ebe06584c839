import javax.microedition.rms.RecordStore;

/*
 * Description
 * Record store helper: records hold strings.
 */
public class RS
{
	// Opens the store, creating it if needed
	public static RecordStore open(String name) throws Exception
	{
		return RecordStore.openRecordStore(name, true);
	}

	// Id the next added record gets; 1 in an empty store
	public static int next_id(RecordStore rs) throws Exception
	{
		return rs.getNextRecordID();
	}

	// Adds a record and returns its id
	public static int add(RecordStore rs, String s) throws Exception
	{
		// getBytes and new String in get both use the platform default encoding, so a record reads
		// back as written on the same device.
		byte b[] = s.getBytes();
		return rs.addRecord(b, 0, b.length);
	}

	public static String get(RecordStore rs, int id) throws Exception
	{
		// Throws if id is not a record of the store.
		return new String(rs.getRecord(id));
	}

	public static void set(RecordStore rs, String s, int id) throws Exception
	{
		byte b[] = s.getBytes();
		// setRecord only replaces; the id must already exist.
		rs.setRecord(id, b, 0, b.length);
	}

	public static void close(RecordStore rs) throws Exception
	{
		rs.closeRecordStore();
	}
}
