/*
 * Carries the new focus state to FocusHandler handlers on a BaseCanvas.
 */
package unnamed;

public final class FocusEvent implements Event {
	public boolean focused;

	public FocusEvent(boolean focused) {
		this.focused = focused;
	}

	public final Class handlerClass() {
		return FocusHandler.class;
	}
}
