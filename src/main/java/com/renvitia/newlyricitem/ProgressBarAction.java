/*
 * A screen item that draws one image at its position and, when activated through its
 * PerformHandler, calls SplashScreen.startApp on the splash screen passed in.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Action;
import unnamed.PerformHandler;
import unnamed.Graphics;
import unnamed.KeyScreen;

final class ProgressBarAction extends KeyScreen implements Action {

    private Image image;
    private SplashScreen target;

    public ProgressBarAction(SplashScreen parent, Image image) {
        this.target = parent;
        this.image = image;
        
        this.addHandler(new PerformHandler(this));
    }

    public final void paint(Graphics g) {
        g.drawImage(image, x, y, 0);
    }
    
    public final void perform() {
        SplashScreen.startApp(target);
    }

}
