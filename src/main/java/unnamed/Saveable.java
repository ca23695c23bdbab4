package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

// Writes a state to a record's stream; the caller stores the bytes.
public interface Saveable {
	void save(DataOutputStream dos) throws IOException;
}
