/*
 * An event handler that reports every event as handled without acting on it.
 */
package unnamed;

public class AcceptAllHandler implements EventHandler {
	public final boolean handle(Event e) {
		return true;
	}
}
