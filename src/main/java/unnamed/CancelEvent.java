/*
 * Data-free event that BaseCanvas routes only to AcceptAllHandler handlers.
 */
package unnamed;

public final class CancelEvent implements Event {
	public final Class handlerClass() {
		return AcceptAllHandler.class;
	}
}
