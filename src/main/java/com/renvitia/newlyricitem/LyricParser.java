/*
 * Parses LRC-style lyric text into timed lines kept in a Vector, plus a table of key:value header
 * tags. parse must run first; updatePosition then sets currentIndex and nextIndex from a playback
 * time, and currentLine and lineAt read lines through those indexes. Timestamps are stored in
 * hundredths of a second, as parseTimestamp produces them.
 */
package com.renvitia.newlyricitem;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import unnamed.FontCache;
import unnamed.LineWrapper;
import unnamed.StringList;

public final class LyricParser {

    private Vector lines = new Vector();
    private Hashtable tags = new Hashtable();
    private int currentIndex;
    private int nextIndex;

    public final void parse(String s) {
        clear();
        FontCache jb = new FontCache(Font.getDefaultFont());
        LineWrapper text = new LineWrapper(jb, 2000000, new char[0],
                new char[0]);
        StringList lines = text.wrap(s);
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            String lyric = lines.get(i);
            int start = 0;
            Vector tagList = new Vector();

            // Collects each [mm:ss.xx] tag; start moves to each ']' so the next search begins
            // after it, and the lyric is whatever follows the last ']' found. E.g.
            // "[00:12.50][01:02.00]Hello" yields times 1250 and 6200, both with the text Hello.
            while (true) {
                int left = lyric.indexOf("[", start);
                int right = lyric.indexOf("]", left);
                if (left < 0 || right < 0 || right <= left) {
                    break;
                }

                String tag = lyric.substring(left + 1, right);
                long time = parseTimestamp(tag);
                start = right;
                if (time >= 0) {
                    tagList.addElement(new Long(time));
                    continue;
                }

                // Any other tag is stored as a key:value pair.
                try {
                    int colon = tag.indexOf(':');
                    if (tag.length() > colon) {
                        String key = tag.substring(0, colon);
                        String value = tag.substring(colon + 1);
                        tags.put(key, value);
                    }
                }
                catch (Exception e) {
                }
                break;
            }

            // A line with only header tags, or no tags, adds no lyric.
            if (tagList.size() > 0) {
                addLyrics(tagList, lyric.substring(start + 1));
            }

        }
    }

    /**
     * Each time gets its own LyricLine, inserted before the first stored line j for which the new
     * line isReachedAt j's time, or appended if there is none; this sets the order that
     * updatePosition scans.
     */
    private void addLyrics(Vector tags, String lyric) {
        for (int i = 0; i < tags.size(); i++) {
            long time = ((Long) tags.elementAt(i)).longValue();
            LyricLine line = new LyricLine(time, lyric);

            boolean placed = false;

            for (int j = 0; j < this.lines.size(); j++) {
                if (line.isReachedAt(LyricLine.getTime((LyricLine) this.lines.elementAt(j)))) {
                    this.lines.insertElementAt(line, j);
                    placed = true;
                    break;
                }
            }

            if (!placed) {
                this.lines.addElement(line);
            }
        }
    }

    // Converts "mm:ss.xx" to hundredths of a second, or -1 if malformed.
    private static long parseTimestamp(String tag) {
        // Requires exactly eight characters; e.g. 01:02.50 gives 6000 + 200 + 50 = 6250.
        if (tag.length() != 8 || tag.charAt(2) != ':' || tag.charAt(5) != '.') {
            return -1;
        }

        try {
            int minutes = Integer.parseInt(tag.substring(0, 2), 10);
            int seconds = Integer.parseInt(tag.substring(3, 5), 10);
            int fraction = Integer.parseInt(tag.substring(6, 8), 10);
            return (minutes*60*100) + seconds*100 + fraction;
        }
        catch (Exception e) {
            return -1;
        }

    }

    /**
     * Finds the first line not yet reached: currentIndex is the line before it and nextIndex is
     * that line. If even the first line is not reached, currentIndex goes far out of range so
     * currentLine returns an empty string; if every line is reached, nextIndex goes out of range
     * so lineAt returns empty, and an empty list leaves currentIndex at -1.
     */
    public final void updatePosition(long position) {
        for (int i = 0; i < lines.size(); i++) {
            if (!((LyricLine) lines.elementAt(i)).isReachedAt(position)) {
                if (i > 0) {
                    currentIndex = i - 1;
                }
                else {
                    currentIndex = 10000000;
                }
                nextIndex = i;
                return;
            }
        }

        currentIndex = lines.size() - 1;
        nextIndex = 1000000;
    }

    public final String currentLine() {
        if (currentIndex >= 0 && currentIndex < lines.size()) {
            return LyricLine.getText((LyricLine) lines.elementAt(currentIndex));
        }
        else {
            return "";
        }
    }

    /**
     * relative counts from the next line, so 0 is the next line and 1 the one after; only the
     * upper bound is checked, so the sum must not be negative.
     */
    public final String lineAt(int relative) {
        if (nextIndex + relative < lines.size()) {
            return LyricLine.getText((LyricLine) lines
                    .elementAt(nextIndex + relative));
        }
        else {
            return "";
        }
    }

    public final int size() {
        return lines.size();
    }

    public final void clear() {
        lines = null;
        lines = new Vector();
        tags = null;
        tags = new Hashtable();
    }

    /**
     * Returns an empty string rather than null for a missing key.
     */
    public final String tag(String key) {
        if (tags.containsKey(key)) {
            return (String) tags.get(key);
        }
        else {
            return "";
        }
    }
}
