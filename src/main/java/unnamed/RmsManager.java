package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * A named record store, opened (and made if missing) for each read or write and closed after it.
 */
public final class RmsManager {
	private String name;

	public RmsManager(String name) {
		this.name = name;
	}

	/**
	 * An unknown record or a store that cannot be opened gives an empty array.
	 */
	public final byte[] readRecord(int id) {
		byte[] data = (byte[]) run(new RecordReader(this, id));
		return data == null ? new byte[0] : data;
	}

	public final void writeRecord(int id, byte[] data) {
		run(new RecordWriter(this, id, data));
	}

	private Object run(RecordOperation operation) {
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(name, true);
			return operation.execute(store);
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (store != null) {
					store.closeRecordStore();
				}
			} catch (Exception e) {
			}
		}
	}
}
