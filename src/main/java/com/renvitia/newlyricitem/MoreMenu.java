package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ImageItem;
import unnamed.MainCanvas;

public final class MoreMenu extends MenuScreen {
    private MenuScreen parent;

    public MoreMenu(MainCanvas screen, MenuScreen parent) {
        super(screen);
        this.parent = parent;

        this.add(new ImageItem(AppUtil.loadSkinImage("/skin/more.png"), 0, 0));
        this.add(new ImageItem(AppUtil.loadSkinImage("/skin/helpback.png"), 0, 27));
        this.add(new ImageItem(AppUtil.loadSkinImage("/words/return.png"), 167, 295));

        Image focusImage = AppUtil.loadSkinImage("/skin/menufocus.png");
        this.add(new SettingsButton(this, focusImage, "", 60, this, screen));
        this.add(new AboutButton(this, focusImage, "", 110, this, screen));
        this.add(new ExitButton(this, focusImage, "", 160, this));
    }

    @Override
    protected final boolean onRightSoftKey() {
        this.canvas.show(parent);
        return true;
    }
}
