package unnamed;

// 按键事件处理辅助类
public class SelectionKeyHandler implements EventHandler {
	private KeyReleaseListener target;

	public SelectionKeyHandler(KeyReleaseListener target) {
		this.target = target;
	}

	public final boolean handle(Event e) {
		// Every event routed here must be a KeyReleaseEvent; its key is checked by keyReleased.
		return target.keyReleased(((KeyReleaseEvent)e).key);
	}
}
