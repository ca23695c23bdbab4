/*
 * Song list for the playlist. It draws the model's items in 29-pixel rows, highlights the selected
 * row and puts an icon on marked songs. Marks live in the owning PlaylistController's marked
 * vector, keyed by each item's value, and toggleMark adds or removes the selected one. A pointer
 * hit on the scrollbar strip moves the model's position, while a hit in the item column maps to a
 * row. The selected row's file name is clipped from the controller's scroll offset, and the
 * controller's selector icon shows whether that song is marked.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.ActionTrigger;
import unnamed.ForwardHandler;
import unnamed.Graphics;
import unnamed.ItemListener;
import unnamed.ListBase;
import unnamed.Trigger;

public final class SongListView extends ListBase implements Trigger, ItemListener {
   private int markX;
   private Image markImage;
   private Image focusImage;
   private int scrollbarX;
   private int scrollbarY;
   private int scrollbarPadding;
   private int listHeight;
   final PlaylistController owner;

   public SongListView(PlaylistController owner, Vector items) {
      super(9);
      this.owner = owner;
      this.listHeight = 260;
      this.scrollbarX = 225;
      this.scrollbarY = 30;
      this.scrollbarPadding = 10;
      this.setItems(items);
      this.addHandler(new ForwardHandler(this));
      this.addHandler(new ActionTrigger(this));
      this.prevKeys = new int[]{-3};
      this.nextKeys = new int[]{-4};
      this.markX = 5;
      this.itemX = 18;
      this.itemY = 30;
      this.markImage = Utils.loadImage("/skin/mark.png");
      this.focusImage = Utils.loadImage("/skin/menufocus.png");
      this.updateSelection();
   }

   private void updateSelection() {
      // Copies the model's view offset and height to the controller's scrollbar; this runs at
      // construction and after resetScroll.
      PlaylistController.getScrollBar(this.owner).setRange(this.model.getViewOffset(), this.model.getViewHeight());
   }

   // returns the row index, -2 for a scrollbar hit, -1 outside the list
   protected final int getItemAt(int x, int y) {
      // The scrollbar strip starts at x 225 and y 30 and is padding plus 10 wide and listHeight
      // tall. A hit scales y over the whole list: with 40 songs, a tap at y 160 gives 130 * 40 /
      // 260 = 20.
      if (Utils.isInside(x, y, new int[]{this.scrollbarX, this.scrollbarY, this.scrollbarX + this.scrollbarPadding + 10, this.scrollbarY + this.listHeight})) {
         int position = (y - this.scrollbarY) * this.model.getCount() / this.listHeight;
         this.model.setPosition(position);
         return -2;
      } else if (x > this.itemX && x < this.itemX + 220) {
         int offset = y - this.itemY;
         if (offset >= 0 && offset / 29 < 9) {
            return offset / 29;
         }

         return -1;
      } else {
         return -1;
      }
   }

   public final void paint(Graphics graphics) {
     Vector items = this.model.getItems();
     int savedColor = graphics.getColor();

     for(int i = 0; i < items.size(); ++i) {
       // Row i is drawn at itemY + 29 * i for each element that getItems returns.
       int itemY = this.itemY + i * 29;
       Tagged item = (Tagged)items.elementAt(i);
       boolean marked = this.isMarked(item);
       String fileName = Utils.fileName(item.value.toString());
       String disp;
       if (i == this.model.getSelectedIndex()) {
        // The scroll offset is stored on the controller, so it carries over between paints and
        // resetScroll can set it back to zero.
        PlaylistController.setScrollOffset(owner, Utils.matchPrefix(PlaylistController.getScrollOffset(owner), fileName));
         disp = Utils.clipText(fileName, PlaylistController.getScrollOffset(owner), 220);
         // The selector icon is set again on each paint of the selected row, so a repaint after
         // toggleMark shows the new mark state.
         if (marked) {
        	 PlaylistController.getSelectorIcon(owner).setImage(PlaylistController.getActiveImage(owner));
         } else {
        	 PlaylistController.getSelectorIcon(owner).setImage(PlaylistController.getInactiveImage(owner));
         }

         graphics.drawImage(this.focusImage, this.markX, itemY, 0);
       } else {
         disp = Utils.clipText(fileName, 0, 220);
       }

       // Flagged items get their own text color; all other items are drawn in white.
       if (item.flag) {
         graphics.setColor(11657566);
       } else {
         graphics.setColor(16777215);
       }

       if (marked) {
         graphics.drawImage(this.markImage, this.markX, itemY, 0);
       }

       graphics.drawString(disp, this.itemX, itemY, 0);
     }

     // Restores the caller's color so later drawing is not affected.
     graphics.setColor(savedColor);
     if (this.model.getCount() == 0) {
     }

  }

   private boolean isMarked(Tagged item) {
      // Vector.contains compares by equals, so items with equal values share one mark.
      return PlaylistController.getMarked(this.owner).contains(item.value);
   }

   public final void onMarkConfirmed(Object source) {
      PlaylistController.getConfirmCommand(this.owner).invoke();
   }

   public final void toggleMark() {
      // A selected item must exist, because item.value is read directly.
      Tagged item = (Tagged)this.model.getSelectedItem();
      if (this.isMarked(item)) {
         // removeElement drops the first equal value. addElement runs only when isMarked is false,
         // so no duplicates build up.
         PlaylistController.getMarked(this.owner).removeElement(item.value);
         return;
      }

      PlaylistController.getMarked(this.owner).addElement(item.value);
   }

   public final void resetScroll() {
      PlaylistController.setScrollOffset(this.owner, 0);
      this.updateSelection();
   }
}
