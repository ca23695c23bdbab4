/*
 * Data-free event that BaseCanvas also routes to AcceptAllHandler handlers.
 */
package unnamed;

public final class ExitEvent implements Event {
	public final Class handlerClass() {
		return AcceptAllHandler.class;
	}
}
