package com.renvitia.newlyricitem;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.ClickListener;
import unnamed.CommonUtil;
import unnamed.FontWrapper;
import unnamed.GraphicsContext;
import unnamed.PointerHandler;
import unnamed.PointerListener;
import unnamed.TextList;

final class HelpPageView extends TextList implements PointerListener {
    private int selectedIndex = 0;
    private int maxIndex = 2;
    private Image[] helpImages = new Image[maxIndex + 1];
    private int[][] hitRects;
    private int[] nextKeys = new int[]{-4};
    private int[] prevKeys = new int[]{-3};

    public HelpPageView(HelpScreen screen) {
        super(220, new FontWrapper(FontHolder.font), 9);

        for (int i = 0; i < helpImages.length; ++i) {
            helpImages[i] = AppUtil.loadSkinImage(("/skin/help") + (i) + (".png"));
        }
        this.rebuild();
        this.x = 10;
        this.y = 40;
        this.step = this.rows;

        this.addHandler(new PointerHandler(this));
        this.addHandler(new ClickListener(this));
        this.selectedIndex = 0;
        this.showSelectedHelp();
    }

    private void rebuild() {
        this.hitRects = new int[3][4];
        int currentX = 20;

        for (int i = 0; i < helpImages.length; ++i) {
            int nextX = currentX + helpImages[i].getWidth();
            this.hitRects[i] = new int[]{currentX, 0, nextX, 30};

            currentX = nextX;
        }
    }

    @Override
    public final boolean onKey(int keyCode) {
        if (!CommonUtil.contains(keyCode, CommonUtil.concat(new int[][]{this.keysUp, this.keysDown, this.prevKeys, this.nextKeys}))) {
            return false;
        }

        if (CommonUtil.contains(keyCode, this.keysDown)) {
            super.scroll(this.step);
        }

        if (CommonUtil.contains(keyCode, this.keysUp)) {
            super.scroll(-this.step);
        }

        if (CommonUtil.contains(keyCode, this.prevKeys) || CommonUtil.contains(keyCode, this.nextKeys)) {
            if (CommonUtil.contains(keyCode, this.prevKeys)) {
                selectedIndex--;
            }

            if (CommonUtil.contains(keyCode, this.nextKeys)) {
                selectedIndex++;
            }

            if (selectedIndex < 0) {
                selectedIndex = maxIndex;
            }

            if (selectedIndex > maxIndex) {
                selectedIndex = 0;
            }

            showSelectedHelp();
        }

        return true;
    }

    public final void paint(GraphicsContext graphics) {
        graphics.drawImage(helpImages[selectedIndex], hitRects[selectedIndex][0], 0, 0);
        graphics.setColor(AppUtil.primaryColor());
        Vector availableLines = new Vector();
        for (int i = 0; i < rows && i + offset < lines.size(); ++i) {
            availableLines.addElement(lines.get(i + offset));
        }

        for (int i = 0; i < availableLines.size(); ++i) {
            graphics.drawString((String) availableLines.elementAt(i), x, y + i * 27, 0);
        }

        graphics.drawString(((AppUtil.pageOf(offset, rows) + 1) + ("/")) + (AppUtil.pageOf(lines.size(), rows)), 104, 294, 0);
    }

    public final boolean onPointer(int pointerX, int pointerY) {
        for (int i = 0; i < hitRects.length; ++i) {
            if (AppUtil.inRect(pointerX, pointerY, hitRects[i])) {
                selectedIndex = i;
                showSelectedHelp();
                return true;
            }
        }

        return false;
    }

    private void showSelectedHelp() {
        setText(HelpTexts.pages[selectedIndex]);
    }
}
