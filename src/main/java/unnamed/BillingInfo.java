package unnamed;

/**
 * ProductCatalog's name for a PlanInfo: its app id is the plan's code, its fee code the plan's id.
 */
public final class BillingInfo extends PlanInfo {
	public BillingInfo(String appId, int messageCount, int pricePerMessage, String feeCode) {
		super(appId, messageCount, pricePerMessage, feeCode);
	}
}
