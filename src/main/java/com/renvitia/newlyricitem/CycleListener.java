package com.renvitia.newlyricitem;

// Told the new index each time a CyclingButton moves on.
public interface CycleListener {
    void onIndexChanged(int index);
}
