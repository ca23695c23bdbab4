package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.CommonUtil;
import unnamed.MainCanvas;

public final class SplashScreen extends MenuScreen {
    public SplashScreen(MainCanvas screen) {
        super(screen);
        this.add(new ProgressBarAction(this, CommonUtil.loadImage("/res/splash/splash.png")));
        new Thread(new SplashLoader(this)).start();
    }

    static void startApp(SplashScreen screen) {
        screen.canvas.show(new PlayerScreen(screen.canvas, new Vector()));
    }
}
