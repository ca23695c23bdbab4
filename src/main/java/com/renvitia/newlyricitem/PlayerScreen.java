/*
 * Seek bar for the playing track. It keeps the current position and the duration in microseconds,
 * moves a pointer sprite along an 84-pixel track and shows the position as hh:mm:ss. Outside code
 * feeds it through setDuration and updatePosition and reads the position back with getPosition.
 * While key -3 or -4 is held, each key event steps one second back or forward: the first event of
 * a hold invokes playCallback, and the release restores the buttons and invokes stopListener. The
 * track, buttons and hint are drawn only when isHintEnabled returns true.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.KeyRepeatListener;
import unnamed.BaseCanvas;
import unnamed.Command;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.Handler;
import unnamed.KeyHandler;
import unnamed.KeyListener;
import unnamed.KeyListener2;
import unnamed.Listener1;
import unnamed.Painter;
import unnamed.KeyReleaseListener;
import unnamed.SelectionKeyHandler;

public final class PlayerScreen extends BaseCanvas implements KeyRepeatListener, EventListener, KeyReleaseListener, KeyListener, Painter {
   private Command playCallback;
   private Command stopListener;
   private Image pointerImage;
   private Image progressImage;
   private ImageSprite progressBar;
   private ImageSprite pointerSprite;
   private ImageSprite backButton;
   private Image backImage;
   private Image backPressedImage;
   private ImageSprite forwardButton;
   private Image forwardImage;
   private Image forwardPressedImage;
   private TextLabel timeLabel;
   private long positionMicros;
   private boolean seeking;
   private long durationMicros;
   private ImageSprite moveHint;

   public PlayerScreen(ImageSprite moveHint, Command playCallback, Command stopListener) {
      this.addHandler(new KeyHandler(this));
      this.addHandler(new KeyHandler(this));
      this.addHandler(new SelectionKeyHandler(this));
      this.addHandler(new Handler(this));
      this.addHandler(new KeyListener2(this));
      this.addHandler(new Listener1(this));
      this.playCallback = playCallback;
      this.stopListener = stopListener;
      this.progressBar = new ImageSprite(0, 0);
      this.pointerSprite = new ImageSprite(30, 5);
      this.backButton = new ImageSprite(40, 25);
      this.forwardButton = new ImageSprite(170, 25);
      this.moveHint = moveHint;
      this.loadImages();
      this.timeLabel = new TextLabel("00:00:00", 135, 2, 100, 255, 255, 255);
      // A start value of 1 keeps updatePosition's division from failing before setDuration runs. A
      // later setDuration(0) would make updatePosition throw ArithmeticException.
      this.durationMicros = 1L;
   }

   private void loadImages() {
      this.pointerImage = Utils.loadImage("/skin/pointer.png");
      this.progressImage = Utils.loadImage("/skin/skinch1_2.png");
      // Each button sheet holds two 30x30 frames side by side: the frame at x 0 is the normal
      // image and the one at x 30 is the pressed image.
      this.backImage = Utils.loadRegion("/btns/mcback.png", 0, 0, 30, 30);
      this.backPressedImage = Utils.loadRegion("/btns/mcback.png", 30, 0, 30, 30);
      this.forwardImage = Utils.loadRegion("/btns/mcforw.png", 0, 0, 30, 30);
      this.forwardPressedImage = Utils.loadRegion("/btns/mcforw.png", 30, 0, 30, 30);
      // The hint image is set only when hints are enabled; otherwise the sprite keeps whatever
      // image it already had.
      if (this.isHintEnabled()) {
         this.moveHint.setImage(Utils.loadImage("/words/leftrightmove.png"));
      }

      this.pointerSprite.setImage(this.pointerImage);
      this.backButton.setImage(this.backImage);
      this.progressBar.setImage(this.progressImage);
      this.forwardButton.setImage(this.forwardImage);
   }

   public final void paint(Graphics graphics) {
      if (this.isHintEnabled()) {
         this.progressBar.paint(graphics);
         this.backButton.paint(graphics);
         this.forwardButton.paint(graphics);
         this.moveHint.paint(graphics);
      }

      this.pointerSprite.paint(graphics);
      this.timeLabel.paint(graphics);
   }

   /**
    * Only the text is reset; the pointer keeps its old x until the next updatePosition.
    */
   public final void setDuration(long duration) {
      this.durationMicros = duration;
      this.timeLabel.setText("00:00:00");
   }

   public final void updatePosition(long position) {
      this.positionMicros = position;
      // the progress track is 84 pixels wide
      long offset = position * 84L / this.durationMicros;
      this.pointerSprite.setX(30 + (int)offset);
      TextLabel label = this.timeLabel;
      long seconds;
      // Whole seconds are split into fields. For example, 3,725,000,000 microseconds is 3725
      // seconds, which is 1 hour, 2 minutes and 5 seconds and shows as 01:02:05.
      long hours = (seconds = position / 1000000L) / 3600L;
      long minutes = seconds % 3600L / 60L;
      seconds = seconds % 3600L % 60L;
      label.setText((new StringBuffer(String.valueOf(twoDigits(hours)))).append(":").append(twoDigits(minutes)).append(":").append(twoDigits(seconds)).toString());
   }

   private static String twoDigits(long value) {
      // Only values below 10 are padded; larger ones, such as 100 hours, keep all their digits.
      return value < 10L ? (new StringBuffer("0")).append(value).toString() : (new StringBuffer()).append(value).toString();
   }

   public final long getPosition() {
      return this.positionMicros;
   }

   public final boolean handleKey(int key) {
      if (key != -3 && key != -4) {
         return false;
      } else {
         // Key -3 maps to direction -1 (back) and key -4 to +1 (forward).
         int direction = -3 == key ? -1 : 1;
         // one second per key event, in microseconds
         int step = 1000000 * direction;
         // seeking stays true until keyReleased, so playCallback runs once per hold rather than
         // once per key event.
         if (!this.seeking) {
            this.playCallback.invoke();
            this.seeking = true;
         }

         if (step < 0) {
            this.backButton.setImage(this.backPressedImage);
         } else {
            this.forwardButton.setImage(this.forwardPressedImage);
         }

         long target;
         // A step that would drop below zero or reach the duration is ignored rather than clamped.
         // For example, at 0.5 s a back step gives -0.5 s, so nothing moves.
         if ((target = this.positionMicros + (long)step) < this.durationMicros && target >= 0L) {
            this.updatePosition(target);
         }

         return true;
      }
   }

   public final boolean keyReleased(int key) {
      // Both buttons return to their normal images whichever of the two keys was released.
      if (key == -3 || key == -4) {
         this.backButton.setImage(this.backImage);
         this.forwardButton.setImage(this.forwardImage);
         this.seeking = false;
         this.stopListener.invoke();
      }

      // Returns true for every key, including the ones it ignores.
      return true;
   }

   public final boolean keyPressed(int key) {
      return this.handleKey(key);
   }

   /**
    * Both refresh paths reload every image, so the hint and buttons pick up the current skin
    * files.
    */
   public final void refresh(Object source) {
      this.loadImages();
   }

   public final void refreshImagesOnFocus(boolean focused) {
      this.loadImages();
   }
}
