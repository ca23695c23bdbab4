package unnamed;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.cldc.file.FileSystem;

/**
 * Starts the MIDlet in MicroEmulator's headless host, with a folder of its own as the phone's
 * file root, and presses keys on whatever is on its display.
 */
public final class Phone {
    public static MIDlet midlet;

    /**
     * The file root's folders (the phone's roots) are made under root.
     */
    public static MIDlet start(File root) throws Exception {
        Map params = new HashMap();
        params.put("fsRoot", root.getAbsolutePath());
        new FileSystem().registerImplementation(params);
        Headless.main(new String[] {"--resizableDevice", "240", "320", "--appclassloader", "system",
                "--propertiesjad", "src/main/resources/newlyricitem.jad", "com.renvitia.newlyricitem.MidletEX"});
        midlet = MIDletBridge.getCurrentMIDlet();
        waitFor(new Condition() {
            public boolean holds() {
                return current() != null;
            }
        });
        return midlet;
    }

    /**
     * Starts, accepts the agreement, spends one trial use and waits for the player's screen.
     */
    public static ItemList startBehindTheLicence(File root) throws Exception {
        start(root);
        press(-6);
        shows(PurchaseScreen.class);
        press(-7);
        waitFor(new Condition() {
            public boolean holds() {
                return screen() != null && screen().getClass().getName().endsWith("SettingsScreen");
            }
        });
        return screen();
    }

    public static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    public static ItemList screen() {
        Displayable shown = current();
        return shown instanceof ScreenCanvas ? ((ScreenCanvas) shown).getScreen() : null;
    }

    /**
     * Presses and releases a key on the shown canvas.
     */
    public static void press(int key) {
        Displayable shown = current();
        if (shown instanceof ScreenCanvas) {
            ((ScreenCanvas) shown).keyPressed(key);
            ((ScreenCanvas) shown).keyReleased(key);
        } else {
            ((PurchaseScreen) shown).keyPressed(key);
        }
    }

    public static void tap(int x, int y) {
        Displayable shown = current();
        if (shown instanceof ScreenCanvas) {
            ((ScreenCanvas) shown).pointerPressed(x, y);
            ((ScreenCanvas) shown).pointerReleased(x, y);
        } else {
            ((PurchaseScreen) shown).pointerPressed(x, y);
        }
    }

    /**
     * The text of the dialog the licence screen shows.
     */
    public static String dialogText() throws Exception {
        Field field = PurchaseScreen.class.getDeclaredField("dialog");
        field.setAccessible(true);
        ConfirmDialog dialog = (ConfirmDialog) field.get(current());
        return dialog.text + "|" + dialog.leftLabel + "|" + dialog.rightLabel;
    }

    /**
     * Waits up to five seconds for the condition; false if it never held.
     */
    public static boolean waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(50);
        }
        return condition.holds();
    }

    /**
     * Waits until the display shows the given Displayable, or one of the given class.
     */
    public static boolean shows(final Object shown) throws InterruptedException {
        return waitFor(new Condition() {
            public boolean holds() {
                return current() == shown || shown instanceof Class && ((Class) shown).isInstance(current());
            }
        });
    }

    /**
     * Starts the licence check again, as a later start does, and waits for the screen it shows.
     */
    public static void launchAgain(ScreenCanvas canvas) throws InterruptedException {
        final Displayable before = current();
        AppLauncher.launch("LyricItem3", midlet, canvas);
        waitFor(new Condition() {
            public boolean holds() {
                return current() != before;
            }
        });
    }

    public interface Condition {
        boolean holds();
    }
}
