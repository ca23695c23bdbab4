package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The full-screen canvas that shows one screen at a time and hands it the keys and taps.
 */
public class ScreenCanvas extends Canvas {
	private ItemList screen;

	public ScreenCanvas() {
		setFullScreenMode(true);
	}

	/**
	 * The screen shown before loses the focus; the new one gets it and reloads its images.
	 */
	public final void show(ItemList next) {
		if (screen != null) {
			screen.setFocusedState(false);
			screen.setShown(false);
		}
		screen = next;
		next.setShown(true);
		next.setFocusedState(true);
		next.refresh(null);
		repaint();
	}

	public final ItemList getScreen() {
		return screen;
	}

	protected void paint(javax.microedition.lcdui.Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (screen != null) {
			screen.paint(new Graphics(g));
		}
	}

	protected void keyPressed(int keyCode) {
		screen.handleKey(keyCode);
		repaint();
	}

	protected void keyReleased(int keyCode) {
		screen.keyReleased(keyCode);
		repaint();
	}

	protected void keyRepeated(int keyCode) {
		screen.keyRepeated(keyCode);
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		screen.handlePointer(x, y);
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		screen.pointerDragged(x, y);
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		screen.pointerReleased(x, y);
		repaint();
	}
}
