/*
 * Canvas item that draws lyric lines or, in their place, an overlay drawn by a ScreenManager.
 * Pointer, key, focus and show events arrive through the handlers added in the constructor, and
 * key presses go straight to the ScreenManager. After each focus or line change, refreshState
 * decides whether the overlay or the line list is active, and paintItem draws only the active one.
 * The finished flag picks which hint image showHint loads and is cleared when focus is lost.
 * setListener must be called before setLyricLine, which calls the listener without a null check.
 */
package com.renvitia.newlyricitem;

import unnamed.BaseCanvas;
import unnamed.KeyPressEvent;
import unnamed.Drawer;
import unnamed.EventListener;
import unnamed.FocusHandler;
import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.KeyHandler;
import unnamed.KeyListener;
import unnamed.Painter;
import unnamed.PointerEventHandler;
import unnamed.ShowHandler;

public final class LyricItem extends BaseCanvas implements EventListener, KeyListener, Painter, Drawer {
    private LineList lineList;
    private ScreenManager screenManager;
    private ImageItem hintArea;
    private ImageSprite canvas;
    private boolean hasFocus;
    private LyricListener listener;
    private boolean finished;

    public LyricItem(ImageSprite imageSprite, ScreenManager screenManager) {
        this.screenManager = screenManager;
        this.screenManager.register(this);
        lineList = new LineList();
        canvas = imageSprite;
        // Hint strip drawn at y 54; its image is set only in showHint.
        hintArea = new ImageItem(0, 54);

        showHint();
        addHandler(new PointerEventHandler(this));
        addHandler(new KeyHandler(this));
        addHandler(new FocusHandler(this));
        addHandler(new ShowHandler(this));
    }

    /**
     * Loads images only while the item is shown, so calls made while hidden change nothing; the
     * canvas image follows finished.
     */
    private void showHint() {
        if (isShown()) {
            hintArea.setImage(Utils.loadImage("/skin/skinch3.png"));

            if (finished) {
                canvas.setImage(Utils.loadImage("/words/playinfo.png"));
            } else {
                canvas.setImage(Utils.loadImage("/words/leftrightselectsong.png"));
            }
        }
    }

    public final void paintItem(Graphics g) {
        if (isShown()) {
            hintArea.paint(g);
            canvas.paint(g);
        }

        if (screenManager.isOverlayShown()) {
            screenManager.paintOverlay(g);
        } else {
            lineList.paint(g);
        }
    }

    /**
     * Consumes any press inside left 0, top 54, right 240, bottom 260 (index 0 keeps its default
     * 0): a press at (120, 100) returns true and one at (120, 300) returns false.
     */
    public final boolean pointerPressed(int x, int y) {
        int[] region = new int[4];
        region[1] = 54;
        region[2] = 240;
        region[3] = 260;

        if (Utils.containsPoint(x, y, region)) {
            return true;
        }

        return false;
    }

    public final boolean keyPressed(int keyCode) {
        return screenManager.dispatch(new KeyPressEvent(keyCode));
    }

    /**
     * Recomputes overlay state and hint before clearing finished, so the leftrightselectsong image
     * comes back only on the next showHint after focus is lost.
     */
    public final void setFocused(boolean active) {
        screenManager.setActive(active);
        refreshState();
        showHint();
        if (!active) {
            finished = false;
        }
    }

    public final void onShown(Object event) {
        showHint();
        screenManager.refresh();
    }

    public final void setHasFocus(boolean v) {
        hasFocus = v;
        refreshState();
    }

    /**
     * Accepts null; only a non-null line is added to the ScreenManager, and the listener then gets
     * the line with the list's current index and total.
     */
    public final void setLyricLine(Object line) {
        lineList.setLine(line);

        if (line != null) {
            screenManager.add(line);
        }

        refreshState();
        listener.onLyricChanged(line, lineList.getIndex(), lineList.getTotal());
    }

    private void refreshState() {
        // Overlay wins when the item has focus, is shown, or the line list is not ready; for
        // example hasFocus false, hidden and ready gives applyState(false), which enables the line
        // list.
        if (hasFocus || isShown() || !lineList.isReady()) {
            applyState(true);
        } else {
            applyState(false);
        }
    }

    /**
     * Keeps the line list and the overlay in opposite states.
     */
    private void applyState(boolean visible) {
        lineList.setEnabled(!visible);
        screenManager.setOverlayShown(visible);
    }

    /**
     * Ignored unless the line list reports it can seek.
     */
    public final void seekTo(long time) {
        if (lineList.canSeek()) {
            lineList.seek(time);
        }
    }

    public final void setListener(LyricListener listener) {
        this.listener = listener;
    }

    /**
     * Acts once until focus is lost: sets finished and switches the canvas to the playinfo image.
     */
    public final void start() {
        if (!finished) {
            finished = true;
            showHint();
        }
    }
}
