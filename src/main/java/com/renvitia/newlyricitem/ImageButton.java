/*
 * Focusable 30x30 button whose icon and label are drawn through two anchors. refreshImages cuts
 * the normal and focused sprites from the two halves of <name>.png, loads the label image from
 * /words/<name>info.png, and shows whichever sprite matches the current focus. setFocused swaps
 * the images as focus changes and passes null as the unfocused label image. perform forwards to
 * the action supplied at construction.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Action;
import unnamed.ButtonBase;
import unnamed.PerformHandler;
import unnamed.EventListener;
import unnamed.FocusHandler;
import unnamed.FocusListener;
import unnamed.Graphics;
import unnamed.ShowHandler;

public class ImageButton extends ButtonBase implements EventListener, FocusListener, Action {
    private Action listener;
    protected Image normalImage;
    protected String name;
    protected Image focusImage;
    protected Anchor iconPosition;
    protected Anchor labelPosition;
    protected Image infoImage;


    /**
     * The constructor calls this method, so an override in a subclass runs before that subclass's
     * constructor body.
     */
    public void refreshImages() {
        normalImage = Utils.loadCroppedImage(("") + (name) + (".png"), 0, 0, 30, 30);
        focusImage = Utils.loadCroppedImage(("") + (name) + (".png"), 30, 0, 30, 30);
        infoImage = Utils.loadImage(("/words/") + (name) + ("info.png"));
        Utils.selectImage(iconPosition, focusImage, normalImage, isFocused());
        if (isFocused()) {
            labelPosition.setImage(infoImage);
        }
    }

    public ImageButton(String name, Anchor labelPos, int x, int y, Action listener) {
        this.addHandler(new FocusHandler(this));
        this.addHandler(new PerformHandler(this));
        this.addHandler(new ShowHandler(this));
        this.name = name;
        this.listener = listener;
        this.width = 30;
        this.height = 30;
        this.x = x;
        this.y = y;
        this.labelPosition = labelPos;
        // The anchors are set before refreshImages because the first image selection needs a
        // target.
        this.iconPosition = new Anchor(x, y, (byte) 0);
        this.refreshImages();
    }

    @Override
    public final void paint(Graphics graphics) {
        this.iconPosition.paint(graphics);
        this.labelPosition.paint(graphics);
    }

    public void perform() {
        this.listener.perform();
    }

    @Override
    public String toString() {
        return this.name;
    }

    public final void setFocused(boolean focused) {
        Utils.selectImage(this.iconPosition, this.focusImage, this.normalImage, focused);
        Utils.selectImage(this.labelPosition, this.infoImage, null, focused);
    }

    /**
     * The animator argument is ignored; the images are simply reloaded from the resources.
     */
    public final void refresh(Object animator) {
        this.refreshImages();
    }
}
