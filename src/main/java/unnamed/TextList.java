/*
 * Base for a scrollable, word-wrapped text view. setText wraps the string with LineWrapper into
 * lines, resets offset, and rebuild copies up to rows lines from offset into visible. handleKey
 * consumes only keys in keysUp or keysDown and scrolls by step lines. Because lines stays null
 * until setText runs, setText must come before handleKey.
 */
package unnamed;

import java.util.Vector;

public abstract class TextList extends BaseCanvas implements KeyListener {
	protected int x;
	protected int y;
	protected int rows;
	protected int step;
	private int wrapWidth;
	protected FontCache font;
	private String text;
	protected StringList lines;
	protected Vector visible;
	protected int offset;
	protected int keysUp[];
	protected int keysDown[];
	private char carriageReturns[];
	private char lineFeeds[];

	public TextList(int wrapWidth, FontCache textFont, int rowCount) {
		step = 1;
		keysUp = (new int[] {
			-1
		});
		keysDown = (new int[] {
			-2
		});
		carriageReturns = (new char[] {
			'\r'
		});
		lineFeeds = (new char[] {
			'\n'
		});
		addHandler(new KeyHandler(this));
		this.wrapWidth = wrapWidth;
		font = textFont;
		rows = rowCount;
	}

	public final void setText(String value) {
		offset = 0;
		text = value;
		lines = (new LineWrapper(font, wrapWidth, carriageReturns, lineFeeds)).wrap(text);
		rebuild();
	}

	private void rebuild() {
		visible = new Vector();
		// Stops early at the end of the text, so the last page may hold fewer than rows lines.
		for (int i = 0; i < rows && i + offset < lines.size(); i++) {
			visible.addElement(lines.get(i + offset));
		}

	}

	public boolean handleKey(int key) {
		// Keys in neither array return false, leaving them for other handlers.
		if (!ImageLoader.contains(key, ImageLoader.merge((new int[][] {
		keysUp, keysDown
		})))) {
			return false;
		}
		// A key listed in both arrays scrolls down and then back up, so the net move is zero.
		if (ImageLoader.contains(key, keysDown)) {
			scroll(step);
		}
		if (ImageLoader.contains(key, keysUp)) {
			scroll(-step);
		}
		return true;
	}

	protected final void scroll(int delta) {
		int i = offset + delta;
		// Moves that would take offset below 0 or past the last line are ignored. With 20 lines,
		// step 9 and offset 18, a move down to 27 is refused.
		if (i >= 0 && i < lines.size()) {
			offset = i;
			rebuild();
		}
	}
}
