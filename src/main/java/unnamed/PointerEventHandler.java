package unnamed;

public class PointerEventHandler implements EventHandler {
	private Drawer target;

	public PointerEventHandler(Drawer target) {
		this.target = target;
	}

	public final boolean handle(Event e) {
		// Every event routed here must be a PointerPressEvent; its x and y go to handlePointer.
		PointerPressEvent ke = (PointerPressEvent)e;
		return target.handlePointer(ke.x, ke.y);
	}
}
