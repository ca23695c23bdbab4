package unnamed;

// 按键事件处理辅助类
public class KeyHandler implements EventHandler {
	private KeyListener owner;

	public KeyHandler(KeyListener owner) {
		this.owner = owner;
	}

	public final boolean handle(Event e) {
		// Every event routed here must be a KeyPressEvent, or the cast throws ClassCastException.
		return owner.handleKey(((KeyPressEvent)e).key);
	}
}
