package com.renvitia.newlyricitem;

/**
 * Blinks the wait image while the library is read, and hides it once the list is there.
 */
final class WaitAnimator implements Runnable {
    private MusicLibraryScreen screen;

    WaitAnimator(MusicLibraryScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        try {
            while (MusicLibraryScreen.getListPanel(screen) == null) {
                MusicLibraryScreen.getWaitSprite(screen).setVisible(!MusicLibraryScreen.getWaitSprite(screen).isVisible());
                screen.canvas.repaint();
                Thread.sleep(300);
            }
        } catch (InterruptedException e) {
        }
        MusicLibraryScreen.getWaitSprite(screen).setVisible(false);
        screen.canvas.repaint();
    }
}
