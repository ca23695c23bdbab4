/*
 * Runs the wrapped Trigger for any event it receives and always reports the event as handled.
 */
package unnamed;

public class ActionTrigger implements EventHandler {
    private Trigger action;

    public ActionTrigger(Trigger action) {
        this.action = action;
    }

    public final boolean handle(Event event) {
        action.run();
        return true;
    }
}
