/*
 * Menu button placed at y 110 whatever y is passed; when performed, it shows an about screen on
 * the engine, passing its menu as the parent.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ScreenCanvas;

final class AboutButton extends MenuButton {

    private final ScreenCanvas engine;

    AboutButton(MoreMenu parent, Image image, String text, int y, MenuScreen menu, ScreenCanvas engine) {
        super(parent, image, text, 110, menu);
        this.engine = engine;
    }

    public final void perform() {
        engine.show(new AboutScreen(engine, parent));
    }

}
