/*
 * Canvas that starts hidden and non-selectable, draws a fixed no-file image and passes every key
 * it receives to the supplied action, reporting the key as handled. It can also store a reference
 * to a next item for other code to read back.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.BaseCanvas;
import unnamed.Action;
import unnamed.Graphics;
import unnamed.ImageLoader;
import unnamed.Item;
import unnamed.KeyHandler;
import unnamed.KeyListener;

public final class NoFileScreen extends BaseCanvas implements KeyListener {
   private int imageX;
   private int imageY;
   private Image noFileImage;
   private Action listener;

   private Item nextScreen;

   public NoFileScreen(int x, int y, Action listener) {
      this.addHandler(new KeyHandler(this));
      this.listener = listener;
      this.imageX = 0;
      this.imageY = 50;
      this.setVisible(false);
      this.setSelectable(false);
      this.noFileImage = ImageLoader.load("/res/splash/nofile.png");
   }

   public final void paint(Graphics graphics) {
      graphics.drawImage(this.noFileImage, this.imageX, this.imageY, 0);
   }

   public final void setNextScreen(Item next) {
      this.nextScreen = next;
   }
   
   public final Item getNextScreen() {
     return this.nextScreen;
  }

   public final boolean handleKey(int key) {
      // Any key code at all triggers the action; there is no filtering by key.
      this.listener.perform();
      return true;
   }
}
