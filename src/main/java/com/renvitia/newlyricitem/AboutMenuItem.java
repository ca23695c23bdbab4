/*
 * Menu entry that, when performed, makes the shared navigator show a new about screen whose return
 * target is this item's parent menu screen.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.ScreenCanvas;

final class AboutMenuItem extends MenuButton {
   private final ScreenCanvas navigator;

   AboutMenuItem(MoreMenu owner, Image icon, String label, int width, MenuScreen screen, ScreenCanvas navigator) {
      super(owner, icon, label, 110, screen);
      this.navigator = navigator;
   }

   public final void perform() {
      this.navigator.show(new AboutScreen(this.navigator, this.parent));
   }
}
