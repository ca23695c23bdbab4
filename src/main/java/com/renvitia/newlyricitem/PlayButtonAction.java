package com.renvitia.newlyricitem;

import unnamed.Action;

final class PlayButtonAction implements Action {
    
    private PlayerScreen screen;
    
    PlayButtonAction(PlayerScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.startMedia(PlayerScreen.getPlaylistOf(screen).getCurrent());
    }
}
