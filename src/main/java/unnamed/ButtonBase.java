package unnamed;

public abstract class ButtonBase extends KeyScreen implements PointerHandler {
	protected int width;
	protected int height;

	public ButtonBase() {
		addListener(new PointerListener(this));
	}

	/**
	 * Edges count as hits. A hit is consumed even when inactive, but selection is dispatched only
	 * while active.
	 */
	public final boolean onPointer(int x, int y) {
		if (x >= left && x <= left + width && y >= top && y <= top + height) {
			if (isActive()) {
				dispatch(new SelectEvent());
			}
			return true;
		}
		return false;
	}
}
