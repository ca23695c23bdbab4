package unnamed;

/**
 * One billing plan: the purchase sends messageCount messages of pricePerMessage yuan each, to
 * code with id as their text, so PlanInfo(code, 3, 2, id) costs 6 yuan.
 */
public class PlanInfo {
	public final String code;
	public final int messageCount;
	public final int pricePerMessage;
	public final String id;

	public PlanInfo(String code, int messageCount, int pricePerMessage, String id) {
		this.code = code;
		this.messageCount = messageCount;
		this.pricePerMessage = pricePerMessage;
		this.id = id;
	}
}
