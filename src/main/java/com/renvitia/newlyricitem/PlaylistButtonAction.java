package com.renvitia.newlyricitem;

import unnamed.Action;

final class PlaylistButtonAction implements Action {
    
    private PlayerScreen screen;
    private final PlayerScreen playlist;
    
    PlaylistButtonAction(PlayerScreen screen, PlayerScreen playlist) {
        this.screen = screen;
        this.playlist = playlist;
    }

    public final void perform() {
        screen.stopPlayback();
        MusicLibraryScreen playlistscreen = new MusicLibraryScreen(screen.canvas, playlist);
        screen.canvas.show(playlistscreen);
    }
    
}
