/*
 * Command that, when executed, calls navigateBack on the SettingsScreen given to its constructor.
 */
package com.renvitia.newlyricitem;

import unnamed.Command;

final class BackCommand implements Command {
    private SettingsScreen screen;

    BackCommand(SettingsScreen view) {
        screen = view;
    }

    public final void execute() {
        screen.navigateBack();
    }
}
