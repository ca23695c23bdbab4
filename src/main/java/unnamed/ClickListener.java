package unnamed;

public class ClickListener implements EventHandler {
	private KeyRepeatListener target;
	static Class classRef;

	public ClickListener(KeyRepeatListener command) {
		target = command;
	}

	/**
	 * Every event reaching this listener is cast to KeyRepeatEvent; any other type throws
	 * ClassCastException.
	 */
	public final boolean handle(Event event) {
		return target.keyRepeated(((KeyRepeatEvent) event).key);
	}
}
