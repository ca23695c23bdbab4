/*
 * Handler that treats every event as a ShowPageEvent and asks its PageTarget to show that event's
 * page, always returning true; any other event type fails the cast with ClassCastException.
 */
package unnamed;

public class ForwardHandler implements EventHandler {
    private PageTarget target;

    public ForwardHandler(PageTarget target) {
        this.target = target;
    }

    public final boolean handle(Event event) {
        ShowPageEvent pageEvent = (ShowPageEvent) event;
        target.showPage(pageEvent.page);
        return true;
    }
}
