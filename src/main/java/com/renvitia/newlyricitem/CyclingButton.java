/*
 * Image button that steps through numbered states, each cut from a horizontal sprite strip.
 * perform advances the index, wraps from maxIndex back to the first index, recuts the images and
 * reports the new index to the listener. refreshImages runs from the ImageButton constructor, so
 * both strips are loaded before this constructor's own showIndex(0).
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ImageLoader;

public final class CyclingButton extends ImageButton {
    private int firstIndex;
    private Image onImage;
    private Image infoStrip;
    private CycleListener cycleListener;
    private int index;
    private int maxIndex;


    public CyclingButton(String name, Anchor labelPos, int x, int y, int extra, int maxIndex, CycleListener listener) {
        super(name, labelPos, x, 258, null);
        this.maxIndex = maxIndex;
        this.firstIndex = 0;
        this.cycleListener = listener;
        this.showIndex(0);
    }

    public final void refreshImages() {
        this.onImage = Utils.loadImage(("") + (this.name) + (".png"));
        this.infoStrip = Utils.loadImage(("/words/") + (this.name) + ("info.png"));
        this.showIndex(this.index);
        Utils.selectImage(this.iconPosition, this.focusImage, this.normalImage, this.isFocused());
        if (this.isFocused()) {
            this.labelPosition.setImage(this.infoImage);
        }
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Each state takes 60 pixels of the icon strip, with the normal sprite first and the focused
     * sprite 30 pixels to its right. Label cells are 76 wide. For index 2, the normal cut starts
     * at x=120, the focused cut at 150 and the label cut at 152.
     */
    private void showIndex(int index) {
        this.index = index;
        this.normalImage = ImageLoader.cut(this.onImage, index * 60, 0, 30, 30);
        this.focusImage = ImageLoader.cut(this.onImage, index * 60 + 30, 0, 30, 30);
        this.infoImage = ImageLoader.cut(this.infoStrip, index * 76, 0, 76, 21);
    }

    public final void perform() {
        this.index++;
        if (this.index > this.maxIndex) {
            this.index = this.firstIndex;
        }
        this.showIndex(this.index);
        this.refreshImages();
        if (this.cycleListener != null) {
            this.cycleListener.onIndexChanged(this.index);
        }
    }
}
