/*
 * A paged list cursor driven by keys and taps. The arrow or digit keys move the Pager cursor by
 * one item or by one page, and each move fires an ObjectHolder carrying the current item. The
 * select key fires ShowPageEvent for that item. Subclasses map taps to rows by overriding hitItem.
 */
package unnamed;

import java.util.Vector;

// 基于item列表的导航
public abstract class NavigableList extends BaseCanvas implements KeyListener, Drawer {
    private int[] selectKeys;
    protected Pager model;
    protected int cursor;
    protected int visibleCount;
    protected int[] upKeys;
    protected int[] downKeys;
    protected int[] leftKeys;
    protected int[] rightKeys;
    protected int itemX;
    protected int itemY;

    public NavigableList(int visibleCount) {
        // Each direction accepts both a navigation code and a keypad digit, such as '2' for up.
        upKeys = new int[]{-1, '2'};
        downKeys = new int[]{-2, '8'};
        leftKeys = new int[]{-3, '4'};
        rightKeys = new int[]{-4, '6'};
        selectKeys = new int[]{-5, '5'};
        model = new Pager(visibleCount);

        addHandler(new KeyHandler(this));
        addHandler(new PointerEventHandler(this));
    }

    public NavigableList(int visibleCount, Vector items) {
        this(visibleCount);
        setItems(items);
    }

    public final boolean handleKey(int keyCode) {
        // A key found in none of the five sets returns false before any cursor move.
        if (!ImageLoader.contains(keyCode, ImageLoader.merge(new int[][]{selectKeys, upKeys, downKeys, leftKeys, rightKeys}))) {
            return false;
        }

        // The checks are independent, so a code placed in two sets would trigger both actions.
        if (ImageLoader.contains(keyCode, downKeys)) {
            moveCursor(1);
        }

        if (ImageLoader.contains(keyCode, upKeys)) {
            moveCursor(-1);
        }

        if (ImageLoader.contains(keyCode, leftKeys)) {
            // Left and right move by a whole page of pageSize items.
            moveCursor(-model.pageSize());
        }

        if (ImageLoader.contains(keyCode, rightKeys)) {
            moveCursor(model.pageSize());
        }

        if (ImageLoader.contains(keyCode, selectKeys)) {
            fire(new ShowPageEvent(model.current()));
        }

        return true;
    }


    private void moveCursor(int delta) {
        model.moveCursor(delta);
        // Fired after every move request, carrying the current item as the Pager reports it after
        // the move.
        fire(new ObjectHolder(model.current()));
    }

    public final void setItems(Vector items) {
        model.setItems(items);
    }

    /**
     * A tap on a row of the page moves the cursor there; hitItem answers -2 for a tap it has
     * handled itself and -1 for one outside the list.
     */
    public final boolean handlePointer(int x, int y) {
        int row = hitItem(x, y);
        // selectedIndex minus visibleIndex is the index of the page's first row. A tap past the
        // list's end is ignored: on a page starting at 8 in a 10-item list, row 4 gives 12, which
        // is not below 10.
        if (row >= 0 && model.selectedIndex() - model.visibleIndex() + row < model.size()) {
            moveCursor(row - model.visibleIndex());
        }
        return row != -1;
    }

    protected int hitItem(int x, int y) {
        // The default reports every tap as outside the list.
        return -1;
    }
}
