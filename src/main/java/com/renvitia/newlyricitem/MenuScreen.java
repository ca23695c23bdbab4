package com.renvitia.newlyricitem;

import unnamed.ClassRefWrapper;
import unnamed.ClassSupplier;
import unnamed.KeyEvent;
import unnamed.MainCanvas;
import unnamed.PointerEvent;
import unnamed.Screen;
import unnamed.ScreenEventHandler;
import unnamed.ScreenEventListener;

public abstract class MenuScreen extends Screen implements ScreenEventListener {
    protected MainCanvas canvas;
    private static Class classCacheA;
    private static Class classCacheB;

    public MenuScreen(MainCanvas screen) {
        this.prevFocusKeys = new int[]{-1, -3};
        this.nextFocusKeys = new int[]{-2, -4};
        this.canvas = screen;
        this.addHandler(new ScreenEventHandler(this));
    }

    public final boolean handleEvent(ClassSupplier eventSource) {
        ClassRefWrapper actionWrapper = (ClassRefWrapper) eventSource;
        Class actionClass = actionWrapper.inner.get();
        Class cachedClassA = classCacheA;
        if (cachedClassA == null) {
            try {
                cachedClassA = Class.forName("");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            classCacheA = cachedClassA;
        }

        if (actionClass.equals(cachedClassA)) {
            KeyEvent action = (KeyEvent) actionWrapper.inner;
            if (action.keyCode == -6) {
                return this.onLeftSoftKey();
            }
            if (action.keyCode == -7) {
                return this.onRightSoftKey();
            }
            if (action.keyCode == -5) {
                return true;
            }
        }

        Class cls2 = actionWrapper.inner.get();
        Class cachedClassB = classCacheB;
        if (cachedClassB == null) {
            try {
                cachedClassB = Class.forName("");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            classCacheB = cachedClassB;
        }

        if (cls2.equals(cachedClassB)) {
            PointerEvent pointerAction = (PointerEvent) actionWrapper.inner;
            if (inArea(pointerAction, FontHolder.leftSoftArea)) {
                return this.onLeftSoftKey();
            }
            if (inArea(pointerAction, FontHolder.rightSoftArea)) {
                return this.onRightSoftKey();
            }
            if (inArea(pointerAction, FontHolder.centerArea)) {
                return true;
            }
        }

        return true;
    }

    private static boolean inArea(PointerEvent pointerAction, int[] area) {
        return AppUtil.inRect(pointerAction.x, pointerAction.y, area);
    }

    protected boolean onRightSoftKey() {
        return true;
    }

    protected boolean onLeftSoftKey() {
        return true;
    }
}
