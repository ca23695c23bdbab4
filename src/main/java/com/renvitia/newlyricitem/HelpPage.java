package com.renvitia.newlyricitem;

import unnamed.ImageItem;
import unnamed.ScreenCanvas;

/**
 * The help screen: its background, the tabbed help text and the return label; back returns to
 * the screen that opened it.
 */
final class HelpPage extends MenuScreen {
    private MenuScreen parent;

    HelpPage(ScreenCanvas canvas, MenuScreen parent) {
        super(canvas);
        this.parent = parent;
        this.addItem(new ImageItem(Utils.loadImage("/skin/helpback.png"), 0, 27));
        this.addItem(new HelpPageView(this));
        this.addItem(new ImageItem(Utils.loadImage("/words/return.png"), 167, 295));
    }

    protected final boolean onRightSoftKey() {
        this.canvas.show(parent);
        return true;
    }
}
