package com.renvitia.newlyricitem;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Writes the playlist as a count and each song's path; LyricsReader reads the same layout.
 */
final class LyricsWriter implements Saveable {
    public final void writeTo(DataOutputStream s) throws IOException {
        Vector list = Utils.lyricsList();
        s.writeInt(list.size());
        for (int i = 0; i < list.size(); i++) {
            s.writeUTF(list.elementAt(i).toString());
        }
    }
}
