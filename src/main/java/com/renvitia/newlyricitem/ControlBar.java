/*
 * Draws a seek bar with a thumb and an hh:mm:ss time label, and lets the user seek by key or
 * touch. The select key (-5), or a touch on the skin while focused, toggles seeking mode: it swaps
 * the skin image and runs onSeekBegin or onSeekEnd. While seeking, -3 and -4 move the position by
 * one second and show the rewind or forward button pressed until a key is released. Position and
 * duration share one unit, which setPosition treats as microseconds.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.Action;
import unnamed.KeyRepeatListener;
import unnamed.BaseCanvas;
import unnamed.ClickListener;
import unnamed.Drawer;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.KeyHandler;
import unnamed.KeyListener;
import unnamed.PointerEventHandler;
import unnamed.KeyReleaseListener;
import unnamed.SelectionKeyHandler;
import unnamed.ShowHandler;

public final class ControlBar
        extends BaseCanvas
        implements Drawer, EventListener, 
        KeyRepeatListener, KeyListener, KeyReleaseListener {
    
    private Image skinNormal;
    private Image skinPressed;
    private Anchor skinAnchor;
    private Image pointerImage;
    private Anchor seekThumb;
    
    private Image forwardNormal, forwardPressed;
    private Anchor forwardButton;
    private Image rewindPressed;
    private Image rewindNormal;
    private Anchor rewindButton;
    private Anchor timeBackground;
    
    private WrappedLabel timeLabel;
    private Image processInfoImage;
    
    private long position;
    private long duration;
    
    private Action onSeekEnd;
    private Action onSeekBegin;
    private boolean seeking;

    public ControlBar(Anchor anchor, Action onSeekEnd, Action onSeekBegin) {
        
        addHandler(new PointerEventHandler(this));
        addHandler(new ClickListener(this));
        addHandler(new KeyHandler(this));
        addHandler(new SelectionKeyHandler(this));
        addHandler(new ShowHandler(this));
        
        this.onSeekEnd = onSeekEnd;
        this.onSeekBegin = onSeekBegin;
        
        skinAnchor = new Anchor(0, 0);
        seekThumb = new Anchor(30, 5);
        rewindButton = new Anchor(40, 25);
        forwardButton = new Anchor(170, 25);
        timeBackground = anchor;
        loadImages();
        
        timeLabel = new WrappedLabel("", 135, 2, 100, 255, 255, 255);
        // Starts at 1 so setPosition can divide by it before setDuration is called; a duration of
        // 0 would make that division throw.
        duration = 1;
    }
    
    private void loadImages() {
        pointerImage = Utils.loadImage("/skin/pointer.png");
        skinNormal = Utils.loadImage("/skin/skinch1_1.png");
        skinPressed = Utils.loadImage("/skin/skinch1_2.png");
        rewindNormal = Utils.loadCroppedImage("/btns/mcback.png", 0, 0, 30, 30);
        rewindPressed = Utils.loadCroppedImage("/btns/mcback.png", 30, 0, 30, 30);
        forwardNormal = Utils.loadCroppedImage("", 0, 0, 30, 30);
        forwardPressed = Utils.loadCroppedImage("", 30, 0, 30, 30);
        processInfoImage = Utils.loadImage("/words/processinfo.png");
        
        timeBackground.setImage(processInfoImage);
        seekThumb.setImage(pointerImage);
        rewindButton.setImage(rewindNormal);
        skinAnchor.setImage(skinNormal);
        forwardButton.setImage(forwardNormal);
    }
    
    /**
     * The skin and time background appear only while focused, and the two seek buttons only while
     * focused and seeking; the thumb and time label are always drawn.
     */
    public final void paint(Graphics g) {
        
        if (isFocused()) {
            skinAnchor.paint(g);
            if (seeking) {
                rewindButton.paint(g);
                forwardButton.paint(g);
            }
            timeBackground.paint(g);
        }
        
        seekThumb.paint(g);
        
        timeLabel.paint(g);
    }
    
    public final void setDuration(long duration) {
        this.duration = duration;
        timeLabel.setText("");
    }
    
    // Position is in microseconds.
    public final void setPosition(long position) {
        this.position = position;
        
        // Total width of seekBar in pix;
        int barWidth = 84;
        
        // Maps position onto the 84-pixel bar that starts at x 30; e.g. position 50,000,000 of
        // duration 200,000,000 gives offset 21 and thumb x 51.
        long offset = (position * (long) barWidth) / duration;
        seekThumb.setX(30 + (int) (offset));
        
        // E.g. 3,725,000,000 microseconds is 3725 s, shown as 01:02:05; hours are not capped, so
        // 100 hours shows as 100.
        long seconds = position / 1000000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long sec = (seconds % 3600) % 60;
        
        timeLabel.setText(padTime(hours) + ":" + padTime(minutes) + ":"
            + padTime(sec));
    }
    
    /**
     * Adds a leading zero only below 10, so 7 becomes 07 and 42 stays 42.
     */
    private static String padTime(long time) {
        if (time < 10) {
            return "0" + time;
        }
        else {
            return "" + time;
        }
    }
    
    
    
    public final long getPosition() {
        return position;
    }

    public final boolean handlePointer(int x, int y) {
        // A touch on the skin area acts like the select key, but only when focused, and is
        // consumed either way; outside the skin, touches are still consumed while seeking so the
        // screen behind does not react.
        if (Utils.containsPoint(x, y, new int[] {0, 0, skinNormal.getWidth(), skinNormal.getHeight()})) {
            if (isFocused()) {
                handleKey(-5);
            }
            return true;
        }
        else {
            if (seeking) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    public final boolean handleKey(int code) {
        if (code == -5) {
            this.seeking = !this.seeking;
            
            if (this.seeking) {
                skinAnchor.setImage(skinPressed);
                this.onSeekBegin.perform();
            }
            else {
                skinAnchor.setImage(skinNormal);
                this.onSeekEnd.perform();
            }
            return true;
        }
        
        // While seeking, every other key is consumed, even keys that do nothing, so the screen
        // gets no keys until seeking ends.
        if (seeking) {
            if (code == -3) {
                this.rewindButton.setImage(this.rewindPressed);
                this.seekBy(-1000000);
                return true;
            }
            else if (code == -4) {
                this.forwardButton.setImage(this.forwardPressed);
                this.seekBy(1000000);
                return true;
            }
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Clamps the new position to the range 0 to duration - 1; e.g. seeking forward 1,000,000 from
     * 4,500,000 with duration 5,000,000 lands on 4,999,999.
     */
    private void seekBy(int delta) {
        long position = this.position + delta;
        if (position >= duration) {
            position = duration - 1;
        }
        if (position < 0) {
            position = 0;
        }
        setPosition(position);
    }

    public final boolean keyReleased(int code) {
        // Restores both buttons whichever key was released.
        this.rewindButton.setImage(this.rewindNormal);
        this.forwardButton.setImage(this.forwardNormal);
        return true;
    }

    public final boolean keyRepeated(int code) {
        
        // Repeats of the select key are swallowed so holding it does not toggle seeking on and
        // off; other repeats seek again like a fresh press.
        if (code != -5) {
            return handleKey(code);
        }
        return true;
    }

    public final void refresh(Object event) {
        // Reloads every image, which also resets the skin and both buttons to their normal images.
        loadImages();
    }

}
