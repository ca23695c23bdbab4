/*
 * Singleton ItemHost whose methods do nothing: every query returns false and every setter is
 * ignored. An Item backed by it is never selectable, so ItemList never selects it, and its
 * handleInput always returns false.
 */
package unnamed;

public final class NullHost implements ItemHost {
    public static final NullHost INSTANCE = new NullHost();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NullHost() {
    }

    public final boolean handleNothing(Event event) {
        return false;
    }

    public final boolean setNothing(boolean flag) {
        return false;
    }

    public final void setHandlerNone(EventHandler handler) {
    }

    public final boolean isNothingDone() {
        return false;
    }

    public final boolean isNothingVisible() {
        return false;
    }

    public final void setNothingVisible(boolean flag) {
    }
}
