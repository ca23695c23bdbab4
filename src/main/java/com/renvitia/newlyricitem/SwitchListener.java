/*
 * Enables the settings screen's lyric item when the cycle index becomes 1, and disables it
 * otherwise.
 */
package com.renvitia.newlyricitem;

final class SwitchListener implements CycleListener {
   private SettingsScreen listener;

   SwitchListener(SettingsScreen settings) {
      this.listener = settings;
   }

   public final void onIndexChanged(int state) {
      SettingsScreen.getLyricItem(this.listener).setEnabled(state == 1);
   }
}
