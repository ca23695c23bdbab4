/*
 * On execute, stores the playlist's selected entry as the screen's source, then passes the
 * screen's target path to openItem.
 */
package com.renvitia.newlyricitem;

import unnamed.Command;

final class LoadCommand implements Command {
    private SettingsScreen screen;

    LoadCommand(SettingsScreen view) {
        screen = view;
    }

    public final void execute() {
        SettingsScreen.setSource(screen, SettingsScreen.getPlaylistOf(screen).getSelected());
        screen.openItem(SettingsScreen.getTargetPath(screen));
    }
}
