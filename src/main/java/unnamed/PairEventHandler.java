package unnamed;

public class PairEventHandler implements EventHandler {
	private ItemList handler;

	public PairEventHandler(ItemList handler) {
		this.handler = handler;
	}

	public final boolean handle(Event e) {
		ValueEvent ve = (ValueEvent)e;
		// Forwarded as a drag, and always reported as not consumed.
		handler.pointerDragged(ve.x, ve.y);
		return false;
	}
}
