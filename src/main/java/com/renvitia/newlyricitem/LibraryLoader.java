package com.renvitia.newlyricitem;

import unnamed.ScreenCanvas;

/**
 * Walks the file roots for songs and puts their list on the library screen.
 */
final class LibraryLoader implements Runnable {
    private MusicLibraryScreen screen;
    private ScreenCanvas canvas;

    LibraryLoader(MusicLibraryScreen screen, ScreenCanvas canvas) {
        this.screen = screen;
        this.canvas = canvas;
    }

    public final void run() {
        SelectionList list = new SelectionList(screen, MusicLibraryScreen.loadItems(screen));
        screen.addItem(list);
        screen.selectItem(list);
        MusicLibraryScreen.setListPanel(screen, list);
        canvas.repaint();
    }
}
