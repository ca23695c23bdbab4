package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

import org.microemu.MIDletBridge;

/**
 * Stand-in for the phone's media manager (JSR-135 Manager), in front of MicroEmulator's own on the
 * class path: a WAV song gets a ClipPlayer, which keeps its state, duration and time as a phone's
 * player does; MIDI and MP3 go to MicroEmulator's players, as its Manager hands them on.
 */
public final class Manager {

    public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
        Player player;
        if (type.equals("audio/x-wav")) {
            player = new ClipPlayer(stream);
        } else if (type.equals("audio/midi")) {
            MidiAudioPlayer midi = new MidiAudioPlayer();
            midi.open(stream, type);
            player = midi;
        } else if (type.equals("audio/mpeg")) {
            SampledAudioPlayer sampled = new SampledAudioPlayer();
            sampled.open(stream, type);
            player = sampled;
        } else {
            return null;
        }
        MIDletBridge.addMediaPlayer(player);
        return player;
    }
}
