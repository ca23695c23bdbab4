package unnamed;

public class ScrollHandler implements EventHandler {
	private ItemList target;

	public ScrollHandler(ItemList target) {
		this.target = target;
	}

	public final boolean handle(Event event) {
		ReleaseEvent re = (ReleaseEvent) event;
		// Forwarded as a release, and always reported as not consumed.
		target.pointerReleased(re.x, re.y);
		return false;
	}
}
