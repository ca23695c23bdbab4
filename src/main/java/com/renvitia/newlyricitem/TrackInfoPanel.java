/*
 * Panel that shows the current track's title, artist and album as scrolling single-line labels.
 * setTrack stores the texts and resets the scroll offsets. Each updateScroll call advances every
 * offset by one and refits the text into its width. paint draws the skin and the artist and album
 * rows only while focused; the title is always drawn.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Image;

import unnamed.BaseCanvas;
import unnamed.EventListener;
import unnamed.FocusListener;
import unnamed.Graphics;
import unnamed.ImageItem;
import unnamed.ShowHandler;
import unnamed.TextLabel;

public final class TrackInfoPanel extends BaseCanvas implements EventListener, FocusListener {
    private String title;
    private String artist;
    private String album;
    private TextLabel titleLabel;
    private TextLabel artistHeader;
    private TextLabel artistLabel;
    private TextLabel albumHeader;
    private TextLabel albumLabel;
    private Image skinImage;
    private ImageItem skinSprite;
    private int titleOffset;
    private int titleScroll;
    private int artistScroll;

    public TrackInfoPanel() {
        this.titleLabel = new TextLabel("", 12, 30, 255, 255, 255);
        this.artistHeader = new TextLabel("", 10, 63, 255, 255, 255);
        // Each value label starts right after its header label, so its x depends on the header's
        // width at construction.
        this.artistLabel = new TextLabel("", 10 + this.artistHeader.getWidth(), 63, 255, 255, 255);
        this.albumHeader = new TextLabel("", 10, 93, 255, 255, 255);
        this.albumLabel = new TextLabel("", 10 + this.albumHeader.getWidth(), 93, 255, 255, 255);
        this.skinSprite = new ImageItem(0, 20);
        this.loadSkin();
        this.addHandler(new ShowHandler(this));
    }

    private void loadSkin() {
        this.skinImage = Utils.loadImage("/skin/skinch2_2.png");
        this.skinSprite.setImage(this.skinImage);
    }

    public final void setTrack(Object track, String artistText, String albumText) {
        // A null track clears every label at once; otherwise the labels keep their old text until
        // the next updateScroll.
        if (track == null) {
            this.titleLabel.setText("");
            this.artistLabel.setText("");
            this.albumLabel.setText("");
            this.title = "";
            this.artist = "";
            this.album = "";
            return;
        }

        this.title = Utils.fileName(track.toString());
        this.artist = artistText;
        this.album = albumText;

        this.resetScroll();
    }

    private void resetScroll() {
        this.titleOffset = 0;
        this.titleScroll = 0;
        this.artistScroll = 0;
    }

    public final void updateScroll() {
        // The title gets 220 pixels, and the artist and album get 220 minus their header width.
        // titleScroll holds the artist offset and artistScroll holds the album offset.
        this.titleOffset = scrollText(this.title, this.titleLabel, this.titleOffset, 220);
        this.titleScroll = scrollText(this.artist, this.artistLabel, this.titleScroll, 220 - this.artistHeader.getWidth());
        this.artistScroll = scrollText(this.album, this.albumLabel, this.artistScroll, 220 - this.albumHeader.getWidth());
    }

    /**
     * Returns the next offset: clampIndex bounds the current offset against the text, fitText
     * shows the text from that point, and one is added for the next tick. Null text blanks the
     * label and returns 0.
     */
    private static int scrollText(String text, TextLabel label, int scrollPos, int width) {
        if (text != null && text != "") {
            int pos = Utils.clampIndex(scrollPos, text);
            label.setText(Utils.fitText(text, pos, width));
            return pos + 1;
        }

        label.setText("");
        return 0;
    }

    public final void paint(Graphics graphics) {

        if (isFocused()) {
            skinSprite.paint(graphics);
            artistHeader.paint(graphics);
            albumHeader.paint(graphics);
            artistLabel.paint(graphics);
            albumLabel.paint(graphics);
        }

        titleLabel.paint(graphics);
    }

    public final void refresh(Object animator) {
        loadSkin();
    }

    /**
     * Any focus change, gained or lost, restarts scrolling from the beginning.
     */
    public final void setFocused(boolean focused) {
        resetScroll();
    }
}
