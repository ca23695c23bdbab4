/*
 * Screen asking the user to accept an agreement: it stacks a background, two button images and a
 * DisclaimerScreen, and registers a DelegatingHandler built on itself. accept reacts only to key
 * presses and pointer presses. One key or the left button area stores acceptance and notifies the
 * listener, another key or the right button area ends the MIDlet, and one key or the middle area
 * is consumed with no action. Every other event returns false so it can be handled elsewhere.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

import com.renvitia.newlyricitem.UiConstants;

public final class AgreementScreen extends ItemList implements EventFilter {
    private int[] agreeArea;
    private int[] disagreeArea;
    private int[] backArea;
    private MIDlet midlet;
    private AgreementListener exitListener;
    /**
     * Handler classes looked up once by name, then reused for every later event.
     */
    private static Class cachedKlass;
    private static Class cachedKlass2;

    public AgreementScreen(MIDlet midlet, AgreementListener exitListener) {
        this.exitListener = exitListener;
        this.midlet = midlet;
        agreeArea = UiConstants.leftButtonRect;
        disagreeArea = UiConstants.midButtonRect;
        backArea = UiConstants.rightButtonRect;

        addItem(new ImageItem(ImageLoader.load("/res/agreementback.png"), 0, 0));
        addItem(new ImageItem(ImageLoader.load("/res/agree.png"), 5, 290));
        addItem(new ImageItem(ImageLoader.load("/res/disagree.png"), 170, 290));
        addItem(new DisclaimerScreen(this, ImageLoader.load("/res/agreementbar.png"), 9, 220, 240));
        addHandler(new DelegatingHandler(this));
    }

    public final boolean accept(Event event) {
        EventHolder holder = (EventHolder) event;
        KeyPressEvent choice = null;
        PointerPressEvent pointer = null;
        // Events are told apart by the class their handlerClass returns, compared with KeyHandler
        // here and PointerEventHandler below.
        Class cls = holder.event.handlerClass();
        Class cls2 = cachedKlass;
        if (cls2 == null) {
            try {
                cls2 = Class.forName(KeyHandler.class.getName());
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            cachedKlass = cls2;
        }

        if (cls.equals(cls2)) {
            choice = (KeyPressEvent) holder.event;
            // Key -6 accepts, -7 exits and -5 is consumed with no action; any other key code falls
            // through to the pointer check, which fails for a key event.
            if (choice.keyCode == -6) {
                return acceptAgreement();
            }

            if (choice.keyCode == -7) {
                return exitApp();
            }

            if (choice.keyCode == -5) {
                return true;
            }
        }

        Class cls3 = holder.event.handlerClass();
        Class cls5 = cachedKlass2;
        if (cls5 == null) {
            try {
                cls5 = Class.forName(PointerEventHandler.class.getName());
            } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
            }
            cachedKlass2 = cls5;
        }

        if (cls3.equals(cls5)) {
            pointer = (PointerPressEvent) holder.event;
            // Areas are tested in the order agree, back, disagree, so a point inside two
            // overlapping areas takes the first match.
            if (inArea(pointer, agreeArea)) {
                return acceptAgreement();
            }

            if (inArea(pointer, backArea)) {
                return exitApp();
            }

            if (inArea(pointer, disagreeArea)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hit test delegated to AgreementStore.contains with the event's coordinates.
     */
    private static boolean inArea(PointerPressEvent event, int[] area) {
        return AgreementStore.contains(event.x, event.y, area);
    }

    /**
     * Stores acceptance through AgreementStore, then notifies the listener when one was given;
     * returns true like every matched branch.
     */
    private boolean acceptAgreement() {
        AgreementStore.saveAgreement();
        if (exitListener != null) {
            exitListener.onAccepted();
        }
        return true;
    }

    /**
     * Asks the MIDlet to end; any exception is ignored and true is still returned.
     */
    private boolean exitApp() {
        try {
            midlet.notifyDestroyed();
        } catch (Exception e) {
        }
        return true;
    }
}
