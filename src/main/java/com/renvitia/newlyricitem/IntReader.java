/*
 * Reads one int and stores it as the Utils position through setPositionOnly, which does not
 * trigger a save.
 */
package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;

final class IntReader implements StateReader {
    public final void readFrom(DataInputStream s) throws IOException {
        int pos = s.readInt();
        Utils.setPositionOnly(pos);
    }
}
