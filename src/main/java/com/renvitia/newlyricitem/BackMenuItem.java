package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

final class BackMenuItem extends MenuItem {
   BackMenuItem(MenuOwner owner, Image icon, String label, int width, BaseScreen screen) {
      // The width argument is ignored; this item always uses 160.
      super(owner, icon, label, 160, screen);
   }

   /**
    * Invoking this item closes the MIDlet.
    */
   public final void invoke() {
      Utils.closeMidlet();
   }
}
