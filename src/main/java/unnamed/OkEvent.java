/*
 * Data-free event routed only to PerformHandler handlers.
 */
package unnamed;

public final class OkEvent implements Event {
	public final Class handlerClass() {
		return PerformHandler.class;
	}
}
