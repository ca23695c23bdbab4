/*
 * Stores data under a fixed record id, overwriting the record when that id already exists.
 */
package unnamed;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

final class RecordWriter implements RecordOperation {
	private final int index;
	private final byte[] data;

	RecordWriter(RmsManager manager, int index, byte data[]) {
		this.index = index;
		this.data = data;
	}

	public final Object execute(RecordStore record) throws Exception {
		try {
			// A null data array throws NullPointerException here, before any record is touched.
			record.setRecord(index, data, 0, data.length);
		} catch (InvalidRecordIDException e) {
			// fill the gap with empty records until the wanted id is reached
			for (int i = record.getNextRecordID(); i < index; i++) {
				record.addRecord(new byte[0], 0, 0);
			}
			record.addRecord(data, 0, data.length);
		}
		return null;
	}
}
