package com.renvitia.newlyricitem;

import java.util.Vector;

/**
 * Turns a text file's bytes into a string by the encoding the bytes carry. Decoders are asked in
 * the order they were registered; the first that accepts the bytes decodes them.
 */
abstract class TextDecoder {
    private static Vector decoders = new Vector();

    static void register(TextDecoder decoder) {
        decoders.addElement(decoder);
    }

    static TextDecoder forData(byte[] data) {
        for (int i = 0; i < decoders.size(); i++) {
            TextDecoder decoder = (TextDecoder) decoders.elementAt(i);
            if (decoder.accepts(data)) {
                return decoder;
            }
        }
        throw new IllegalArgumentException();
    }

    abstract boolean accepts(byte[] data);

    abstract String decode(byte[] data, int offset, int length);
}
