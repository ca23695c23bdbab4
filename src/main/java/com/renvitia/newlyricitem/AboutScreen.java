/*
 * Builds a fixed about page from stacked image and text items, and goes back to the screen that
 * opened it when the right soft key is pressed.
 */
package com.renvitia.newlyricitem;

import javax.microedition.midlet.MIDlet;

import unnamed.ImageItem;
import unnamed.ScreenCanvas;
import unnamed.TextItem;

public final class AboutScreen extends MenuScreen {
   private MenuScreen parent;

   public AboutScreen(ScreenCanvas navigator, MenuScreen parent) {
      super(navigator);
      this.parent = parent;
      this.addItem(new ImageItem(Utils.loadImage("/skin/about.png"), 0, 0));
      this.addItem(new ImageItem(Utils.loadImage("/skin/helpback.png"), 0, 27));
      this.addItem(new ImageItem(Utils.loadImage("/words/return.png"), 167, 295));
      String title = "同步歌词秀";
      // The version text comes from the running MIDlet's MIDlet-Version attribute, after a fixed
      // label; a missing attribute gives null, which StringBuffer appends as "null".
      String version = (new StringBuffer("版本")).append(((MIDlet)Utils.midlet).getAppProperty("MIDlet-Version")).toString();
      // Both texts are wrapped to 240 pixels with the shared default font before they become text
      // items.
      this.addItem(new TextItem(title, Utils.splitLines(title, 0, 240, UiConstants.defaultFont), 80, 255, 255, 255));
      this.addItem(new TextItem(version, Utils.splitLines(version, 0, 240, UiConstants.defaultFont), 180, 255, 255, 255));
   }

   protected final boolean onRightSoftKey() {
      this.canvas.show(this.parent);
      return true;
   }
}
