/*
 * Secondary menu with settings, about and back entries drawn over background images. The right
 * soft key returns to the parent menu.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ImageItem;
import unnamed.ScreenCanvas;

public final class MoreMenu extends MenuScreen {
    private MenuScreen parent;

    public MoreMenu(ScreenCanvas screen, MenuScreen parent) {
        super(screen);
        this.parent = parent;

        this.addItem(new ImageItem(Utils.loadImage("/skin/more.png"), 0, 0));
        this.addItem(new ImageItem(Utils.loadImage("/skin/helpback.png"), 0, 27));
        this.addItem(new ImageItem(Utils.loadImage("/words/return.png"), 167, 295));

        Image focusImage = Utils.loadImage("/skin/menufocus.png");
        // All three entries share one focus image and sit at y 60, 110 and 160.
        this.addItem(new SettingsButton(this, focusImage, "", 60, this, screen));
        this.addItem(new AboutButton(this, focusImage, "", 110, this, screen));
        this.addItem(new BackMenuItem(this, focusImage, "", 160, this));
    }

    @Override
    protected final boolean onRightSoftKey() {
        this.canvas.show(parent);
        return true;
    }
}
