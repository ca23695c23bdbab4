package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Navigator;

final class AboutMenuItem extends MenuItem {
   private final Navigator navigator;

   AboutMenuItem(MenuOwner owner, Image icon, String label, int width, BaseScreen screen, Navigator navigator) {
      // The width argument is ignored; this item always uses 110.
      super(owner, icon, label, 110, screen);
      this.navigator = navigator;
   }

   public final void invoke() {
      // Builds a new AboutScreen each time, with this menu's screen as its back target.
      this.navigator.show(new AboutScreen(this.navigator, this.screen));
   }
}
