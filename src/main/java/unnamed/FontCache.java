/*
 * Wraps one Font so string and character widths in pixels come from the same font.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Measures text in one font.
 */
public final class FontCache {
	private Font font;

	public FontCache(Font font) {
		this.font = font;
	}

	public final int measure(String text) {
		return font.stringWidth(text);
	}

	public final int charWidth(char c) {
		return font.charWidth(c);
	}
}
