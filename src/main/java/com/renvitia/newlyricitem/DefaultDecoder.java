/*
 * Decodes text bytes as the fallback decoder: it accepts every array, picks the encoding from a
 * leading byte-order mark, skips that mark, and builds the string from the rest of the given
 * range.
 */
package com.renvitia.newlyricitem;

import java.io.UnsupportedEncodingException;

/**
 * Takes any bytes: a byte-order mark names UTF-16 (either order) or UTF-8, and text without one is
 * read as UTF-8.
 */
final class DefaultDecoder extends TextDecoder {
    final boolean accepts(byte[] data) {
        return true;
    }

    final String decode(byte[] data, int offset, int length) {
        String encoding = "UTF-8";
        int skip = 0;
        // Bytes are masked with 0xFF because Java bytes are signed, and the length checks keep the
        // mark test inside the range; FF FE means little-endian UTF-16, FE FF big-endian.
        if (length >= 2 && (data[offset] & 0xFF) == 0xFF && (data[offset + 1] & 0xFF) == 0xFE) {
            encoding = "UTF-16LE";
            skip = 2;
        } else if (length >= 2 && (data[offset] & 0xFF) == 0xFE && (data[offset + 1] & 0xFF) == 0xFF) {
            encoding = "UTF-16BE";
            skip = 2;
        } else if (length >= 3 && (data[offset] & 0xFF) == 0xEF && (data[offset + 1] & 0xFF) == 0xBB
                && (data[offset + 2] & 0xFF) == 0xBF) {
            // The UTF-8 mark EF BB BF is only skipped, since UTF-8 is already the default; a
            // 10-byte range starting with it decodes the 7 bytes from offset+3.
            skip = 3;
        }
        try {
            return new String(data, offset + skip, length - skip, encoding);
        } catch (UnsupportedEncodingException e) {
            // If the platform lacks the named encoding, the bytes after the mark are decoded with
            // the platform default instead.
            return new String(data, offset + skip, length - skip);
        }
    }
}
