/*
 * Carries the pointer's x and y for a press, and names PointerEventHandler as its handler class.
 */
package unnamed;

public final class PointerPressEvent implements Event {
	public int x;
	public int y;

	public PointerPressEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return PointerEventHandler.class;
	}
}
