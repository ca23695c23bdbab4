/*
 * Label that keeps the full text but displays only the first line that Utils.splitLines produces
 * at maxWidth. Each setText also resets the scroll position.
 */
package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.TextLabel;

public final class WrappedLabel extends TextLabel {
    private String fullText;
    private int scrollPos;
    private int maxWidth = 100;

    public WrappedLabel(String initialText, int x, int y, int width, int red, int green, int blue) {
        super(initialText, x, y, red, green, blue);
        // maxWidth must be set before setText, which splits the text using it.
        this.maxWidth = width;
        this.setText(initialText);
    }

    public final void setText(String text) {
        this.fullText = text;
        this.scrollPos = 0;

        Vector lines = Utils.splitLines(this.fullText, 0, this.maxWidth, UiConstants.defaultFont);
        this.text = lines.size() > 0 ? lines.elementAt(0).toString() : "";
    }
}
