/*
 * Writes the current Utils position as one int; Utils.setPosition uses it to persist record 2.
 */
package com.renvitia.newlyricitem;

import java.io.DataOutputStream;
import java.io.IOException;

final class IntWriter implements Saveable {
    public final void writeTo(DataOutputStream s) throws IOException {
        int pos = Utils.getPositionValue();
        s.writeInt(pos);
    }
}
