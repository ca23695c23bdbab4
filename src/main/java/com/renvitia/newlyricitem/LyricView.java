/*
 * Canvas item that shows time-synced lyrics for the current track. loadLyrics clears the parser,
 * then reads the file at the track path with its last dot and extension removed. It picks a
 * TextDecoder from the raw bytes and feeds the decoded text to LyricParser. setPosition moves the
 * parser's position. paint draws the current line highlighted, then lineAt(0), lineAt(1) and so on
 * in the text color, wrapped and limited to six screen rows.
 */
package com.renvitia.newlyricitem;

import java.io.DataInputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Font;

import unnamed.BaseCanvas;
import unnamed.FontCache;
import unnamed.Graphics;
import unnamed.LineWrapper;
import unnamed.StringList;

public final class LyricView extends BaseCanvas {
    private LyricParser lyricModel;
    private LineWrapper lineBuilder;
    private int linesDrawn;
    private int textX;  // text X position
    private int textY;  // text Y position
    private int lineSpacing;
    private FontCache font;

    private int maxLines;

    static {
        // Registers DefaultDecoder once, at class load, before any instance can call
        // TextDecoder.forData.
        TextDecoder.register(new DefaultDecoder());
    }

    public LyricView() {
        this.setEnabled(false);
        this.setSelectable(false);
        font = new FontCache(Font.getDefaultFont());
        lineSpacing = 200;
        textX = 20;
        textY = 64;
        maxLines = 6;
        lyricModel = new LyricParser();
        // Wraps at 200 pixels; both character arrays passed to the wrapper are empty.
        lineBuilder = new LineWrapper(font, lineSpacing, new char[]{
        }, new char[]{
        });
    }

    public final void loadLyrics(Object playlistItem) {
        lyricModel.clear();
        if (playlistItem == null) {
            return;
        }

        String trackPath = playlistItem.toString();
        // A path without a dot loads nothing, so the parser stays empty after clear().
        int extStart = trackPath.lastIndexOf('.');

        if (extStart >= 0) {
            String basePath = trackPath.substring(0, extStart) + "";
            try {
                FileConnection connection = (FileConnection) Connector.open(basePath);
                if (connection.exists()) {
                    // The file size is cast to int, and the whole file is read into one buffer
                    // before decoding.
                    byte[] buffer = new byte[(int) connection.fileSize()];

                    DataInputStream inputStream = connection.openDataInputStream();
                    inputStream.readFully(buffer);
                    inputStream.close();

                    byte[] rawData = buffer;
                    LyricView view = this;
                    TextDecoder decoder = TextDecoder.forData(rawData);
                    LyricParser parser = view.lyricModel;
                    byte[] data = rawData;
                    parser.parse(decoder.decode(data, 0, data.length));
                    connection.close();
                    return;
                } else {
                    // When the file does not exist, the connection is closed only if it is still
                    // open.
                    if (!connection.isOpen()) {
                        return;
                    }
                    connection.close();
                    return;
                }
            } catch (Exception e) {
                // Any exception ends loading silently.
                return;
            }
        }
    }

    /**
     * Divides by 10000 before passing the value on; for example, 12,340,000 becomes 1234.
     */
    public final void setPosition(long timeLong) {
        lyricModel.updatePosition(timeLong / 10000L);
    }

    public final void paint(Graphics graphics) {
        this.linesDrawn = 0;

        int savedColor = graphics.getColor();
        int lyricLineCount = 0;

        // Keeps drawing until maxLines rows, 30 pixels apart, are filled. Row 0 holds the current
        // line, and each later lyric line may wrap over several rows.
        while (this.linesDrawn < this.maxLines) {
            String lyricText;
            if (this.linesDrawn == 0) {
                graphics.setColor(Utils.getHighlightColor());
                lyricText = this.lyricModel.currentLine();
            } else {
                graphics.setColor(Utils.getTextColor());
                lyricText = this.lyricModel.lineAt(lyricLineCount);
                lyricLineCount++;
            }

            String textToRender = lyricText;
            Graphics g = graphics;
            LyricView view = this;
            StringList wrappedLines = this.lineBuilder.wrap(textToRender);

            // Wrapped rows beyond maxLines are not drawn, so a long lyric can be cut off mid-text.
            for (int lineNum = 0; lineNum < wrappedLines.size() && view.linesDrawn < view.maxLines; ++lineNum) {
                int xPos = view.textX;
                int yPos = view.textY + view.linesDrawn * 30;
                g.drawString(wrappedLines.get(lineNum), xPos, yPos, 0);
                ++view.linesDrawn;
            }
        }

        // Restores the color the caller had before the highlight and text colors were applied.
        graphics.setColor(savedColor);
    }

    public final boolean hasLyrics() {
        if (lyricModel.size() != 0) {
            return true;
        }
        return false;
    }

    public final String primaryTag() {
        return lyricModel.tag("");
    }

    public final String secondaryTag() {
        return lyricModel.tag("");
    }
}
