/*
 * Runs its Action for any event, without looking at it, and always reports the event consumed.
 */
package unnamed;

public class PerformHandler implements EventHandler {
	private Action action;

	public PerformHandler(Action action) {
		this.action = action;
	}

	public final boolean handle(Event event) {
		action.perform();
		return true;
	}
}
