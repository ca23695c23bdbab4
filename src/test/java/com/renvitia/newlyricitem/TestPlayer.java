package com.renvitia.newlyricitem;

import javax.microedition.media.Control;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * A player whose state and time the test sets, where the host's player keeps neither.
 */
final class TestPlayer implements Player {
    int state = STARTED;
    long time;
    long duration = 5000000;

    public void realize() {
    }

    public void prefetch() {
    }

    public void start() {
        state = STARTED;
    }

    public void stop() {
        state = PREFETCHED;
    }

    public void deallocate() {
    }

    public void close() {
        state = CLOSED;
    }

    public long setMediaTime(long now) {
        time = now;
        return now;
    }

    public long getMediaTime() {
        return time;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return duration;
    }

    public String getContentType() {
        return "audio/x-wav";
    }

    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
    }

    public void removePlayerListener(PlayerListener listener) {
    }

    public Control[] getControls() {
        return new Control[0];
    }

    public Control getControl(String type) {
        return null;
    }
}
