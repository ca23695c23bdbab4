/*
 * Ordered list of text lines. Each line is stored in an IndexedLine together with its given index
 * plus one, and get returns only the text.
 */
package unnamed;

import java.util.Vector;

public final class StringList {
	private Vector items;

	public StringList() {
		items = new Vector();
	}

	public final int size() {
		return items.size();
	}

	public final String get(int index) {
		return ((IndexedLine) items.elementAt(index)).text;
	}

	public final void add(int index, String elem) {
		IndexedLine wrapper = new IndexedLine(this, index + 1, elem);
		// The new line always goes on the end; index is only recorded in the wrapper and does not
		// choose the position.
		items.addElement(wrapper);
	}
}
