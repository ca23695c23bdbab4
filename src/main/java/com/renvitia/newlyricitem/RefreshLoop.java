package com.renvitia.newlyricitem;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

final class RefreshLoop implements Runnable {
    private PlayerScreen controller;

    RefreshLoop(PlayerScreen screen) {
        this.controller = screen;
    }

    public final void run() {
        // Loop forever
        while (true) {
            try {
                Thread.sleep(300);

                if (PlayerScreen.getPlayer(controller) != null) {
                    if (PlayerScreen.getPlayer(controller).getState() == 400) {
                        PlayerScreen.syncPositionOf(controller);
                    }

                    if (!((Displayable) ((MenuScreen) controller).canvas).isShown() && !controller.pausedByHide) {
                        if (PlayerScreen.getPlayer(controller).getState() == 400) {
                            PlayerScreen.getPlayer(controller).start();
                            controller.pausePlaybackNow();
                        }
                        controller.pausedByHide = true;
                    }

                    if (controller.pausedByHide && ((Displayable) ((MenuScreen) controller).canvas).isShown()) {
                        controller.pausedByHide = false;

                        PlayerScreen.getPlayer(controller).start();
                        PlayerScreen.getPlayer(controller).stop();
                    }
                }

                PlayerScreen.getIndicator(controller).tick();
                PlayerScreen.getPlaylistOf(controller).refresh();

                Canvas canvas = (Canvas) ((MenuScreen) controller).canvas;
                canvas.repaint();
            } catch (Exception e) {
            }
        }
    }
}
