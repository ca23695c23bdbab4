package unnamed;

/**
 * The trial dialog: left (购买) shows the price summary; right (试用) counts one use and goes on to
 * the app, or (退出, once three uses are spent) ends the MIDlet.
 */
final class TrialDialogListener implements Callback {
	private TrialScreen screen;

	TrialDialogListener(TrialScreen screen) {
		this.screen = screen;
	}

	public final void leftChosen() {
		TrialScreen.showPurchaseInfo(screen);
	}

	/**
	 * The limit of 3 must match TrialScreen.showTrialInfo.
	 */
	public final void rightChosen() {
		int count = TrialScreen.getTrialCount(screen);
		if (count >= 3) {
			screen.midlet.notifyDestroyed();
			return;
		}
		TrialScreen.setTrialCount(screen, count + 1);
		screen.saveState();
		screen.handOver();
	}
}
