package com.renvitia.newlyricitem;

import com.nokia.mid.ui.DeviceControl;

import java.util.TimerTask;

final class BacklightTimerTask extends TimerTask {

    BacklightTimerTask(MidletEX parent) {
    }

    // Keeps the backlight on while music is playing.
    public final void run() {
        if (Utils.playing) {
            DeviceControl.setLights(0, 65);
        }
    }
    
}
