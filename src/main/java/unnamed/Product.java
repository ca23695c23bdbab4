package unnamed;

/**
 * ProductCatalog's name for a ServiceGroup.
 */
public final class Product extends ServiceGroup {
	public Product(String name) {
		super(name);
	}

	public final void addPlan(String mode, BillingInfo plan) {
		add(mode, plan);
	}
}
