/*
 * Drives the more menu and the skin button on one settings screen started past the licence. The
 * menu opens with -6 and lists help, about and exit in that order; an entry is reached by moving
 * down and pressing -5, and -7 goes back. Name order runs the tests as about, help, skin and then
 * exit, so the exit comes last.
 */
package com.renvitia.newlyricitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.ItemList;
import unnamed.Phone;
import unnamed.TextItem;

/**
 * The more menu (help, about, exit) and the skin button; the exit runs last (by name).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {
    static SettingsScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        new File("target/phone-menu/c").mkdirs();
        screen = (SettingsScreen) Phone.startBehindTheLicence(new File("target/phone-menu"));
    }

    @Test
    public void aboutShowsTheDescriptorsVersionAndBackReturns() throws Exception {
        MoreMenu menu = openMenu();
        // One step down reaches the second entry, about.
        Phone.press(-2);
        Phone.press(-5);
        assertTrue(Phone.screen() instanceof AboutScreen);
        Vector items = (Vector) field(ItemList.class, "items").get(Phone.screen());
        String texts = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.elementAt(i) instanceof TextItem) {
                // Each TextItem's line Vector is joined by its toString into one string to search.
                texts += field(TextItem.class, "lines").get(items.elementAt(i));
            }
        }
        assertTrue(texts, texts.indexOf("版本3.0.0") >= 0);
        Phone.press(-7);
        assertTrue(Phone.screen() == menu);
    }

    @Test
    public void helpSwitchesTabsAndPages() throws Exception {
        MoreMenu menu = openMenu();
        Phone.press(-5);
        assertTrue(Phone.screen() instanceof HelpPage);
        HelpPageView help = (HelpPageView) field(ItemList.class, "selected").get(Phone.screen());
        Field tab = field(HelpPageView.class, "selectedIndex");
        // From the first tab, -3 wraps to the last tab, index 2, and -4 moves forward, wrapping
        // back to 0.
        Phone.press(-3);
        assertEquals(2, tab.getInt(help));
        Phone.press(-4);
        assertEquals(0, tab.getInt(help));
        Phone.press(-4);
        assertEquals(1, tab.getInt(help));
        // A tap near the top left picks the first tab.
        Phone.tap(25, 10);
        assertEquals(0, tab.getInt(help));

        Field offset = field(unnamed.TextList.class, "offset");
        Phone.press(-2);
        // One -2 press moves the text offset from 0 to 9; -1 brings it back to 0.
        assertEquals(9, offset.getInt(help));
        Phone.press(-1);
        assertEquals(0, offset.getInt(help));
        Phone.press(-7);
        assertTrue(Phone.screen() == menu);
    }

    @Test
    public void skinButtonReloadsTheImagesFromTheNextSkin() throws Exception {
        // The help test ends on the menu, so this -7 returns to the settings screen.
        Phone.press(-7);
        CyclingButton skin = (CyclingButton) LyricsTest.button(screen, "skin");
        Image before = skin.normalImage;
        skin.perform();
        // One perform steps from skin 0 to skin 1 and reloads this button's own image at once.
        assertEquals(1, Utils.getResolution());
        assertEquals(1, skin.getIndex());
        assertTrue(skin.normalImage != before);
        ImageButton play = (ImageButton) LyricsTest.button(screen, "play");
        Image playBefore = play.normalImage;
        // The other buttons get new images only when ScreenCanvas.show refreshes the screen.
        screen.canvas.show(screen);
        assertTrue(play.normalImage != playBefore);
    }

    @Test
    public void theExitEntryEndsTheMidlet() throws Exception {
        openMenu();
        Phone.press(-2);
        Phone.press(-2);
        Phone.press(-5);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // Passes once the emulator no longer reports the app's MIDlet as current.
                return org.microemu.MIDletBridge.getCurrentMIDlet() != Phone.midlet;
            }
        }));
    }

    private static MoreMenu openMenu() {
        screen.canvas.show(screen);
        Phone.press(-6);
        return (MoreMenu) Phone.screen();
    }

    private static Field field(Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
