/*
 * Drives the licence flow of one phone started once for the class; the tests share its display and
 * record stores and run in name order: agreement, then purchase, then trial uses. On the dialogs
 * -6 picks the left label and -7 the right, and Phone.launchAgain replays a later start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import billing.SmsConnection;

/**
 * The agreement, the purchase and the trial, in this order (by name), as one start meets them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LicenceTest {
    static AgreementScreen agreement;

    @BeforeClass
    public static void start() throws Exception {
        new File("target/phone-licence/c").mkdirs();
        // Expects no stored agreement, so AgreementScreen is current.
        Phone.start(new File("target/phone-licence"));
        agreement = (AgreementScreen) Phone.screen();
    }

    @Test
    public void agreementPagesThenAcceptPersistsAndTheNextStartSkipsIt() throws Exception {
        DisclaimerScreen text = (DisclaimerScreen) agreement.selected;
        Phone.press(-2);
        assertEquals(9, text.topIndex);
        Phone.press(-1);
        assertEquals(0, text.topIndex);
        // y = 40 + 187 - 1 = 226, just above three quarters down a bar that starts at 40 and spans
        // 250, so the top lands two pages in.
        Phone.tap(232, 40 + 250 * 3 / 4 - 1);
        assertEquals(text.linesPerPage * 2, text.topIndex);
        Phone.tap(232, 40); // the bar's top edge is the first page
        assertEquals(0, text.topIndex);
        assertFalse(AgreementStore.readAgreement("LyricItem3"));

        Phone.press(-6);
        assertTrue(Phone.shows(TrialScreen.class));
        assertTrue(AgreementStore.readAgreement("LyricItem3"));

        // With the agreement stored, a later start goes straight to the trial screen.
        Phone.launchAgain(new ScreenCanvas());
        assertTrue(Phone.current() instanceof TrialScreen);
    }

    @Test
    public void threeTrialUsesThenOnlyPurchaseOrExit() throws Exception {
        AgreementStore.saveAgreement();
        RmsManager store = new RmsManager("LyricItem3TrialRms");
        for (int use = 0; use < 3; use++) {
            ScreenCanvas canvas = new ScreenCanvas();
            Phone.launchAgain(canvas);
            // The count must start at 0: the purchase test, sorted earlier, spends no use.
            assertTrue(Phone.dialogText().indexOf("已经试用了@" + use + "次") > 0);
            assertTrue(Phone.dialogText().endsWith("|购买|试用"));
            // -7 takes the trial, shows the canvas and counts the use in record 1.
            Phone.press(-7);
            assertTrue(Phone.shows(canvas));
            assertEquals(use + 1, new java.io.DataInputStream(new java.io.ByteArrayInputStream(store.readRecord(1))).readInt());
        }
        // After three uses the right label becomes exit.
        Phone.launchAgain(new ScreenCanvas());
        assertTrue(Phone.current() instanceof TrialScreen);
        assertTrue(Phone.dialogText().endsWith("|购买|退出"));
    }

    @Test
    public void purchaseShowsThePriceAndEndsUnpaid() throws Exception {
        AgreementStore.saveAgreement();
        ScreenCanvas canvas = new ScreenCanvas();
        Phone.launchAgain(canvas);
        Phone.press(-6);
        assertTrue(Phone.dialogText().indexOf("价格：6元") > 0);
        Phone.press(-6);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                // Reading the dialog can throw while the display changes; that counts as not yet.
                try {
                    return Phone.dialogText().indexOf("计费未完成") > 0;
                } catch (Exception e) {
                    return false;
                }
            }
        }));
        assertEquals("sms://10690002", SmsConnection.lastAddress);
        Phone.press(-6);
        assertTrue(Phone.shows(TrialScreen.class));
        assertFalse(Display.getDisplay(Phone.midlet).getCurrent() == canvas);
    }
}
