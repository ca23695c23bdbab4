/*
 * Single-method contract: handle receives an Event and returns a boolean, which ForwardHandler
 * sets to true after acting.
 */
package unnamed;

public interface EventHandler {
    boolean handle(Event event);
}
