package unnamed;

public class ActionListener implements EventHandler {
	private EventModel model;
	static Class classRef;

	public ActionListener(EventModel model) {
		this.model = model;
	}

	/**
	 * Forwards both values to model.update, then returns false so the event is not reported as
	 * handled.
	 */
	public final boolean onEvent(ClassSupplier event) {
		ModelEvent ce = (ModelEvent) event;
		model.update(ce.first, ce.second);
		return false;
	}
}
