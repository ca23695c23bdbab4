package unnamed;

public class KeyListener implements EventHandler {
	private SecondaryKeyHandler target;
	static Class classRef;

	public KeyListener(SecondaryKeyHandler command) {
		target = command;
	}

	/**
	 * Every event is cast to SecondaryKeyEvent, and its key code is forwarded to onSoftKeyRight.
	 */
	public final boolean onEvent(ClassSupplier event) {
		return target.onSoftKeyRight(((SecondaryKeyEvent) event).keyCode);
	}
}
