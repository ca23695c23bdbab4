package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.ActionHandler;
import unnamed.FocusAdapter;
import unnamed.FocusAware;
import unnamed.GraphicsContext;
import unnamed.ImageItem;
import unnamed.ItemListener;
import unnamed.PagedList;
import unnamed.ScrollAdapter;
import unnamed.Scrollable;

public final class PlaylistView
        extends PagedList
        implements Scrollable, FocusAware, ItemListener {
    
    private Object selected;
    
    private int scrollOffset;
    private int listHeight = 174;
    private int leftMargin = 20;
    private int topY = 60;
    private int rowGap = 10;

    private Anchor cursor;
    private ImageItem playingIcon;
    private Anchor timeButton;
    private Anchor listBar;
    private ItemListener listener;
    
    public PlaylistView(Vector songs, ItemListener selectionListener) {
        super(7, songs);
        addHandler(new ScrollAdapter(this));
        addHandler(new FocusAdapter(this));
        addHandler(new ActionHandler(this));
        
        this.scrollUpKeys = new int[0];
        this.scrollDownKeys = new int[0];
        
        listX = 22;
        listY = 60;
        
        cursor = new Anchor(20, 60, (byte) 0);
        
        playingIcon = new Anchor(8, 80, (byte) 0);
        
        timeButton = new Anchor(218, 80, (byte) 0);
        
        // scrollBar
        listBar = new Anchor(220, 62, (byte) 0);
        
        listener = selectionListener;
        
        loadImages();
    }
    
    final void loadImages() {
        playingIcon.setImage(Resources.loadImage("/skin/playing.png"));
        cursor.setImage(Resources.loadImage("/skin/sel.png"));
        timeButton.setImage(Resources.loadImage("/skin/timebutton.png"));
        listBar.setImage(Resources.loadImage("/skin/listbar.png"));
    }
    
    protected final int hitItem(int x, int y) {
        // A touch on the scroll bar jumps to the matching item.
        if (Resources.hitTest(x, y,
                new int[] { leftMargin, topY, 
                    leftMargin + rowGap + 10, topY + listHeight})) {
            model.select((y - topY) * model.size() / listHeight);
            return -2;
        }
        else if (x > listX && x < listX + 200 && (y - listY) / 27 < 7) {
            return (y - listY) / 27;
        }
        else {
            return -1;
        }

    }

    public final void paint(GraphicsContext g) {
        Vector songs = model.visibleItems();
        int originalColor = g.getColor();
        for (int i = 0; i < songs.size(); i++) {
            int y = listY + 5 + i * 27;
            
            String name = Resources.displayName(songs.elementAt(i).toString());
            
            if (songs.elementAt(i) == selected || 
                    (selected == null && (!isFocused() && i == model.visibleIndex()))) {
                playingIcon.setY(y + 4);
                playingIcon.paint(g);
            }
            
            g.setColor(Resources.textColor());
            
            String shown = Resources.clipText(name, 0, 200);
            if (isFocused() && i == model.visibleIndex()) {
                
                g.setColor(Resources.selectedTextColor());
                
                cursor.setY(y);
                cursor.paint(g);
                
                scrollOffset = Resources.nextScrollOffset(scrollOffset, name);
                shown = Resources.clipText(name, scrollOffset, 200);
            }
            g.drawString(shown, listX, y + 1,
                    0);

        }
        
        if (model.size() > model.visibleItems().size()) {
            // Draw scroll bar and thumb.
            listBar.paint(g);
            timeButton.setY(topY + model.selectedIndex() * listHeight / (model.size() - 1));
            timeButton.paint(g);
        }
        
        g.setColor(originalColor);
    }

    public final void onItemChosen(Object name) {
        listener.onItemChosen(name);
    }

    public final Object getCurrent() {
        return model.selectedItem();
    }
    
    public final void setSelected(Object selected) {
        this.selected = selected;
        if (!isFocused()) {
            model.select(model.indexOf(selected));
        }
    }

    public final Object getSelected() {
        return selected;
    }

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

    public final void ensureSelection(boolean isEmpty) {
        if (!isEmpty) {
            model.select(model.indexOf(selected));
        }
        if (selected == null) {
            selected = model.selectedItem();
        }
    }

    public final void resetScroll() {
        scrollOffset = 0;
    }

}
