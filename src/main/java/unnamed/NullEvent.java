/*
 * Carries any value to ShowHandler handlers on a BaseCanvas.
 */
package unnamed;

public final class NullEvent implements Event {
	public Object value;

	public NullEvent(Object value) {
		this.value = value;
	}

	public final Class handlerClass() {
		return ShowHandler.class;
	}
}
