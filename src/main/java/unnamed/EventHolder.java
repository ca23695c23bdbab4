/*
 * Wraps another event and routes itself to DelegatingHandler through handlerClass.
 */
package unnamed;

public final class EventHolder implements Event {
    public Event event;

    public EventHolder(Event event) {
        this.event = event;
    }

    public final Class handlerClass() {
        return DelegatingHandler.class;
    }
}
