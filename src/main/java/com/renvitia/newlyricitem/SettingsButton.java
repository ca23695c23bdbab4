/*
 * Menu button that, when performed, shows a help page on the engine's canvas, passing the menu it
 * belongs to as the page's parent.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ScreenCanvas;

final class SettingsButton extends MenuButton {

    private final ScreenCanvas engine;

    SettingsButton(MoreMenu parent, Image image, String text, int y, MenuScreen menu, ScreenCanvas engine) {
        super(parent, image, text, y, menu);
        this.engine = engine;
    }

    public final void perform() {
        engine.show(new HelpPage(engine, parent));
    }

}
