package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads the saved playlist (a count, then each song's path) into Utils' list, without saving.
 */
final class LyricsReader implements StateReader {
    public final void readFrom(DataInputStream s) throws IOException {
        Vector list = Utils.lyricsList();
        int count = s.readInt();
        for (int i = 0; i < count; i++) {
            list.addElement(s.readUTF());
        }
    }
}
