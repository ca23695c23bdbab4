/*
 * Paged list of Tagged media files for the library screen, nine rows per page. Selection state
 * lives in the owner's selectedItems vector, which isSelected, toggleSelected and paint read
 * through the owner's static accessors. paint scrolls the focused row's name from the owner's
 * progress offset and sets the owner's mark sprite. run resets that offset and updates the owner's
 * page counter.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.ActionTrigger;
import unnamed.ForwardHandler;
import unnamed.Graphics;
import unnamed.NavigableList;
import unnamed.PageTarget;
import unnamed.Trigger;

public final class SelectionList extends NavigableList implements Trigger, PageTarget {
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
        this.addHandler(new ActionTrigger(this));
        this.addHandler(new ForwardHandler(this));
        this.leftKeys = new int[]{-3};
        this.rightKeys = new int[]{-4};
        this.markX = 5;
        this.itemX = 18; // list start x position
        this.itemY = 30; // list start y position
        this.markImage = Utils.loadImage("/skin/mark.png");
        this.focusImage = Utils.loadImage("/skin/menufocus.png");
        this.refreshSelection();
    }

    private void refreshSelection() {
        MusicLibraryScreen.getCounterLabel(owner).setPageText(model.pageCount(), model.currentPage());//page num
    }

    @Override
    protected final int hitItem(int pointerX, int pointerY) {
        if (Utils.containsPoint(pointerX, pointerY, new int[]{scrollX, scrollY, scrollX + scrollWidth + 10, scrollY + scrollHeight})) {
            // A tap on the scrollbar strip (x 225-245, y 30-290) jumps proportionally: with 90
            // items, a tap at y=160 selects 130*90/260 = 45. It returns -2 rather than a row
            // index.
            model.select((pointerY - scrollY) * model.size() / scrollHeight);
            return -2;
        }
        // Rows are 29 pixels tall starting at itemY=30, so a tap at y=100 gives (100-30)/29 = 2.
        // Integer division truncates toward zero, so taps up to 28 pixels above the first row
        // still give 0.
        if (pointerX > itemX && pointerX < itemX + 220) {
            int relativeY = pointerY - itemY;
            int line = relativeY / 29;
            if (line < 9) {
                return line;
            }
        }
        return -1;
    }

    public final void paint(Graphics graphics) {
        Vector items = model.visibleItems();
        int lastColor = graphics.getColor();

        int i = 0;
        while (i < items.size()) {
            int itemY = this.itemY + i * 29;
            Tagged item = (Tagged) items.elementAt(i);
            boolean selected = this.isSelected(item);
            String itemName = Utils.fileName(item.value.toString());
            // Only the focused row scrolls: its name starts at the owner's progress offset,
            // clamped against the name, and the focus image is drawn under it.
            if (i == model.visibleIndex()) {
                MusicLibraryScreen.setProgress(owner, Utils.clampIndex(MusicLibraryScreen.getProgress(owner), itemName));
                itemName = Utils.fitText(itemName, MusicLibraryScreen.getProgress(owner), 220);

                // The owner's bottom sprite shows the nomark image when the focused item is
                // selected and the mark image when it is not.
                if (selected) {
                    MusicLibraryScreen.getWaitSpriteMark(owner).setImage(MusicLibraryScreen.getNoMarkImage(owner));
                } else {
                    MusicLibraryScreen.getWaitSpriteMark(owner).setImage(MusicLibraryScreen.getMarkImage(owner));
                }

                graphics.drawImage(focusImage, markX, itemY, 0);
            } else {
                itemName = Utils.fitText(itemName, 0, 220);
            }
            // A true Tagged flag (a matching base name was found) draws the row in 0xB1E15E;
            // otherwise the row is white.
            if (item.flag) {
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

    /**
     * Membership is decided by equals on the wrapped file value, not on the Tagged wrapper.
     */
    private boolean isSelected(Tagged item) {
        return MusicLibraryScreen.getSelectedItems(owner).contains(item.value);
    }

    /**
     * The paging callback ignores its argument and toggles the focused item through the owner's
     * list panel.
     */
    public final void showPage(java.lang.Object obj) {
        MusicLibraryScreen.getListPanel(owner).toggleSelected();
    }

    /**
     * Adds or removes the focused file; removeElement drops only the first equal entry.
     */
    public final void toggleSelected() {
        Tagged item = (Tagged) model.current();

        if (isSelected(item)) {
            MusicLibraryScreen.getSelectedItems(owner).removeElement(item.value);
        } else {
            MusicLibraryScreen.getSelectedItems(owner).addElement(item.value);
        }
    }

    public final void run() {
        MusicLibraryScreen.setProgress(owner, 0);
        this.refreshSelection();
    }
}
