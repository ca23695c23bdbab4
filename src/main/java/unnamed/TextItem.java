package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * A text already cut into lines, each centred on the 240-pixel screen, from y down.
 */
public final class TextItem extends StreamReader {
	private Vector lines;
	private int y;
	private int color;

	public TextItem(String text, Vector lines, int y, int red, int green, int blue) {
		this.lines = lines;
		this.y = y;
		this.color = (red << 16) | (green << 8) | blue;
	}

	public final void paint(Graphics g) {
		Font font = Font.getDefaultFont();
		g.setColor(color);
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			g.drawString(line, (240 - font.stringWidth(line)) / 2, y + i * font.getHeight(), 0);
		}
	}
}
