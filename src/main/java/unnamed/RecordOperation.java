package unnamed;

import javax.microedition.rms.RecordStore;

// One read or write that RmsManager runs on its open record store.
interface RecordOperation {
	Object execute(RecordStore store) throws Exception;
}
