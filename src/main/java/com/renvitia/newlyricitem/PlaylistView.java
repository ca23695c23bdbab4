/*
 * Shows a song list seven rows at a time, 27 pixels per row from y 60, with a focus cursor, a
 * playing marker, a horizontally scrolling name for the focused row and a scroll bar. selected
 * holds the playing item, apart from the model's cursor; setSelected, setFocused and paint keep
 * the two in step. Touches map to rows or, on the scroll bar, jump straight to an item, and
 * showPage passes a chosen item to the ItemListener. scrollStep and run advance and reset the
 * marquee offset of the focused name.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.ActionTrigger;
import unnamed.FocusHandler;
import unnamed.FocusListener;
import unnamed.ForwardHandler;
import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.ItemListener;
import unnamed.NavigableList;
import unnamed.PageTarget;
import unnamed.Trigger;

public final class PlaylistView
        extends NavigableList
        implements Trigger, FocusListener, PageTarget {
    
    /**
     * The playing item; paint compares it with list items by identity.
     */
    private Object selected;
    
    /**
     * Character offset of the focused name's marquee, stepped by scrollStep, reset by run and
     * passed through Utils.clampIndex in paint.
     */
    private int scrollOffset;
    private int listHeight = 174;
    private int leftMargin = 220;
    private int topY = 60;
    private int rowGap = 10;

    private Anchor cursor;
    private ImageItem playingIcon;
    private Anchor timeButton;
    private Anchor listBar;
    private ItemListener listener;
    
    public PlaylistView(Vector songs, ItemListener selectionListener) {
        super(7, songs);
        addHandler(new ActionTrigger(this));
        addHandler(new FocusHandler(this));
        addHandler(new ForwardHandler(this));
        
        this.leftKeys = new int[0];
        this.rightKeys = new int[0];
        // Left and right choose a song; up and down are the screen's.
        this.upKeys = new int[] { -3 };
        this.downKeys = new int[] { -4 };
        
        itemX = 22;
        itemY = 60;
        
        cursor = new Anchor(20, 60, (byte) 0);
        
        playingIcon = new Anchor(8, 80, (byte) 0);
        
        timeButton = new Anchor(218, 80, (byte) 0);
        
        // scrollBar
        listBar = new Anchor(220, 62, (byte) 0);
        
        listener = selectionListener;
        
        loadImages();
    }
    
    final void loadImages() {
        playingIcon.setImage(Utils.loadImage("/skin/playing.png"));
        cursor.setImage(Utils.loadImage("/skin/sel.png"));
        timeButton.setImage(Utils.loadImage("/skin/timebutton.png"));
        listBar.setImage(Utils.loadImage("/skin/listbar.png"));
    }
    
    /**
     * The scroll-bar check runs first, so it wins where its rectangle overlaps the name column
     * near x 220. It selects the item in proportion to the touch height, e.g. 20 songs and a touch
     * at y 147 gives (147 - 60) * 20 / 174 = 10, and returns -2; a touch in the name column
     * returns its visible row, 0 to 6, and anything else returns -1.
     */
    protected final int hitItem(int x, int y) {
        // A touch on the scroll bar jumps to the matching item.
        if (Utils.containsPoint(x, y,
                new int[] { leftMargin, topY, 
                    leftMargin + rowGap + 10, topY + listHeight})) {
            model.select((y - topY) * model.size() / listHeight);
            return -2;
        }
        else if (x > itemX && x < itemX + 200 && y >= itemY && (y - itemY) / 27 < 7) {
            return (y - itemY) / 27;
        }
        else {
            return -1;
        }

    }

    public final void paint(Graphics g) {
        Vector songs = model.visibleItems();
        int originalColor = g.getColor();
        for (int i = 0; i < songs.size(); i++) {
            // Names sit 5 pixels below the row top; the marker and cursor are placed relative to
            // this y.
            int y = itemY + 5 + i * 27;
            
            String name = Utils.fileName(songs.elementAt(i).toString());
            
            // The marker goes beside the selected item or, when nothing is selected and the list
            // is unfocused, beside the cursor row.
            if (songs.elementAt(i) == selected || 
                    (selected == null && (!isFocused() && i == model.visibleIndex()))) {
                playingIcon.setY(y + 4);
                playingIcon.paint(g);
            }
            
            g.setColor(Utils.getTextColor());
            
            String shown = Utils.fitText(name, 0, 200);
            // Only the focused cursor row gets the highlight colour, the cursor image and the
            // scrolled name; other rows show the name from its start, cut to 200 pixels.
            if (isFocused() && i == model.visibleIndex()) {
                
                g.setColor(Utils.getHighlightColor());
                
                cursor.setY(y);
                cursor.paint(g);
                
                scrollOffset = Utils.clampIndex(scrollOffset, name);
                shown = Utils.fitText(name, scrollOffset, 200);
            }
            g.drawString(shown, itemX, y + 1,
                    0);

        }
        
        // The bar appears only when some items are off screen, which also makes size - 1 at least
        // 7, so the thumb formula cannot divide by zero; e.g. with 20 songs the last item puts the
        // thumb at 60 + 19 * 174 / 19 = 234.
        if (model.size() > model.visibleItems().size()) {
            // Draw scroll bar and thumb.
            listBar.paint(g);
            timeButton.setY(topY + model.selectedIndex() * listHeight / (model.size() - 1));
            timeButton.paint(g);
        }
        
        // Restores the caller's colour, which the rows changed.
        g.setColor(originalColor);
    }

    public final void showPage(Object name) {
        listener.onItemChosen(name);
    }

    public final Object getCurrent() {
        return model.current();
    }
    
    /**
     * While unfocused, the cursor follows the new selection; while focused, it stays where the
     * user put it.
     */
    public final void setSelected(Object selected) {
        this.selected = selected;
        if (!isFocused()) {
            model.select(model.indexOf(selected));
        }
    }

    public final Object getSelected() {
        return selected;
    }

    /**
     * Returns the item after the playing one, or null when the playing item is last.
     */
    public final Object nextItem() {
        int index = model.indexOf(selected);
        if (index < (model.size() - 1)) {
            return model.itemAt(index + 1);
        }
        return null;
    }

    public final Object firstItem() {
        return model.itemAt(0);
    }
    
    public final int itemCount() {
        return model.size();
    }

    /**
     * @return the items
     */
    public final Vector getItems() {
        return model.items();
    }

    public final void scrollStep() {
        ++scrollOffset;
    }

    /**
     * With a false argument the cursor first jumps to the selected item; then, if nothing is
     * selected, the cursor's current item becomes selected.
     */
    public final void setFocused(boolean isEmpty) {
        if (!isEmpty) {
            model.select(model.indexOf(selected));
        }
        if (selected == null) {
            selected = model.current();
        }
    }

    public final void run() {
        scrollOffset = 0;
    }

}
