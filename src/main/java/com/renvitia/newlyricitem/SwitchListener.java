package com.renvitia.newlyricitem;

final class SwitchListener implements ToggleListener {
   private SettingsScreen listener;

   SwitchListener(SettingsScreen settings) {
      this.listener = settings;
   }

   /**
    * State 1 gives the lyric item focus; any other value removes it.
    */
   public final void onToggle(int state) {
      SettingsScreen.getLyricItem(this.listener).setHasFocus(state == 1);
   }
}
