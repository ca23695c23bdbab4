/*
 * Base for menu entries that run perform when activated through the PerformHandler. The button is
 * centred horizontally in a 240-pixel width and sized to its image. The image is drawn only while
 * focused, as a highlight; the text is always drawn in white, centred, 2 pixels below y.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Action;
import unnamed.ButtonBase;
import unnamed.PerformHandler;
import unnamed.Graphics;

abstract class MenuButton extends ButtonBase implements Action {
    
    private Image image;
    private String text;
    
    protected MenuScreen parent;
    
    public MenuButton(MoreMenu parent, Image image, String text, int y,
            MenuScreen menu) {
        this.image = image;
        this.text = text;
        this.x = Utils.centerImageX(image, 240);
        this.y = y;
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.parent = menu;
        
        this.addHandler(new PerformHandler(this));
    }
    
    public final void paint(Graphics g) {
        g.setColor(0xffffff);
        
        if (isFocused()) {
            g.drawImage(image, x, y, 0);
        }
        
        g.drawString(text, Utils.centerTextX(text, UiConstants.defaultFont, 240), y + 2,
                0);
    }
    
    public abstract void perform();

}
