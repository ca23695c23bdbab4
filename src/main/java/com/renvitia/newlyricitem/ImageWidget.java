/*
 * Displays one non-selectable image at a fixed position, loaded from a resource path; the path is
 * kept so refresh can reload the same image whenever it is called.
 */
package com.renvitia.newlyricitem;

import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.KeyScreen;
import unnamed.EventListener;
import unnamed.ShowHandler;

public final class ImageWidget extends KeyScreen
        implements EventListener {
    
    private String path;
    private ImageItem icon;

    public ImageWidget(String path, int x, int y) {
        icon = new ImageItem(x, y);
        this.path = path;
        loadImage();
        
        setSelectable(false);
        
        addHandler(new ShowHandler(this));
    }
    
    private void loadImage() {
        icon.setImage(Utils.loadImage(path));
    }
    
    public final void refresh(Object reason) {
        loadImage();
    }

    public final void paint(Graphics g) {
        icon.paint(g);
    }

}
