package unnamed;

public class PointerEventHandler implements EventHandler {
	private Drawer target;

	public PointerEventHandler(Drawer target) {
		this.target = target;
	}

	public final boolean handle(Event e) {
		// Every event routed here must be a KeyEvent; its x and y go to handlePointer.
		KeyEvent ke = (KeyEvent)e;
		return target.handlePointer(ke.x, ke.y);
	}
}
