/*
 * Forwards a drag event's coordinates to ItemList.pointerDragged and always returns false,
 * reporting the event as unhandled.
 */
package unnamed;

public class PointerDragHandler implements EventHandler {
	private ItemList handler;

	public PointerDragHandler(ItemList handler) {
		this.handler = handler;
	}

	public final boolean handle(Event e) {
		PointerDragEvent ve = (PointerDragEvent)e;
		handler.pointerDragged(ve.x, ve.y);
		return false;
	}
}
