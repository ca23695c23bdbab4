/*
 * Menu entry whose action closes the whole MIDlet instead of returning to an earlier screen.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

final class BackMenuItem extends MenuButton {
   BackMenuItem(MoreMenu owner, Image icon, String label, int width, MenuScreen screen) {
      super(owner, icon, label, 160, screen);
   }

   public final void perform() {
      Utils.closeMidlet();
   }
}
