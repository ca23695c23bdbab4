/*
 * Passes the x and y of each pointer-drag event to an ItemList's pointerDragged, and always
 * reports the event as not consumed.
 */
package unnamed;

public class ActionListener implements EventHandler {
	private ItemList model;
	static Class classRef;

	public ActionListener(ItemList model) {
		this.model = model;
	}

	public final boolean handle(Event event) {
		PointerDragEvent ce = (PointerDragEvent) event;
		model.pointerDragged(ce.x, ce.y);
		return false;
	}
}
