package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ImageLoader;

public final class CyclingButton extends ImageButton {
    private int firstIndex;
    private Image onImage;
    private Image infoImage2;
    private CycleListener listener2;
    private int index;
    private int maxIndex;


    public CyclingButton(String name, Anchor labelPos, int x, int y, int extra, int maxIndex, CycleListener listener) {
        super(name, labelPos, x, 258, null);
        this.maxIndex = maxIndex;
        this.firstIndex = 0;
        this.listener2 = listener;
        this.isKeyMatch(0);
    }

    public final void refreshImages() {
        this.onImage = Utils.loadImage(("") + (this.name) + (".png"));
        this.infoImage2 = Utils.loadImage(("/words/") + (this.name) + ("info.png"));
        this.isKeyMatch(this.index);
        Utils.selectImage(this.iconPosition, this.focusImage, this.normalImage, this.isFocused());
        if (this.isFocused()) {
            this.labelPosition.setImage(this.infoImage);
        }
    }

    public final int getIndex() {
        return this.index;
    }

    private void isKeyMatch(int index) {
        this.index = index;
        this.normalImage = ImageLoader.cut(this.onImage, index * 60, 0, 30, 30);
        this.focusImage = ImageLoader.cut(this.onImage, index * 60 + 30, 0, 30, 30);
        this.infoImage = ImageLoader.cut(this.infoImage2, index * 76, 0, 76, 21);
    }

    public final void perform() {
        this.index++;
        if (this.index > this.maxIndex) {
            this.index = this.firstIndex;
        }
        this.isKeyMatch(this.index);
        this.refreshImages();
        if (this.listener2 != null) {
            this.listener2.onIndexChanged(this.index);
        }
    }
}
