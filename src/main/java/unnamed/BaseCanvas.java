/*
 * Implements ItemHost on the item itself, so the host calls an Item makes land on its own handler
 * list, focus flag and selectable flag, with focus changes turned into FocusEvents.
 */
package unnamed;

import java.util.Vector;

/**
 * Interactive item: it is its own host, keeps its handlers and hands each event to the handlers
 * of the class the event names, in the order they were added, until one consumes it.
 */
public abstract class BaseCanvas extends Item implements ItemHost {
	private Vector handlers = new Vector();
	private boolean selectable = true;
	private boolean focused;
	private boolean shown;
	private boolean enabled = true;

	public BaseCanvas() {
		host = this;
	}

	public final void addHandler(EventHandler handler) {
		handlers.addElement(handler);
	}

	public final boolean fire(Event event) {
		return handleEvent(event);
	}

	public boolean handleEvent(Event event) {
		Class handlerClass = event.handlerClass();
		for (int i = 0; i < handlers.size(); i++) {
			EventHandler handler = (EventHandler) handlers.elementAt(i);
			// The class match is exact, so a subclass of the named handler class is skipped; a
			// handler returning false lets later ones try, but FocusHandler always returns true.
			if (handler.getClass() == handlerClass && handler.handle(event)) {
				return true;
			}
		}
		return false;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final boolean isShown() {
		return shown;
	}

	public final void setShown(boolean shown) {
		this.shown = shown;
	}

	public final boolean isFocused() {
		return focused;
	}

	public final void setHandlerNone(EventHandler handler) {
		addHandler(handler);
	}

	public final boolean isNothingDone() {
		return isNothingVisible();
	}

	public final boolean handleNothing(Event event) {
		return handleEvent(event);
	}

	public final boolean setNothing(boolean focused) {
		// Focus is stored before the FocusEvent fires, so handlers already see the new state; the
		// result tells whether a handler consumed it.
		this.focused = focused;
		return fire(new FocusEvent(focused));
	}

	public final void setNothingVisible(boolean selectable) {
		this.selectable = selectable;
	}

	public final boolean isNothingVisible() {
		// An item is selectable only while also visible, so hiding it takes it out of selection
		// without changing its flag.
		return selectable && isVisible();
	}
}
