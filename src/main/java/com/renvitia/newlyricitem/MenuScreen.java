/*
 * Base for full-screen menus that turns soft-key input into overridable hooks. The screen
 * registers itself as an EventFilter with a DelegatingHandler, and accept compares each event's
 * handler class with KeyHandler and PointerEventHandler. Key codes -6 and -7, or taps inside the
 * left and right button rectangles, call onLeftSoftKey and onRightSoftKey. By default both hooks
 * do nothing and return true.
 */
package com.renvitia.newlyricitem;

import unnamed.KeyPressEvent;
import unnamed.DelegatingHandler;
import unnamed.Event;
import unnamed.EventFilter;
import unnamed.EventHolder;
import unnamed.ItemList;
import unnamed.PointerPressEvent;
import unnamed.KeyHandler;
import unnamed.PointerEventHandler;
import unnamed.ScreenCanvas;

public abstract class MenuScreen extends ItemList implements EventFilter {
    protected ScreenCanvas canvas;
    /**
     * Handler classes are looked up by name on the first accept and then cached; a failed lookup
     * is rethrown as NoClassDefFoundError.
     */
    private static Class classCacheA;
    private static Class classCacheB;

    public MenuScreen(ScreenCanvas screen) {
        // Both -1 and -3 are assigned to leftKeys, and both -2 and -4 to rightKeys.
        this.leftKeys = new int[]{-1, -3};
        this.rightKeys = new int[]{-2, -4};
        this.canvas = screen;
        this.addHandler(new DelegatingHandler(this));
    }

    public final boolean accept(Event eventSource) {
        EventHolder actionWrapper = (EventHolder) eventSource;
        Class actionClass = actionWrapper.event.handlerClass();
        Class cachedClassA = classCacheA;
        if (cachedClassA == null) {
            try {
                cachedClassA = Class.forName(KeyHandler.class.getName());
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            classCacheA = cachedClassA;
        }

        if (actionClass.equals(cachedClassA)) {
            KeyPressEvent action = (KeyPressEvent) actionWrapper.event;
            if (action.keyCode == -6) {
                return this.onLeftSoftKey();
            }
            if (action.keyCode == -7) {
                return this.onRightSoftKey();
            }
            // Key code -5, and a tap in the middle rectangle, are consumed with true and trigger
            // no action.
            if (action.keyCode == -5) {
                return true;
            }
        }

        Class cls2 = actionWrapper.event.handlerClass();
        Class cachedClassB = classCacheB;
        if (cachedClassB == null) {
            try {
                cachedClassB = Class.forName(PointerEventHandler.class.getName());
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            classCacheB = cachedClassB;
        }

        if (cls2.equals(cachedClassB)) {
            PointerPressEvent pointerAction = (PointerPressEvent) actionWrapper.event;
            if (inArea(pointerAction, UiConstants.leftButtonRect)) {
                return this.onLeftSoftKey();
            }
            if (inArea(pointerAction, UiConstants.rightButtonRect)) {
                return this.onRightSoftKey();
            }
            if (inArea(pointerAction, UiConstants.midButtonRect)) {
                return true;
            }
        }

        // Events that match no rule are still reported as accepted.
        return true;
    }

    private static boolean inArea(PointerPressEvent pointerAction, int[] area) {
        return Utils.containsPoint(pointerAction.x, pointerAction.y, area);
    }

    protected boolean onRightSoftKey() {
        return true;
    }

    protected boolean onLeftSoftKey() {
        return true;
    }
}
