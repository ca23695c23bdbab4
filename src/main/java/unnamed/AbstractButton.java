/*
 * A clickable button: taps reach handlePointer through PointerEventHandler, which fires OkEvent
 * only when the button is enabled.
 */
package unnamed;

// 功能按钮基础类
public abstract class AbstractButton extends AbstractKeyForm implements Drawer {
	// 按钮的宽度和高度
	protected int width, height;

	public AbstractButton() {
		addHandler(new PointerEventHandler(this));
	}

	public final boolean handlePointer(int x, int y) {
		// The edges count as inside, and a disabled button still consumes a tap inside its area.
		boolean inside = x >= originX && x <= originX + width
				&& y >= originY && y <= originY + height;

		if (inside) {
			if (isEnabled()) {
				fire(new OkEvent());
			}
			return true;
		} else {
			return false;
		}
	}
}
