/*
 * Refreshes the target listener with the NullEvent's value and reports the event as handled.
 */
package unnamed;

public class ShowHandler implements EventHandler {
	private EventListener target;

	public ShowHandler(EventListener target) {
		this.target = target;
	}

	public final boolean handle(Event event) {
		target.refresh(((NullEvent) event).value);
		return true;
	}
}
