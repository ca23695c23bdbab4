/*
 * Holds the program's shared static state (a lyric Vector, a position and a resolution index) plus
 * helpers for images, text layout, hit tests, colors and file walks. The static initializer
 * creates the record store first, then hands record 1 to a LyricsReader and record 2 to an
 * IntReader, so stored values are read before any other method can run. setLyrics and setPosition
 * write back to those same record keys at once, while the package-private setters change memory
 * only, which lets the readers load without saving. Image paths and colors depend on the
 * resolution index.
 */
package com.renvitia.newlyricitem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import unnamed.FontCache;
import unnamed.ImageItem;
import unnamed.ImageLoader;
import unnamed.RmsManager;

public final class Utils {
    public static MidletEX midlet;
    private static FontCache fontCache;
    private static RmsManager rmsStore;
    /**
     * Index placed into every image path by loadImage and used by the color getters; 0 until
     * setResolution or setResolutionOnly changes it.
     */
    private static int resolution = 0;
    private static Vector lyrics;
    /**
     * Persisted as record 2: setPosition saves it, setPositionOnly does not.
     */
    private static int position;
    public static SettingsScreen screen;
    protected static boolean loaded = false;
    // True while a song plays; the backlight stays on meanwhile.
    static boolean playing;

    static {
        // The store must exist before the loadState calls below, which read from it.
        rmsStore = new RmsManager("LyricItemRms");
        Utils.fontCache = new FontCache(UiConstants.defaultFont);
        Utils.lyrics = new Vector();
        // Keys 1 and 2 are the same ones setLyrics and setPosition write.
        loadState(1, new LyricsReader());
        loadState(2, new IntReader());
    }

    public static int getPosition() {
        return position;
    }

    public static void setPosition(int pos) {
        position = pos;
        saveState(2, new IntWriter());
    }

    public static void setLyrics(Vector value) {
        lyrics = value;
        saveState(1, new LyricsWriter());
    }

    public static Vector getLyrics() {
        return lyrics;
    }

    /**
     * Reads the record for key into memory and lets reader parse it; any exception during parsing
     * is swallowed, so whatever was not read keeps its current value.
     */
    private static void loadState(int key, StateReader reader) {
        byte[] data = null;
        if ((data = rmsStore.readRecord(key)) == null) {
            // A missing record becomes an empty stream, so an IntReader hits end of stream at
            // readInt and position stays 0.
            data = new byte[0];
        }
        ByteArrayInputStream bytesStream = new ByteArrayInputStream(data);
        DataInputStream stream = new DataInputStream(bytesStream);
        try {
            reader.readFrom(stream);
            stream.close();
            bytesStream.close();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Serializes through writer into a byte array, then writes those bytes to the record key in a
     * single call.
     */
    private static void saveState(int key, Saveable writer) {
        byte[] data = null;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(o);
        try {
            writer.writeTo(stream);
            data = o.toByteArray();
            stream.close();
            o.close();
        } catch (Exception e) {
        }
        rmsStore.writeRecord(key, data);
    }

    /**
     * Wraps an index at or past the end back to 0: index 5 with "abc" gives 0, index 2 gives 2;
     * negative values come back unchanged.
     */
    public static int clampIndex(int index, String text) {
        int currentSelect = index;
        if (currentSelect >= text.length()) {
            currentSelect = 0;
        }

        return currentSelect;
    }

    /**
     * Breaks text from startIndex into lines no wider than maxWidth in font. Example with every
     * character 4 wide, maxWidth 10 and "abcd": a and b fit (8), c would make 12 so "ab" is
     * emitted and c starts the next line, then "cd" is emitted at the last index. Empty input
     * gives an empty Vector.
     */
    public static Vector splitLines(String text, int startIndex, int maxWidth, Font font) {
        String str = text.substring(startIndex);
        Vector v = new Vector();
        int curLineW = 0;
        int lastIdx = 0;
        int charIdx = 0;
        int charW = 0;

        for (charIdx = 0; charIdx < str.length(); charIdx++) {
            int charWidth = font.charWidth(str.charAt(charIdx));
            if (charWidth + curLineW <= maxWidth) {
                curLineW += charWidth;
            } else {
                curLineW = 0;
                // step back so this character is measured again on the new line
                charIdx--;
                v.addElement(str.substring(lastIdx, charIdx + 1));
                lastIdx = charIdx + 1;
            }

            // Flushes the remaining characters once the last index is reached.
            if (charIdx == str.length() - 1) {
                v.addElement(str.substring(lastIdx));
            }
        }

        return v;
    }

    /**
     * Horizontal offset that centers the image on a 240-pixel width: a 100-pixel image gives 70.
     */
    public static int centerImageX(Image image, int y) {
        int screenWidth = 240;
        int w = image.getWidth();
        return (screenWidth - w) / 2;
    }

    /**
     * Same centering for a string's width in font: a 60-pixel string gives 90.
     */
    public static int centerTextX(String s, Font font, int y) {
        String str = s;
        Font font2 = font;
        int w = 240;
        int strW = font.stringWidth(str);
        return (w - strW) / 2;
    }

    /**
     * Asks the MIDlet to exit with exitApp(true); any exception is ignored.
     */
    public static void closeMidlet() {
        try {
            midlet.exitApp(true);
        } catch (Exception ex) {
        }
    }

    /**
     * Returns text unchanged when its cached-font width fits maxWidth; otherwise wraps text from
     * startX the way splitLines does and returns only the first line. maxWidth 0 returns an empty
     * string at once.
     */
    public static String fitText(String text, int startX, int maxWidth) {
        if (maxWidth == 0) {
            return "";
        }

        String fittedText = text;
        if (fontCache.measure(fittedText) > maxWidth) {
            String rest = fittedText.substring(startX);
            Vector lines = new Vector();
            int lineWidth = 0;
            int lineStart = 0;
            // Gives lines an element when startX is at the end of text, so elementAt(0) below has
            // something to return.
            if (rest.length() == 0) {
                lines.addElement(rest);
            }
            for (int idx = 0; idx < rest.length(); idx++) {
                int charWidth = fontCache.charWidth(rest.charAt(idx));
                if (lineWidth + charWidth <= maxWidth) {
                    lineWidth += charWidth;
                } else {
                    lineWidth = 0;
                    idx--;
                    lines.addElement(rest.substring(lineStart, idx + 1));
                    lineStart = idx + 1;
                }
                if (idx == rest.length() - 1) {
                    lines.addElement(rest.substring(lineStart));
                }
            }
            return lines.elementAt(0).toString();
        }

        return fittedText;
    }

    /**
     * Text after the last slash: "dir/a.mp3" gives "a.mp3"; a string without a slash is returned
     * whole.
     */
    public static String fileName(String url) {
        String name = url;
        int lastSlash = 0;
        if ((lastSlash = name.lastIndexOf('/')) >= 0) {
            name = name.substring(lastSlash + 1);
        }

        return name;
    }

    /**
     * area is left, top, right, bottom, and all four edges count as inside: with {0, 54, 240,
     * 260}, (240, 260) is inside.
     */
    public static boolean containsPoint(int px, int py, int[] area) {
        int left = area[0];
        int top = area[1];
        int right = area[2];
        int bottom = area[3];
        if (px >= left && px <= right && py >= top && py <= bottom) {
            return true;
        }

        return false;
    }

    /**
     * Integer division rounded up on a positive remainder: 7 and 2 give 3 + 1 = 4, while 8 and 2
     * give 4.
     */
    public static int ceilDiv(int a, int b) {
        return a / b + (a % b > 0 ? 1 : 0);
    }

    public static void selectImage(ImageItem imageIcon, Image image, Image alt, boolean primary) {
        if (primary) {
            imageIcon.setImage(image);
        } else {
            imageIcon.setImage(alt);
        }
    }

    /**
     * Prefixes /res/ and the resolution index: resolution 1 and "/skin/skinch3.png" load
     * "/res/1/skin/skinch3.png". On failure the path is printed and null is returned instead of an
     * exception.
     */
    public static Image loadImage(String name) {
        final String key = new StringBuffer().append("/res/").append(resolution).append(name).toString();
        try {
            return ImageLoader.load(key);
        } catch (Exception ex) {
            System.out.println(key);
        }

        return null;
    }

    public static int getResolution() {
        return resolution;
    }

    public static void setResolution(int value) {
        resolution = value;
    }

    /**
     * Loads path through loadImage and cuts one cell from it with ImageLoader.cut; on failure
     * prints path and returns null.
     */
    public static Image loadCroppedImage(String path, int row, int col, int cell, int pad) {
        Image cropped = null;

        try {
            Image source = loadImage(path);
            cropped = ImageLoader.cut(source, row, col, cell, pad);
        } catch (Exception ex) {
            System.out.println(path);
        }

        return cropped;
    }

    /**
     * Walks path recursively: each directory entry is appended to path as listed and visited in
     * turn, and every non-directory path goes to callback. An exception ends that branch of the
     * walk silently.
     */
    public static void forEachFile(String path, TextCallback callback) {
        try {
            FileConnection conn = (FileConnection) Connector.open(path);
            if (conn.isDirectory()) {
                Enumeration items = conn.list();
                // The recursive call sits in the loop's update clause, so each listed entry is
                // visited before the next hasMoreElements check.
                for (; items.hasMoreElements(); forEachFile(new StringBuffer().append(path).append(items.nextElement().toString()).toString(), callback)) {
                }
            } else {
                callback.accept(path);
            }
            conn.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Upper-cased text after the last dot: "song.lrc" gives "LRC"; with no dot the result is
     * empty.
     */
    public static String extensionOf(String fileName) {
        String name = fileName;
        int dot = 0;
        if ((dot = name.lastIndexOf('.')) >= 0) {
            name = name.substring(dot + 1).toUpperCase();
        } else {
            name = "";
        }

        return name;
    }

    /**
     * Resolution 0 has its own highlight color; 1, 2 and any other index share one value.
     */
    public static int getHighlightColor() {
        switch (resolution) {
            case 0:
                return 9557759;

            case 1:
                return 16777215;

            case 2:
                return 16777215;

            default:
                return 16777215;
        }
    }

    /**
     * Resolution 0 returns one text color and every other index returns 0.
     */
    public static int getTextColor() {
        switch (resolution) {
            case 0:
                return 16777215;

            default:
                return 0;
        }
    }

    /**
     * The setters and getters from here on touch memory only; IntReader and IntWriter use the
     * position pair so loading and saving do not trigger each other.
     */
    static void setResolutionOnly(int r) {
        resolution = r;
    }

    static Vector lyricsList() {
        return lyrics;
    }

    static void setPositionOnly(int p) {
        position = p;
    }

    static int getPositionValue() {
        return position;
    }

    static int getResolutionValue() {
        return resolution;
    }
}
