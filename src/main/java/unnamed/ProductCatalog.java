/*
 * Static registry, filled once when the class loads, that maps product keys to Products. Each
 * Product holds billing plans keyed by plan name. find returns null for an unknown key, and a null
 * key makes Hashtable throw NullPointerException.
 */
package unnamed;

import java.util.Hashtable;

public final class ProductCatalog {
	private static Hashtable products;

	static {
		// The three plan app ids share one value here; only LyricItem3's PLAYNOW plan uses a
		// different id.
		String playNowAppId = "100000001";
		String ncdAppId = "100000001";
		String tryAndBuyAppId = "100000001";
		products = new Hashtable();

		Product voiceReader1 = new Product("语音读书器");
		voiceReader1.addPlan("PLAYNOW", new BillingInfo(playNowAppId, 3, 2, "FEE_CODE_01"));
		voiceReader1.addPlan("TRYANDBUY", new BillingInfo(tryAndBuyAppId, 3, 2, "FEE_CODE_02"));
		voiceReader1.addPlan("NCD", new BillingInfo(ncdAppId, 3, 2, "FEE_CODE_03"));
		register("VoiceReader", voiceReader1);

		Product calculate = new Product("健康卡路里");
		calculate.addPlan("PLAYNOW", new BillingInfo(playNowAppId, 3, 2, "FEE_CODE_04"));
		calculate.addPlan("TRYANDBUY", new BillingInfo(tryAndBuyAppId, 3, 2, "FEE_CODE_05"));
		calculate.addPlan("NCD", new BillingInfo(ncdAppId, 3, 2, "FEE_CODE_06"));
		register("Calculate", calculate);

		Product lyricItem = new Product("同步歌词秀");
		lyricItem.addPlan("PLAYNOW", new BillingInfo(playNowAppId, 3, 2, "FEE_CODE_07"));
		lyricItem.addPlan("TRYANDBUY", new BillingInfo(tryAndBuyAppId, 3, 2, "FEE_CODE_08"));
		lyricItem.addPlan("NCD", new BillingInfo(ncdAppId, 3, 2, "FEE_CODE_09"));
		register("LyricItem", lyricItem);

		// LyricItem3 has no TRYANDBUY plan, and its NCD plan reuses the FEE_CODE_09 fee code of
		// LyricItem.
		Product lyricItem3 = new Product("同步歌词秀3");
		lyricItem3.addPlan("PLAYNOW", new BillingInfo("100000002", 3, 2, "FEE_CODE_10"));
		lyricItem3.addPlan("NCD", new BillingInfo(ncdAppId, 3, 2, "FEE_CODE_09"));
		register("LyricItem3", lyricItem3);
	}

	public static Product find(String key) {
		return (Product) products.get(key);
	}

	/**
	 * Hashtable.put replaces an existing entry, so a repeated key keeps only the last product
	 * registered.
	 */
	private static void register(String key, Product product) {
		products.put(key, product);
	}
}
