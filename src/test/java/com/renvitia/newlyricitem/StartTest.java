package com.renvitia.newlyricitem;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import unnamed.AgreementScreen;
import unnamed.Phone;
import unnamed.ScreenCanvas;

public class StartTest {
    /**
     * The start shows the splash on the app's canvas and hands the display to the licence check,
     * which on a first start is the agreement.
     */
    @Test
    public void startShowsSplashBehindTheAgreement() throws Exception {
        File root = new File("target/phone-start");
        new File(root, "c").mkdirs();
        Phone.start(root);
        assertTrue(Phone.waitFor(new Phone.Condition() {
            public boolean holds() {
                return Phone.screen() instanceof AgreementScreen;
            }
        }));
        MidletEX midlet = (MidletEX) Phone.midlet;
        assertTrue(Utils.midlet == midlet);
        ScreenCanvas core = (ScreenCanvas) getCore(midlet);
        assertTrue(core.getScreen() instanceof SplashScreen);
    }

    private static Object getCore(MidletEX midlet) throws Exception {
        java.lang.reflect.Field field = MidletEX.class.getDeclaredField("core");
        field.setAccessible(true);
        return field.get(midlet);
    }
}
