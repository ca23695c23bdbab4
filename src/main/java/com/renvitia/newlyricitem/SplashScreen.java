/*
 * Splash menu that shows a progress image while SplashLoader runs on its own thread. startApp
 * replaces the splash with a SettingsScreen built with an empty Vector.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.ImageLoader;
import unnamed.ScreenCanvas;

public final class SplashScreen extends MenuScreen {
    public SplashScreen(ScreenCanvas screen) {
        super(screen);
        this.addItem(new ProgressBarAction(this, ImageLoader.load("/res/splash/splash.png")));
        new Thread(new SplashLoader(this)).start();
    }

    static void startApp(SplashScreen screen) {
        screen.canvas.show(new SettingsScreen(screen.canvas, new Vector()));
    }
}
