/*
 * Callback interface that receives a single string from its caller.
 */
package com.renvitia.newlyricitem;

public interface TextCallback {
   void accept(String text);
}
