/*
 * When performed, starts playback on the settings screen of its playlist's current item.
 */
package com.renvitia.newlyricitem;

import unnamed.Action;

final class PlayButtonAction implements Action {
    
    private SettingsScreen screen;
    
    PlayButtonAction(SettingsScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        screen.startMedia(SettingsScreen.getPlaylistOf(screen).getCurrent());
    }
}
