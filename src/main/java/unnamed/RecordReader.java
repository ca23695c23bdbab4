/*
 * Reads one record by id from the RecordStore given to execute, returning an empty byte array when
 * the read fails.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

final class RecordReader implements RecordOperation {
	private final int index;

	RecordReader(RmsManager manager, int index) {
		this.index = index;
	}

	public final Object execute(RecordStore record) {
		byte data[];
		try {
			data = record.getRecord(index);
		} catch (Exception e) {
			data = new byte[0];
		}
		return data;
	}
}
