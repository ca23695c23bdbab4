package javax.microedition.media;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

import org.microemu.MIDletBridge;

/**
 * Stand-in for a phone's player of sampled audio (JSR-135 Player), made by the Manager stand-in.
 * It plays the stream through a Java Sound Clip and tells its state, its duration and its time in
 * microseconds; stop keeps the time, and its listeners hear END_OF_MEDIA at the song's end. The
 * time runs by the clock from where the song started: the clip's own runs ahead of what is heard
 * by what the audio device holds, and the device stand-in holds up to two seconds.
 */
final class ClipPlayer implements Player, LineListener {
    private InputStream stream;
    private Clip clip;
    private int state = UNREALIZED;
    private long position;
    private long startedAt;
    private Vector listeners = new Vector();

    ClipPlayer(InputStream stream) {
        this.stream = stream;
    }

    public void realize() {
        if (state == UNREALIZED) {
            state = REALIZED;
        }
    }

    /**
     * Takes the audio device and reads the song into it.
     */
    public void prefetch() throws MediaException {
        realize();
        if (state == REALIZED) {
            try {
                clip = AudioSystem.getClip();
                clip.addLineListener(this);
                clip.open(AudioSystem.getAudioInputStream(new BufferedInputStream(stream)));
            } catch (Exception e) {
                throw new MediaException(e.toString());
            }
            state = PREFETCHED;
        }
    }

    /**
     * Goes on from where the player stopped; after the song's end, from its start.
     */
    public void start() throws MediaException {
        prefetch();
        if (state == PREFETCHED) {
            if (position >= getDuration()) {
                setMediaTime(0);
            }
            startedAt = System.currentTimeMillis();
            state = STARTED;
            clip.start();
        }
    }

    public void stop() {
        if (state == STARTED) {
            position = getMediaTime();
            state = PREFETCHED;
            clip.stop();
            clip.setMicrosecondPosition(position);
        }
    }

    /**
     * Keeps the device: the song it holds can't be read again from the stream.
     */
    public void deallocate() {
        stop();
    }

    public void close() {
        state = CLOSED;
        MIDletBridge.removeMediaPlayer(this);
        if (clip != null) {
            clip.close();
        }
    }

    public long setMediaTime(long now) {
        position = Math.max(0, Math.min(now, getDuration()));
        startedAt = System.currentTimeMillis();
        clip.setMicrosecondPosition(position);
        return position;
    }

    public long getMediaTime() {
        if (clip == null) {
            return TIME_UNKNOWN;
        }
        if (state == STARTED) {
            return Math.min(getDuration(), position + (System.currentTimeMillis() - startedAt) * 1000);
        }
        return position;
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        return clip == null ? TIME_UNKNOWN : clip.getMicrosecondLength();
    }

    public String getContentType() {
        return "audio/x-wav";
    }

    public void setLoopCount(int count) {
    }

    public void addPlayerListener(PlayerListener listener) {
        listeners.addElement(listener);
    }

    public void removePlayerListener(PlayerListener listener) {
        listeners.removeElement(listener);
    }

    public Control[] getControls() {
        return new Control[0];
    }

    public Control getControl(String type) {
        return null;
    }

    /**
     * The clip stops by itself only at the song's end: a stop or close of the player's own has
     * left STARTED first. It stops when the device has taken the last samples, before they are
     * heard, so the end is told when the time reaches it.
     */
    public void update(LineEvent event) {
        if (event.getType() == LineEvent.Type.STOP && state == STARTED) {
            try {
                Thread.sleep((getDuration() - getMediaTime()) / 1000);
            } catch (InterruptedException e) {
            }
            if (state != STARTED) {
                return;
            }
            state = PREFETCHED;
            position = getDuration();
            for (int i = 0; i < listeners.size(); i++) {
                ((PlayerListener) listeners.elementAt(i)).playerUpdate(this, PlayerListener.END_OF_MEDIA,
                        new Long(position));
            }
        }
    }
}
