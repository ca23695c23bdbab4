/*
 * Pair of a time in milliseconds and a lyric text; isReachedAt tells whether a given time is at or
 * after the line's time, and static accessors read both fields.
 */
package com.renvitia.newlyricitem;

final class LyricLine {
    private long time;
    private String text;

    public LyricLine(long millis, String lyricText) {
        time = millis;
        text = lyricText;
    }

    /**
     * Inclusive: a line at 5000 is reached at 5000 but not at 4999.
     */
    public final boolean isReachedAt(long checkTime) {
        if (time <= checkTime) {
            return true;
        }

        return false;
    }

    static long getTime(LyricLine line) {
        return line.time;
    }

    static String getText(LyricLine line) {
        return line.text;
    }
}
