/*
 * Text label whose text is set to "current/total"; for example, page 2 of 5 shows 2/5.
 */
package com.renvitia.newlyricitem;

import unnamed.TextLabel;

final class PageCounter extends TextLabel {
    public PageCounter(MusicLibraryScreen screen, int x, int y) {
        super("", 100, 296, 255, 255, 255);
    }

    public final void setPageText(int total, int current) {
        this.text = ((current) + ("/")) + (total);
    }
}
