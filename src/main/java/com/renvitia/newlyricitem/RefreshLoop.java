/*
 * Background loop for the player screen. Every 300 ms it syncs the playback position while the
 * player is in state 400, handles the canvas being hidden and shown again, advances the track-info
 * and playlist scrolling, and repaints.
 */
package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

final class RefreshLoop implements Runnable {
    private SettingsScreen controller;

    RefreshLoop(SettingsScreen screen) {
        this.controller = screen;
    }

    public final void run() {
        // Loop forever
        while (true) {
            // An exception in one pass is caught, and the loop continues after the next sleep.
            try {
                Thread.sleep(300);

                if (SettingsScreen.getPlayer(controller) != null) {
                    if (SettingsScreen.getPlayer(controller).getState() == 400) {
                        SettingsScreen.syncPositionOf(controller);
                    }

                    // pausedByHide makes this block run once per hide; a player in state 400 is
                    // started and then paused through pausePlaybackNow.
                    if (!((Displayable) ((MenuScreen) controller).canvas).isShown() && !controller.pausedByHide) {
                        if (SettingsScreen.getPlayer(controller).getState() == 400) {
                            SettingsScreen.getPlayer(controller).start();
                            controller.pausePlaybackNow();
                        }
                        controller.pausedByHide = true;
                    }

                    // When the canvas is shown again, the flag is cleared and the player is
                    // started and then stopped.
                    if (controller.pausedByHide && ((Displayable) ((MenuScreen) controller).canvas).isShown()) {
                        controller.pausedByHide = false;

                        SettingsScreen.getPlayer(controller).start();
                        SettingsScreen.getPlayer(controller).stop();
                    }
                }

                SettingsScreen.getIndicator(controller).updateScroll();
                SettingsScreen.getPlaylistOf(controller).scrollStep();

                Canvas canvas = (Canvas) ((MenuScreen) controller).canvas;
                canvas.repaint();
            } catch (Exception e) {
            }
        }
    }
}
