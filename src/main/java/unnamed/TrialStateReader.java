package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads the number of trial uses spent. An empty or short record leaves the count as it was
 * (0 on the first start).
 */
final class TrialStateReader implements Loadable {
	private TrialScreen screen;

	TrialStateReader(TrialScreen screen) {
		this.screen = screen;
	}

	public final void load(DataInputStream dis) {
		try {
			TrialScreen.setTrialCount(screen, dis.readInt());
		} catch (IOException e) {
		}
	}
}
