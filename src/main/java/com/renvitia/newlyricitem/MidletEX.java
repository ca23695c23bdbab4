/*
 * MIDlet entry point that builds the screen canvas once, starts a backlight timer, shows the
 * splash screen and hands off to AppLauncher.
 */
package com.renvitia.newlyricitem;

import java.util.Timer;

import javax.microedition.midlet.MIDlet;

import unnamed.AppLauncher;
import unnamed.ScreenCanvas;

public class MidletEX extends MIDlet {

    private ScreenCanvas core;

    protected void destroyApp(boolean unconditional) {
    }

    protected void pauseApp() {
        Utils.screen.pausePlayback();
    }

    protected void startApp() {
        // Guarded so a resume after pauseApp does not build a second canvas or timer.
        if (core == null) {
            core = new ScreenCanvas();
            Utils.midlet = this;
            
            // First run after 10 seconds, then every 10 seconds.
            new Timer().schedule(new BacklightTimerTask(this),
                    10000, 10000);
            
            core.show(new SplashScreen(core));
            AppLauncher.launch("LyricItem3", this, core);
        }
    }

    public final void exitApp(boolean unconditional) {
        try {
           this.destroyApp(true);
        }
        catch (Exception e){
            ;
        }
        finally {
            // Runs even if destroyApp throws, so the platform is always told the MIDlet has ended.
            this.notifyDestroyed();
        }
    }
    
}
