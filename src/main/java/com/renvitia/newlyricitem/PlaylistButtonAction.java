/*
 * Stops playback, then shows a music library screen for the given playlist screen on the current
 * screen's canvas.
 */
package com.renvitia.newlyricitem;

import unnamed.Action;

final class PlaylistButtonAction implements Action {
    
    private SettingsScreen screen;
    private final SettingsScreen playlist;
    
    PlaylistButtonAction(SettingsScreen screen, SettingsScreen playlist) {
        this.screen = screen;
        this.playlist = playlist;
    }

    public final void perform() {
        screen.stopPlayback();
        MusicLibraryScreen playlistscreen = new MusicLibraryScreen(screen.canvas, playlist);
        screen.canvas.show(playlistscreen);
    }
    
}
