package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Activatable;
import unnamed.ActivationHandler;
import unnamed.ButtonBase;
import unnamed.FocusHandler;
import unnamed.FocusListener;
import unnamed.GraphicsContext;
import unnamed.SkinListener;
import unnamed.StateHandler;

public class ImageButton extends ButtonBase implements SkinListener, FocusListener, Activatable {
    private Activatable listener;
    protected Image normalImage;
    protected String name;
    protected Image focusImage;
    protected Anchor iconPosition;
    protected Anchor labelPosition;
    protected Image infoImage;


    public void refreshImages() {
        normalImage = AppUtil.loadImageRegion(("") + (name) + (".png"), 0, 0, 30, 30);
        focusImage = AppUtil.loadImageRegion(("") + (name) + (".png"), 30, 0, 30, 30);
        infoImage = AppUtil.loadSkinImage(("/words/") + (name) + ("info.png"));
        AppUtil.setStateImage(iconPosition, focusImage, normalImage, isActive());
        if (isActive()) {
            labelPosition.setImage(infoImage);
        }
    }

    public ImageButton(String name, Anchor labelPos, int x, int y, Activatable listener) {
        this.addHandler(new FocusHandler(this));
        this.addHandler(new ActivationHandler(this));
        this.addHandler(new StateHandler(this));
        this.name = name;
        this.listener = listener;
        this.width = 30;
        this.height = 30;
        this.labelPosition = labelPos;
        this.iconPosition = new Anchor(x, y, (byte) 0);
        this.refreshImages();
    }

    @Override
    public final void paint(GraphicsContext graphics) {
        this.iconPosition.paint(graphics);
        this.labelPosition.paint(graphics);
    }

    public void activate() {
        this.listener.activate();
    }

    @Override
    public String toString() {
        return this.name;
    }

    public final void setFocused(boolean focused) {
        AppUtil.setStateImage(this.iconPosition, this.focusImage, this.normalImage, focused);
        AppUtil.setStateImage(this.labelPosition, this.infoImage, null, focused);
    }

    public final void onSkinChanged(Object animator) {
        this.refreshImages();
    }
}
