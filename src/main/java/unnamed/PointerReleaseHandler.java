package unnamed;

public class PointerReleaseHandler implements EventHandler {
	private ItemList target;

	public PointerReleaseHandler(ItemList target) {
		this.target = target;
	}

	public final boolean handle(Event event) {
		PointerReleaseEvent re = (PointerReleaseEvent) event;
		// Forwarded as a release, and always reported as not consumed.
		target.pointerReleased(re.x, re.y);
		return false;
	}
}
