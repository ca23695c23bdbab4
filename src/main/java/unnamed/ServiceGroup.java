package unnamed;

import java.util.Hashtable;

/**
 * A product's display name and its plans by mode (PLAYNOW, TRYANDBUY, NCD). Adding a mode again
 * replaces its plan.
 */
public class ServiceGroup {
	private String name;
	private Hashtable plans = new Hashtable();

	public ServiceGroup(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final void add(String mode, PlanInfo plan) {
		plans.put(mode, plan);
	}

	/**
	 * Returns null for a mode the group has no plan for.
	 */
	public final PlanInfo get(String mode) {
		return (PlanInfo) plans.get(mode);
	}
}
