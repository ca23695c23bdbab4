/*
 * Mutable pair of any value and a boolean flag; toString returns the value's text and throws
 * NullPointerException when value is null.
 */
package com.renvitia.newlyricitem;

final class Tagged {
    public Object value;
    public boolean flag;

    public Tagged(Object value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final String toString() {
        return value.toString();
    }
}
