/*
 * Non-selectable form element that shows one image loaded from the resource path held as its text.
 * It reloads that image whenever refresh is called through the show handler registered on it.
 */
package com.renvitia.newlyricitem;

import unnamed.AbstractKeyForm;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.ShowHandler;

public final class ImageLabel extends AbstractKeyForm implements EventListener {
   private ImageItem label;
   private String text;

   public ImageLabel(String text, int x, int y) {
      // The image item holds only the position here; updateLabel supplies the image right after.
      this.label = new ImageItem(x, y);
      this.text = text;
      this.updateLabel();
      this.setSelectable(false);
      this.addHandler(new ShowHandler(this));
   }

   // the text holds the resource path of the image to show
   private void updateLabel() {
      this.label.setImage(Utils.loadImage(this.text));
   }

   public final void refresh(Object source) {
      this.updateLabel();
   }

   public final void paint(Graphics graphics) {
      this.label.paint(graphics);
   }
}
