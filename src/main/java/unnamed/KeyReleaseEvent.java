/*
 * Carries a released key to SelectionKeyHandler handlers.
 */
package unnamed;

public final class KeyReleaseEvent implements Event {
	public int key;

	public KeyReleaseEvent(int key) {
		this.key = key;
	}

	public final Class handlerClass() {
		return SelectionKeyHandler.class;
	}
}
