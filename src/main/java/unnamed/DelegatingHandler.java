/*
 * Passes each event to an EventFilter and reports it handled exactly when the filter accepts it.
 */
package unnamed;

public class DelegatingHandler implements EventHandler {
	private EventFilter target;

	public DelegatingHandler(EventFilter target) {
		this.target = target;
	}

	public final boolean handle(Event e) {
		return target.accept(e);
	}
}
