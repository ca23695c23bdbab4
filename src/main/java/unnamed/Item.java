/*
 * Base for drawable elements: visibility is kept here and starts true, while focus, selection,
 * input and handler calls all forward to the ItemHost in host. A subclass must set host before any
 * of those calls or they throw NullPointerException; StreamReader assigns the no-op NullHost. Only
 * paint is left to subclasses.
 */
package unnamed;

public abstract class Item {
    private boolean visible = true;
    protected ItemHost host;

    public final void setVisible(boolean v) {
        visible = v;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setHandler(EventHandler h) {
        host.setHandlerNone(h);
    }

    public final boolean canFocus() {
        return host.isNothingDone();
    }

    public final boolean handleInput(Event event) {
        return host.handleNothing(event);
    }

    public final boolean setFocusedState(boolean v) {
        return host.setNothing(v);
    }

    public final void setSelectable(boolean v) {
        host.setNothingVisible(v);
    }

    public final boolean isSelectable() {
        return host.isNothingVisible();
    }

    public abstract void paint(Graphics g);
}
