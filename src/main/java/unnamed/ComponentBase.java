/*
 * Holds an enabled flag and passes listener registration, dispatch, state checks and focus to the
 * EventDispatcher in handler. handler is never assigned here, so a subclass must set it before any
 * of these delegates are called. Subclasses also implement paint.
 */
package unnamed;

public abstract class ComponentBase {
	private boolean enabled = true;
	protected EventDispatcher handler;

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final void addListener(EventHandler listener) {
		handler.addListener(listener);
	}

	public final boolean isActive() {
		return handler.isActive();
	}

	public final boolean dispatch(ClassSupplier event) {
		return handler.dispatch(event);
	}

	public final boolean checkState(boolean flag) {
		return handler.checkState(flag);
	}

	public final void setFocus(boolean focus) {
		handler.setFocus(focus);
	}

	public final boolean hasFocus() {
		return handler.hasFocus();
	}

	public abstract void paint(Painter graphics);
}
