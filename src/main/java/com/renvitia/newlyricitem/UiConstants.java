/*
 * Holds the shared default font and three soft-button hit rectangles. Each rectangle is {left,
 * top, right, bottom}, and together they span a 240-pixel-wide strip at the bottom.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Font;

public final class UiConstants {
   public static final Font defaultFont = Font.getDefaultFont();
   public static final int[] leftButtonRect = new int[]{0, 280, 79, 320};
   public static final int[] midButtonRect = new int[]{80, 280, 159, 320};
   public static final int[] rightButtonRect = new int[]{160, 280, 239, 320};
}
