package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Displayable;

/**
 * Loads the saved state while the splash shows, then, once the licence check has put the canvas
 * on the display, goes on to the player unless the user already did.
 */
final class SplashLoader implements Runnable {
    private SplashScreen screen;

    SplashLoader(SplashScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        Utils.getLyrics();
        Utils.loaded = true;
        try {
            while (!((Displayable) screen.canvas).isShown()) {
                Thread.sleep(100);
            }
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        if (screen.isShown()) {
            SplashScreen.startApp(screen);
        }
    }
}
