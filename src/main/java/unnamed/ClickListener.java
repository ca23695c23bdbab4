package unnamed;

public class ClickListener implements EventHandler {
	private KeyHandler target;
	static Class classRef;

	public ClickListener(KeyHandler command) {
		target = command;
	}

	/**
	 * Every event reaching this listener is cast to KeyPressEvent; any other type throws
	 * ClassCastException.
	 */
	public final boolean onEvent(ClassSupplier event) {
		return target.onKey(((KeyPressEvent) event).keyCode);
	}
}
