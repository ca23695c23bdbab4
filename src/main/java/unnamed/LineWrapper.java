package unnamed;

/**
 * Cuts a text into lines no wider than width: a line also ends at '\n' and at each of the
 * line-feed characters, while '\r' and the carriage-return characters are dropped. The last line
 * is kept even when empty, so there is always one.
 */
public final class LineWrapper {
	private FontCache font;
	private int width;
	private char[] carriageReturns;
	private char[] lineFeeds;

	public LineWrapper(FontCache font, int width, char[] carriageReturns, char[] lineFeeds) {
		this.font = font;
		this.width = width;
		this.carriageReturns = carriageReturns;
		this.lineFeeds = lineFeeds;
	}

	public final StringList wrap(String text) {
		StringList lines = new StringList();
		StringBuffer line = new StringBuffer();
		int lineWidth = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\r' || ImageLoader.contains(c, toInts(carriageReturns))) {
				continue;
			}
			if (c == '\n' || ImageLoader.contains(c, toInts(lineFeeds))) {
				lines.add(lines.size(), line.toString());
				line.setLength(0);
				lineWidth = 0;
				continue;
			}
			int charWidth = font.charWidth(c);
			if (lineWidth + charWidth > width && line.length() > 0) {
				lines.add(lines.size(), line.toString());
				line.setLength(0);
				lineWidth = 0;
			}
			line.append(c);
			lineWidth += charWidth;
		}
		lines.add(lines.size(), line.toString());
		return lines;
	}

	private static int[] toInts(char[] chars) {
		int[] values = new int[chars.length];
		for (int i = 0; i < chars.length; i++) {
			values[i] = chars[i];
		}
		return values;
	}
}
