/*
 * Writes the trial count as one four-byte int, the layout TrialStateReader reads back with
 * readInt.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

// Writes the number of trial uses spent.
final class TrialStateWriter implements Saveable {
	private TrialScreen screen;

	TrialStateWriter(TrialScreen screen) {
		this.screen = screen;
	}

	public final void save(DataOutputStream dos) throws IOException {
		dos.writeInt(TrialScreen.getTrialCount(screen));
	}
}
