package com.renvitia.newlyricitem;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads one state record back; Utils.loadState hands it the bytes stored under a numeric key.
 */
public interface StateReader {
    void readFrom(DataInputStream input) throws IOException;
}
