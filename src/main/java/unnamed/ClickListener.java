package unnamed;

public class ClickListener implements EventHandler {
	private ActionHandler target;
	static Class classRef;

	public ClickListener(ActionHandler command) {
		target = command;
	}

	/**
	 * Every event reaching this listener is cast to KeyPressEvent; any other type throws
	 * ClassCastException.
	 */
	public final boolean handle(Event event) {
		return target.keyRepeated(((KeyRepeatEvent) event).key);
	}
}
