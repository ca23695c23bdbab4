package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The drawing calls items make, passed on to the canvas's graphics. A missing image draws
 * nothing.
 */
public final class Graphics {
	private javax.microedition.lcdui.Graphics g;

	public Graphics(javax.microedition.lcdui.Graphics g) {
		this.g = g;
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		if (image != null) {
			g.drawImage(image, x, y, anchor == 0 ? 20 : anchor);
		}
	}

	public final void drawString(String text, int x, int y, int anchor) {
		g.drawString(text, x, y, anchor == 0 ? 20 : anchor);
	}

	public final void setColor(int color) {
		g.setColor(color);
	}

	public final int getColor() {
		return g.getColor();
	}
}
