package com.renvitia.newlyricitem;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Knows the song types the player plays, by file extension, and makes a player for a song.
 */
final class PlayerFactory {
    private static final String[] TYPES = {"WAV", "MID", "MIDI", "MP3"};
    private static final String[] CONTENT_TYPES = {"audio/x-wav", "audio/midi", "audio/midi", "audio/mpeg"};

    static String[] supportedTypes() {
        return TYPES;
    }

    static Player create(InputStream input, String path) throws Exception {
        String extension = Utils.extensionOf(path);
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(extension)) {
                return Manager.createPlayer(input, CONTENT_TYPES[i]);
            }
        }
        throw new IllegalArgumentException(path);
    }
}
