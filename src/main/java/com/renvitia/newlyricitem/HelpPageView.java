/*
 * Scrollable help view with three pages. Each page has a header tab image loaded from
 * /skin/help<i>.png and a text block from HelpTexts. The left and right key codes, or a tap on a
 * tab, change the page and reload its text through setText. The up and down keys scroll the text
 * by a whole page of rows. paint draws the selected tab, the visible rows and a page counter.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.Drawer;
import unnamed.FontCache;
import unnamed.Graphics;
import unnamed.ImageLoader;
import unnamed.KeyHandler;
import unnamed.PointerEventHandler;
import unnamed.TextList;

final class HelpPageView extends TextList implements Drawer {
    private int selectedIndex = 0;
    private int maxIndex = 2;
    private Image[] helpImages = new Image[maxIndex + 1];
    /**
     * Tap areas for the pages, each stored as {left, top, right, bottom} and filled by rebuild.
     */
    private int[][] hitRects;
    private int[] nextKeys = new int[]{-4};
    private int[] prevKeys = new int[]{-3};

    public HelpPageView(HelpPage screen) {
        super(220, new FontCache(UiConstants.defaultFont), 9);

        for (int i = 0; i < helpImages.length; ++i) {
            helpImages[i] = Utils.loadImage(("/skin/help") + (i) + (".png"));
        }
        this.rebuild();
        this.x = 10;
        this.y = 40;
        // The scroll step equals the visible row count, so each up or down key moves one full
        // page.
        this.step = this.rows;

        this.addHandler(new PointerEventHandler(this));
        this.addHandler(new KeyHandler(this));
        this.selectedIndex = 0;
        this.showSelectedHelp();
    }

    /**
     * Lays the tab images side by side starting at x=20; each tab is as wide as its image and 30
     * pixels tall. With widths 60, 70 and 80, the tabs span 20-80, 80-150 and 150-230.
     */
    private void rebuild() {
        this.hitRects = new int[3][4];
        int currentX = 20;

        for (int i = 0; i < helpImages.length; ++i) {
            int nextX = currentX + helpImages[i].getWidth();
            this.hitRects[i] = new int[]{currentX, 0, nextX, 30};

            currentX = nextX;
        }
    }

    @Override
    public final boolean handleKey(int keyCode) {
        // Returns false only for keys that belong to none of the four key sets; every listed key
        // is reported as handled.
        if (!ImageLoader.contains(keyCode, ImageLoader.merge(new int[][]{this.keysUp, this.keysDown, this.prevKeys, this.nextKeys}))) {
            return false;
        }

        if (ImageLoader.contains(keyCode, this.keysDown)) {
            super.scroll(this.step);
        }

        if (ImageLoader.contains(keyCode, this.keysUp)) {
            super.scroll(-this.step);
        }

        if (ImageLoader.contains(keyCode, this.prevKeys) || ImageLoader.contains(keyCode, this.nextKeys)) {
            if (ImageLoader.contains(keyCode, this.prevKeys)) {
                selectedIndex--;
            }

            if (ImageLoader.contains(keyCode, this.nextKeys)) {
                selectedIndex++;
            }

            // The page index wraps: stepping back from 0 goes to maxIndex, and stepping forward
            // from maxIndex goes to 0.
            if (selectedIndex < 0) {
                selectedIndex = maxIndex;
            }

            if (selectedIndex > maxIndex) {
                selectedIndex = 0;
            }

            showSelectedHelp();
        }

        return true;
    }

    public final void paint(Graphics graphics) {
        // The selected tab's image is drawn at that tab's own left edge.
        graphics.drawImage(helpImages[selectedIndex], hitRects[selectedIndex][0], 0, 0);
        graphics.setColor(Utils.getHighlightColor());
        Vector availableLines = new Vector();
        // Takes at most rows lines starting at offset and stops early at the end of the text; the
        // lines are drawn 27 pixels apart.
        for (int i = 0; i < rows && i + offset < lines.size(); ++i) {
            availableLines.addElement(lines.get(i + offset));
        }

        for (int i = 0; i < availableLines.size(); ++i) {
            graphics.drawString((String) availableLines.elementAt(i), x, y + i * 27, 0);
        }

        graphics.drawString(((Utils.ceilDiv(offset, rows) + 1) + ("/")) + (Utils.ceilDiv(lines.size(), rows)), 104, 294, 0);
    }

    /**
     * Tests the tabs in order and selects the first one whose rectangle holds the point; a tap
     * anywhere else returns false.
     */
    public final boolean handlePointer(int pointerX, int pointerY) {
        for (int i = 0; i < hitRects.length; ++i) {
            if (Utils.containsPoint(pointerX, pointerY, hitRects[i])) {
                selectedIndex = i;
                showSelectedHelp();
                return true;
            }
        }

        return false;
    }

    private void showSelectedHelp() {
        setText(HelpTexts.helpLines[selectedIndex]);
    }
}
