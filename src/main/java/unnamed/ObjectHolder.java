/*
 * Carries an arbitrary value as an event routed to ActionTrigger through handlerClass.
 */
package unnamed;

public final class ObjectHolder implements Event {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    public final Class handlerClass() {
        return ActionTrigger.class;
    }
}
