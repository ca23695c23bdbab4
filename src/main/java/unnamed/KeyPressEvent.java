/*
 * Carries the pressed key code, stored in both fields, to KeyHandler handlers.
 */
package unnamed;

public final class KeyPressEvent implements Event {
	public int key;
	public int keyCode;

	public KeyPressEvent(int keyCode) {
		this.key = keyCode;
		this.keyCode = keyCode;
	}

	public final Class handlerClass() {
		return KeyHandler.class;
	}
}
