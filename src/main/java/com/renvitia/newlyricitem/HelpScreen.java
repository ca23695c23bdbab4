/*
 * Help viewer with three pages. A row of tab images across the top selects a page, and that page's
 * string from HelpTexts is wrapped and scrolled below the tabs. Key codes -3 and -4 cycle through
 * the pages with wrap-around, and tapping a tab jumps straight to its page. The up and down key
 * sets scroll by one screenful. Each page switch replaces the form's text through showPage, and
 * paint draws the current tab image, the visible lines and a page counter.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.Drawer;
import unnamed.FontCache;
import unnamed.Graphics;
import unnamed.ImageLoader;
import unnamed.KeyHandler;
import unnamed.PagedTextForm;
import unnamed.PointerEventHandler;

final class HelpScreen extends PagedTextForm implements Drawer {
   private int pageIndex;
   private int lastPage;
   private Image[] pageImages;
   private int[][] pageBounds;
   private int[] nextKeys;
   private int[] prevKeys;

   HelpScreen(HelpPage host) {
      super(220, new FontCache(UiConstants.defaultFont), 9);
      this.pageIndex = 0;
      // lastPage is the highest page index and sets the size of the image array. pageBounds is
      // allocated separately with three rows, and HelpTexts.helpLines holds three strings, so all
      // three must stay in step with lastPage + 1.
      this.lastPage = 2;
      this.pageImages = new Image[this.lastPage + 1];
      this.nextKeys = new int[]{-4};
      this.prevKeys = new int[]{-3};

      for(int i = 0; i < this.pageImages.length; ++i) {
         this.pageImages[i] = Utils.loadImage((new StringBuffer("/skin/help")).append(i).append(".png").toString());
      }

      // Tab bounds use the loaded image widths, so they can only be computed after every image has
      // loaded.
      this.rebuildVisible();
      this.textX = 10;
      this.textY = 40;
      // Scrolling by linesPerPage makes each up or down key move a whole screen of lines.
      this.scrollStep = this.linesPerPage;
      this.addHandler(new PointerEventHandler(this));
      this.addHandler(new KeyHandler(this));
      this.pageIndex = 0;
      this.showPage();
   }

   // lays out the page tab images side by side, starting at x = 20
   private void rebuildVisible() {
      this.pageBounds = new int[3][4];
      int left = 20;

      for(int i = 0; i < this.pageImages.length; ++i) {
         int right = left + this.pageImages[i].getWidth();
         this.pageBounds[i] = new int[]{left, 0, right, 30};
         left = right;
      }

   }

   public final boolean handleKey(int key) {
      // Keys outside the four sets return false untouched. A key that belongs to several sets runs
      // every matching action.
      if (!ImageLoader.contains(key, ImageLoader.merge(new int[][]{this.upKeys, this.downKeys, this.prevKeys, this.nextKeys}))) {
         return false;
      } else {
         if (ImageLoader.contains(key, this.downKeys)) {
            this.scrollBy(this.scrollStep);
         }

         if (ImageLoader.contains(key, this.upKeys)) {
            this.scrollBy(-this.scrollStep);
         }

         if (ImageLoader.contains(key, this.prevKeys) || ImageLoader.contains(key, this.nextKeys)) {
            if (ImageLoader.contains(key, this.prevKeys)) {
               --this.pageIndex;
            }

            if (ImageLoader.contains(key, this.nextKeys)) {
               ++this.pageIndex;
            }

            // Wrap-around, with lastPage 2: prev on page 0 gives -1, which becomes 2, and next on
            // page 2 gives 3, which becomes 0.
            if (this.pageIndex < 0) {
               this.pageIndex = this.lastPage;
            }

            if (this.pageIndex > this.lastPage) {
               this.pageIndex = 0;
            }

            this.showPage();
         }

         return true;
      }
   }

   public final void paint(Graphics graphics) {
      // Only the current page's tab image is drawn, at the left edge that rebuildVisible computed
      // for it.
      graphics.drawImage(this.pageImages[this.pageIndex], this.pageBounds[this.pageIndex][0], 0, 0);
      graphics.setColor(Utils.getHighlightColor());
      Vector visible = new Vector();

      int i;
      // Takes at most linesPerPage lines starting at topIndex and stops early at the end of the
      // text. Each line is drawn 27 pixels below the previous one, starting at textY.
      for(i = 0; i < this.linesPerPage && i + this.topIndex < this.lines.size(); ++i) {
         visible.addElement(this.lines.get(i + this.topIndex));
      }

      for(i = 0; i < visible.size(); ++i) {
         graphics.drawString((String)visible.elementAt(i), this.textX, this.textY + i * 27, 0);
      }

      // The current page is counted from 1 and shown over the total from Utils.ceilDiv.
      graphics.drawString((new StringBuffer()).append(Utils.ceilDiv(this.topIndex, this.linesPerPage) + 1).append("/").append(Utils.ceilDiv(this.lines.size(), this.linesPerPage)).toString(), 104, 294, 0);
   }

   public final boolean handlePointer(int x, int y) {
      // Tabs are tested in order and the first rectangle containing the point wins. A miss on
      // every tab returns false.
      for(int i = 0; i < this.pageBounds.length; ++i) {
         if (Utils.containsPoint(x, y, this.pageBounds[i])) {
            this.pageIndex = i;
            this.showPage();
            return true;
         }
      }

      return false;
   }

   private void showPage() {
      // pageIndex must be within 0..lastPage here, because it indexes helpLines directly.
      this.setText(HelpTexts.helpLines[this.pageIndex]);
   }
}
