/*
 * Draws an optional image at a movable position, anchored top-left by anchor 0. paint skips
 * drawing until an image is set, so the position-only constructor can be used before setImage.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public class ImageItem extends StreamReader {
	private Image image;
	private int x;
	private int y;

	public ImageItem(Image image, int x, int y) {
		this(x, y);
		this.image = image;
	}

	public ImageItem(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final void setImage(Image image) {
		this.image = image;
	}

	public final void paint(Graphics painter) {
		if (image != null) {
			painter.drawImage(image, x, y, 0);
		}
	}

	public final void setX(int x) {
		this.x = x;
	}

	public final void setY(int y) {
		this.y = y;
	}
}
