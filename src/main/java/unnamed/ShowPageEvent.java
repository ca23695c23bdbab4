/*
 * Carries a page object and names ForwardHandler as its handler class.
 */
package unnamed;

public final class ShowPageEvent implements Event {
	public Object page;

	public ShowPageEvent(Object page) {
		this.page = page;
	}

	public final Class handlerClass() {
		return ForwardHandler.class;
	}
}
