package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.ActionHandler;
import unnamed.GraphicsContext;
import unnamed.ItemListener;
import unnamed.ListBox;
import unnamed.SelectionHandler;
import unnamed.SelectionListener;

public final class SelectionList extends ListBox implements SelectionListener, ItemListener {
    private int markX;
    private Image focusImage;
    private int scrollY;
    private int scrollHeight;
    private int scrollX;
    private int scrollWidth;
    private Image markImage;
    final MusicLibraryScreen owner;

    public SelectionList(MusicLibraryScreen owner, Vector items) {
        super(9);
        this.owner = owner;
        this.scrollX = 225;
        this.scrollY = 30;
        this.scrollWidth = 10;
        this.scrollHeight = 260;

        this.setItems(items);
        this.addHandler(new SelectionHandler(this));
        this.addHandler(new ActionHandler(this));
        this.pageUpKeys = new int[]{-3};
        this.pageDownKeys = new int[]{-4};
        this.markX = 5;
        this.itemX = 18; // list start x position
        this.itemY = 30; // list start y position
        this.markImage = AppUtil.loadSkinImage("/skin/mark.png");
        this.focusImage = AppUtil.loadSkinImage("/skin/menufocus.png");
        this.refreshSelection();
    }

    private void refreshSelection() {
        MusicLibraryScreen.getCounterLabel(owner).setPageText(model.pageCount(), model.currentPage());//page num
    }

    @Override
    protected final int hitTest(int pointerX, int pointerY) {
        if (AppUtil.inRect(pointerX, pointerY, new int[]{scrollX, scrollY, scrollX + scrollWidth + 10, scrollY + scrollHeight})) {
            model.select((pointerY - scrollY) * model.size() / scrollHeight);
            return -2;
        }
        if (pointerX > itemX && pointerX < itemX + 220) {
            int relativeY = pointerY - itemY;
            int line = relativeY / 29;
            if (line < 9) {
                return line;
            }
        }
        return -1;
    }

    public final void paint(GraphicsContext graphics) {
        Vector items = model.visibleItems();
        int lastColor = graphics.getColor();

        int i = 0;
        while (i < items.size()) {
            int itemY = this.itemY + i * 29;
            LibraryEntry item = (LibraryEntry) items.elementAt(i);
            boolean selected = this.isSelected(item);
            String itemName = AppUtil.displayName(item.file.toString());
            if (i == model.visibleSelection()) {
                MusicLibraryScreen.setProgress(owner, AppUtil.nextScrollOffset(MusicLibraryScreen.getProgress(owner), itemName));
                itemName = AppUtil.clipText(itemName, MusicLibraryScreen.getProgress(owner), 220);

                if (selected) {
                    MusicLibraryScreen.getWaitSpriteMark(owner).setImage(MusicLibraryScreen.getNoMarkImage(owner));
                } else {
                    MusicLibraryScreen.getWaitSpriteMark(owner).setImage(MusicLibraryScreen.getMarkImage(owner));
                }

                graphics.drawImage(focusImage, markX, itemY, 0);
            } else {
                itemName = AppUtil.clipText(itemName, 0, 220);
            }
            if (item.hasLyrics) {
                graphics.setColor(0xB1E15E);
            } else {
                graphics.setColor(0xFFFFFF);
            }

            if (selected) {
                graphics.drawImage(markImage, markX, itemY, 0);
            }
            graphics.drawString(itemName, itemX, itemY, 0);
            i++;
        }

        graphics.setColor(lastColor);
    }

    private boolean isSelected(LibraryEntry item) {
        return MusicLibraryScreen.getSelectedItems(owner).contains(item.file);
    }

    public final void onItemSelected(java.lang.Object obj) {
        MusicLibraryScreen.getListPanel(owner).toggleSelected();
    }

    public final void toggleSelected() {
        LibraryEntry item = (LibraryEntry) model.selected();

        if (isSelected(item)) {
            MusicLibraryScreen.getSelectedItems(owner).removeElement(item.file);
        } else {
            MusicLibraryScreen.getSelectedItems(owner).addElement(item.file);
        }
    }

    public final void onSelectionChanged() {
        MusicLibraryScreen.setProgress(owner, 0);
        this.refreshSelection();
    }
}
