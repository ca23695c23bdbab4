/*
 * Timer task that, once Utils reports loading finished, sets device light 0 to level 65 on each
 * run.
 */
package com.renvitia.newlyricitem;

import com.nokia.mid.ui.DeviceControl;

import java.util.TimerTask;

final class BacklightTask extends TimerTask {
   BacklightTask(MidletEX midlet) {
   }

   public final void run() {
      if (Utils.loaded) {
         DeviceControl.setLights(0, 65);
      }

   }
}
