package com.renvitia.newlyricitem;

import unnamed.GraphicsContext;
import unnamed.ImageItem;
import unnamed.KeyScreen;
import unnamed.RefreshAdapter;
import unnamed.Refreshable;

public final class ImageWidget extends KeyScreen
        implements Refreshable {
    
    private String path;
    private ImageItem icon;

    public ImageWidget(String path, int x, int y) {
        icon = new ImageItem(x, y);
        this.path = path;
        loadImage();
        
        setFocusable(false);
        
        addHandler(new RefreshAdapter(this));
    }
    
    private void loadImage() {
        icon.setImage(Resources.loadImage(path));
    }
    
    public final void refresh(Object reason) {
        loadImage();
    }

    public final void paint(GraphicsContext g) {
        icon.paint(g);
    }

}
