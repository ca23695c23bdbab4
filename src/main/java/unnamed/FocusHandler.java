/*
 * Passes each FocusEvent's state to its FocusListener and always consumes it, so later
 * FocusHandlers never see it.
 */
package unnamed;

public class FocusHandler implements EventHandler {
	private FocusListener target;

	public FocusHandler(FocusListener target) {
		this.target = target;
	}

	public final boolean handle(Event event) {
		target.setFocused(((FocusEvent) event).focused);
		return true;
	}
}
