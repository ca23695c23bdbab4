/*
 * On execute, runs prepareSave, then selects in the screen's own item list the item currently
 * selected in its source list; the cast requires the screen to be an ItemList at runtime.
 */
package com.renvitia.newlyricitem;

import unnamed.Command;
import unnamed.ItemList;

final class SaveCommand implements Command {
    private SettingsScreen screen;

    SaveCommand(SettingsScreen view) {
        screen = view;
    }

    public final void execute() {
        SettingsScreen.prepareSave(screen);
        final ItemList list = (ItemList) screen;
        // selectItem changes the selection only while the screen is shown; otherwise the item is
        // kept as pending.
        list.selectItem(SettingsScreen.getSourceList(screen).getSelected());
    }
}
