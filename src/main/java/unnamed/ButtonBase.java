/*
 * Base for buttons: a pointer inside the x, y, width, height box fires OkEvent only when focused,
 * but is always consumed.
 */
package unnamed;

public abstract class ButtonBase extends KeyScreen implements Drawer {
	protected int width;
	protected int height;

	public ButtonBase() {
		addHandler(new PointerEventHandler(this));
	}

	public final boolean handlePointer(int x, int y) {
		if (x >= this.x && x <= this.x + width && y >= this.y && y <= this.y + height) {
			if (isFocused()) {
				fire(new OkEvent());
			}
			return true;
		}
		return false;
	}
}
