/*
 * Contract for writing state to a DataOutputStream; Utils.saveState stores the written bytes under
 * a record key.
 */
package com.renvitia.newlyricitem;

import java.io.DataOutputStream;
import java.io.IOException;

public interface Saveable {
    void writeTo(DataOutputStream output) throws IOException;
}
