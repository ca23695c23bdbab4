/*
 * One line of text drawn at a fixed x, y in one packed colour; setText changes what the next paint
 * draws.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * One line of text in a colour at a place.
 */
public class TextLabel extends StreamReader {
	protected String text;
	private int x;
	private int y;
	private int color;

	public TextLabel(String text, int x, int y, int red, int green, int blue) {
		this.text = text;
		this.x = x;
		this.y = y;
		// Packs the components as 0xRRGGBB, so 255, 128, 0 gives 0xFF8000.
		this.color = (red << 16) | (green << 8) | blue;
	}

	public void setText(String text) {
		this.text = text;
	}

	public final int getWidth() {
		return Font.getDefaultFont().stringWidth(text);
	}

	public final void paint(Graphics g) {
		g.setColor(color);
		g.drawString(text, x, y, 0);
	}
}
