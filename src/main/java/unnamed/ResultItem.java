/*
 * Pairs a PlanInfo with a Callback and a message that stays null until setMessage is called. Every
 * accessor is static and takes the item as its argument.
 */
package unnamed;

// 计费结果的显示和回调对象的封装类
public final class ResultItem {
	private PlanInfo product;
	private String message = null;
	private Callback callback;
	
	public ResultItem(PlanInfo product, Callback callback) {
		this.product = product;
		this.callback = callback;
	}

	public static Callback getCallback(ResultItem item) {
		return item.callback;
	}

	public static PlanInfo getProduct(ResultItem item) {
		return item.product;
	}
	
	public static void setMessage(ResultItem item, String message) {
		item.message = message;
	}
	
	public static String getMessage(ResultItem item) {
		return item.message;
	}
}
