/*
 * Command that, when executed, also calls navigateBack on the SettingsScreen given to its
 * constructor.
 */
package com.renvitia.newlyricitem;

import unnamed.Command;

final class HomeCommand implements Command {
    private SettingsScreen screen;

    HomeCommand(SettingsScreen view) {
        screen = view;
    }

    public final void execute() {
        screen.navigateBack();
    }
}
