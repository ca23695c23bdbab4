/*
 * Container canvas keeping an ordered list of Items, with at most one selected, and routing input
 * to them. Pointer events go first to the selected item, then to the other selectable items, and
 * the first one that handles an event becomes selected. Key events go to the selected item, then
 * to left/right navigation, and whatever is still unhandled is wrapped in an EventHolder for
 * handleEvent. Selection changes only while the list is shown; otherwise the requested item waits
 * in pendingSelection until focus is gained. Losing focus clears the selection but remembers it
 * for the next gain.
 */
package unnamed;

import java.util.Vector;

public abstract class ItemList extends BaseCanvas implements KeyRepeatListener, EventListener, KeyReleaseListener, KeyListener, FocusListener, Drawer {
    protected Item selected;
    private Vector items;
    /**
     * Key codes that move the selection backward and forward; both start empty, so navigation keys
     * do nothing until a subclass fills them.
     */
    protected int[] leftKeys = new int[0];
    protected int[] rightKeys = new int[0];
    /**
     * Item to select on the next focus gain; set by selectItem while hidden and by losing focus.
     */
    private Item pendingSelection;
    static Class cachedClass;
    private static Class keyHandlerClass;

    public ItemList() {
        items = new Vector();
        addHandler(new FocusHandler(this));
        addHandler(new PointerDragHandler(this));
        addHandler(new PointerEventHandler(this));
        addHandler(new ClickListener(this));
        addHandler(new KeyHandler(this));
        addHandler(new PointerReleaseHandler(this));
        addHandler(new SelectionKeyHandler(this));
        addHandler(new ShowHandler(this));
    }

    public final void addItem(Item item) {
        Item newItem = item;
        ItemList list = this;
        items.addElement(item);

        // Auto-selects the new item only when nothing is selected yet, the list is shown and the
        // item is selectable.
        if (selected != null) {
            return;
        }

        if (!list.isShown()) {
            return;
        }

        if (newItem.isSelectable()) {
            newItem.setFocusedState(true);
            list.selected = newItem;
        }
    }

    /**
     * direction is -1 or +1, as passed from dispatchSelection.
     */
    private void moveSelection(int direction) {
        // With no selection, takes the first selectable item from the start, whatever the
        // direction.
        if (selected == null) {
            for (int idx = 0; idx < items.size(); idx++) {
                if (itemAt(idx).isSelectable()) {
                    selected = itemAt(idx);
                    selected.setFocusedState(true);
                    return;
                }
            }
        } else {
            int currentIdx = items.indexOf(selected);
            int searchIdx = currentIdx + direction;
            int checked = 0;

            // Visits at most size candidates, wrapping at both ends, and stops at the first one
            // selectItem accepts. Example: three items, selection at 2, direction +1: tries 0,
            // then 1, then 2 itself.
            while (checked < items.size()) {
                if (searchIdx >= items.size()) {
                    searchIdx = 0;
                }
                if (searchIdx < 0) {
                    searchIdx = items.size() - 1;
                }
                // selectItem returns false for a hidden list or an unselectable item, so the
                // search moves on.
                if (!selectItem(itemAt(searchIdx))) {
                    searchIdx += direction;
                    checked++;
                    continue;
                }
                break;
            }
        }
    }

    private Item itemAt(int idx) {
        return (Item) items.elementAt(idx);
    }

    /**
     * Returns true only when the list is shown and the item is in it and selectable; null clears
     * the selection, and a hidden list stores the item as pending.
     */
    public final boolean selectItem(Item item) {
        ItemList list = this;
        if (list.isShown()) {
            if (item != null) {
                int idx = 0;
                while (idx < items.size()) {
                    // Identity comparison, so an equal but distinct item is not found.
                    if (items.elementAt(idx) == item) {
                        break;
                    }
                    idx++;
                    continue;
                }
                if (idx == items.size()) {
                    return false;
                }
                if (item.isSelectable()) {
                    // The old item loses focus before the new one gains it, so the two are not
                    // focused together.
                    if (list.selected != null) {
                        list.selected.setFocusedState(false);
                    }
                    list.selected = item;
                    list.selected.setFocusedState(true);
                }
                return item.isSelectable();
            } else {
                if (list.selected != null) {
                    list.selected.setFocusedState(false);
                }
                list.selected = null;
            }
        } else {
            pendingSelection = item;
        }

        return false;
    }

    /**
     * Paints every visible unselected item in list order; the selected one is left for the end.
     */
    public void paint(Graphics g) {
        int selectedIdx = items.indexOf(selected);

        for (int i = 0; i < items.size(); i++) {
            if (itemAt(i) == selected) continue;
            if (!itemAt(i).isVisible()) continue;
            if (i == selectedIdx) continue;
            itemAt(i).paint(g);
        }

        // draw selected on top of others
        if (selected != null && selected.isVisible()) {
            selected.paint(g);
        }
    }

    public final void setFocused(boolean focused) {
            if (focused) {
                // On focus gain with no selection, restores the pending item or else the first
                // selectable one; both go through selectItem, which parks the item as pending
                // again if the list is not shown yet.
                if (selected == null) {
                    if (pendingSelection != null) {
                        selectItem(pendingSelection);
                    } else {
                        for (int idx = 0; idx < items.size(); idx++) {
                            Item item;
                            if ((item = (Item) items.elementAt(idx)).isSelectable()) {
                                selectItem(item);
                                break;
                            }
                        }
                    }
                }
            } else {
                // Remembers the selection before clearing it so the next focus gain restores it.
                pendingSelection = selected;
                if (selected != null) {
                    selected.setFocusedState(false);
                }

                selected = null;
            }
    }

    public final boolean handlePointer(int x, int y) {
        return dispatch(new PointerPressEvent(x, y));
    }

    public final boolean pointerDragged(int x, int y) {
        return dispatch(new PointerDragEvent(x, y));
    }

    public final boolean pointerReleased(int x, int y) {
        return dispatch(new PointerReleaseEvent(x, y));
    }

    /**
     * The selected item gets the first try; the other selectable items are then asked in list
     * order, and the first that handles the event becomes selected.
     */
    private boolean dispatch(Event event) {
        Event ev = event;
        ItemList list = this;
        if (list.selected != null) {
            if (list.selected.handleInput(ev)) {
                return true;
            }
        }
        int idx = items.indexOf(list.selected);
        for (int i = 0; i < items.size(); i++) {
            if (list.itemAt(i).isSelectable() && i != idx) {
                if (list.itemAt(i).handleInput(ev)) {
                    selectItem(list.itemAt(i));
                    return true;
                }
            }
        }

        // No item took the event, so it goes to the canvas-level handlers.
        return handleUnhandled(ev);
    }

    public final boolean handleKey(int keyCode) {
        return dispatchKey(new KeyPressEvent(keyCode), keyCode);
    }

    public final boolean keyRepeated(int keyCode) {
        return dispatchKey(new KeyRepeatEvent(keyCode), keyCode);
    }

    public final boolean keyReleased(int keyCode) {
        return dispatchKey(new KeyReleaseEvent(keyCode), keyCode);
    }

    /**
     * Unlike pointer events, key events are not offered to unselected items; only navigation and
     * canvas handlers remain.
     */
    private boolean dispatchKey(Event event, int keyCode) {
        Event evt = event;
        ItemList list = this;
        if (list.selected != null && list.selected.handleInput(evt)) {
            return true;
        }

        return dispatchSelection(evt, keyCode);
    }

    private boolean dispatchSelection(Event event, int value) {
        Event evt = event;
        int keyValue = value;

        // Navigation applies only to events whose handlerClass is KeyHandler; for example a key
        // code listed in leftKeys moves the selection back by one.
        Class cls = evt.handlerClass();
        Class keyClass = keyHandlerClass;
        if (keyClass == null) {
            try {
                keyClass = Class.forName(KeyHandler.class.getName());
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            keyHandlerClass = keyClass;
        }

        if (cls.equals(keyClass)) {
            if (ImageLoader.contains(keyValue, leftKeys)) {
                moveSelection(-1);
                return true;
            }

            if (ImageLoader.contains(keyValue, rightKeys)) {
                moveSelection(1);
                return true;
            }
        }

        return handleUnhandled(evt);
    }

    /**
     * Wraps the event in an EventHolder for handleEvent, whose result becomes the dispatch result.
     */
    private boolean handleUnhandled(Event event) {
        Event evt = event;
        return handleEvent(new EventHolder(evt));
    }

    /**
     * Sends a NullEvent to every item, selectable or not, ignoring each result.
     */
    public void refresh(Object event) {
        for (int i = 0; i < items.size(); i++) {
            ((Item) items.elementAt(i)).handleInput(new NullEvent(null));
        }
    }
}
