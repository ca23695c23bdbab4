/*
 * Image item placed at a given position; both constructors forward only the coordinates.
 */
package com.renvitia.newlyricitem;

import unnamed.ImageItem;

public final class Anchor extends ImageItem {
    public Anchor(int x, int y, byte flag) {
        super(x, y);
    }

    public Anchor(int x, int y) {
        super(x, y);
    }
}
