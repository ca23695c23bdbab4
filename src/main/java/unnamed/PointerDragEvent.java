/*
 * Carries the pointer's x and y for a drag; PointerDragHandler receives it.
 */
package unnamed;

public final class PointerDragEvent implements Event {
	public int x;
	public int y;

	public PointerDragEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return PointerDragHandler.class;
	}
}
