package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The licence check on every start: the agreement until it is accepted, then the trial or the
 * purchase of the key's plan, and only then the app's canvas.
 */
public final class AppLauncher implements AgreementListener {
	// The purchase bills the key's own plan. LyricItem3 has no TRYANDBUY plan (the trial uses are
	// counted by TrialScreen), so its PLAYNOW plan is the one.
	private static final String MODE = "PLAYNOW";
	private TrialScreen trialScreen;

	private AppLauncher(TrialScreen trialScreen) {
		this.trialScreen = trialScreen;
	}

	/**
	 * The agreement is kept in "<key>AgreementRms", the trial uses and the purchase in
	 * "<key>TrialRms". A key with no plan of that mode, or a plan with no message to send, throws
	 * IllegalArgumentException: the canvas is never handed over without the check.
	 */
	public static void launch(String key, MIDlet midlet, ScreenCanvas canvas) {
		ServiceGroup group = ServiceCatalog.find(key);
		PlanInfo plan = group == null ? null : group.get(MODE);
		if (plan == null || plan.messageCount < 1) {
			throw new IllegalArgumentException(key);
		}
		AppLauncher launcher = new AppLauncher(new TrialScreen("/res/trialback.png", group.getName(), midlet, canvas,
				new InputPanel(new StringBuffer(key).append("TrialRms").toString(), plan, canvas)));
		if (AgreementStore.readAgreement(key)) {
			launcher.onAccepted();
			return;
		}
		ScreenCanvas agreementCanvas = new ScreenCanvas();
		agreementCanvas.show(new AgreementScreen(midlet, launcher));
		Display.getDisplay(midlet).setCurrent(agreementCanvas);
	}

	public final void onAccepted() {
		trialScreen.checkLicence();
	}
}
