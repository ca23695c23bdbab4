package unnamed;

import java.util.Vector;

/**
 * A cursor over a list of items, shown a page of pageSize items at a time; the page is the one
 * that holds the cursor.
 */
public final class Pager {
	private Vector items = new Vector();
	private int pageSize;
	private int cursor;

	public Pager(int pageSize) {
		this.pageSize = pageSize;
	}

	public final void setItems(Vector items) {
		this.items = items;
		select(cursor);
	}

	public final Vector items() {
		return items;
	}

	public final int size() {
		return items.size();
	}

	public final int pageSize() {
		return pageSize;
	}

	/**
	 * Clamps to the list: 0 for an empty one.
	 */
	public final void select(int index) {
		cursor = Math.max(0, Math.min(index, items.size() - 1));
	}

	public final void moveCursor(int delta) {
		select(cursor + delta);
	}

	public final int selectedIndex() {
		return cursor;
	}

	public final Object current() {
		return items.size() == 0 ? null : items.elementAt(cursor);
	}

	public final int indexOf(Object item) {
		return items.indexOf(item);
	}

	public final Object itemAt(int index) {
		return index >= 0 && index < items.size() ? items.elementAt(index) : null;
	}

	public final int visibleIndex() {
		return cursor % pageSize;
	}

	public final Vector visibleItems() {
		Vector page = new Vector();
		for (int i = cursor - visibleIndex(); i < items.size() && page.size() < pageSize; i++) {
			page.addElement(items.elementAt(i));
		}
		return page;
	}

	public final int currentPage() {
		return cursor / pageSize + 1;
	}

	public final int pageCount() {
		return Math.max(1, (items.size() + pageSize - 1) / pageSize);
	}
}
