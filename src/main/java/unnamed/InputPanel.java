package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * What a purchase screen is given: the record store that keeps its state, the plan it bills and
 * the screen it hands over to once the check is passed.
 */
public final class InputPanel {
	final String storeName;
	final PlanInfo plan;
	final Displayable next;

	public InputPanel(String storeName, PlanInfo plan, Displayable next) {
		this.storeName = storeName;
		this.plan = plan;
		this.next = next;
	}
}
