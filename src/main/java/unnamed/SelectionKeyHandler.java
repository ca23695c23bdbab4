package unnamed;

// 按键事件处理辅助类
public class SelectionKeyHandler implements EventHandler {
	private SelectionHandler target;

	public SelectionKeyHandler(SelectionHandler target) {
		this.target = target;
	}

	public final boolean handle(Event e) {
		// Every event routed here must be a CommandEvent; its key is checked by fireCancel.
		return target.fireCancel(((CommandEvent)e).key);
	}
}
