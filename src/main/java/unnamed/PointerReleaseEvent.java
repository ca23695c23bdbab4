/*
 * Carries where the pointer was released; PointerReleaseHandler forwards it to its ItemList as not
 * consumed.
 */
package unnamed;

public final class PointerReleaseEvent implements Event {
	public int x;
	public int y;

	public PointerReleaseEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return PointerReleaseHandler.class;
	}
}
