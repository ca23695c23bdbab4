/*
 * Carries a repeated key to handlers whose class is ClickListener.
 */
package unnamed;

public final class KeyRepeatEvent implements Event {
	public int key;

	public KeyRepeatEvent(int key) {
		this.key = key;
	}

	public final Class handlerClass() {
		return ClickListener.class;
	}
}
