package com.renvitia.newlyricitem;

import java.util.Vector;

import unnamed.TextLabel;

public final class WrappedLabel extends TextLabel {
    private String fullText;
    private int scrollPos;
    private int maxWidth = 100;

    public WrappedLabel(String initialText, int x, int y, int red, int green, int blue, int extra) {
        super(initialText, 135, 2, 255, 255, 255);
        this.setText(initialText);
    }

    public final void setText(String text) {
        this.fullText = text;
        this.scrollPos = 0;

        Vector lines = Utils.splitLines(this.fullText, 0, this.maxWidth, UiConstants.defaultFont);
        this.text = lines.size() > 0 ? lines.elementAt(0).toString() : "";
    }
}
