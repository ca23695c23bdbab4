/*
 * A fixed table of service groups, built once in the static initializer. Each group holds PlanInfo
 * entries keyed PLAYNOW, TRYANDBUY or NCD, and find returns a group by its registered name.
 */
package unnamed;

import java.util.Hashtable;

// 业务组
public final class ServiceCatalog {
	// 集合：记录所有业务组
	private static Hashtable catalog;
	static {
		// The three local codes share this value, so every NCD plan and both Calculate plans use
		// the same code.
		String fobiddenCode = "106900001";
		String ncdCode = fobiddenCode;
		String calcPlayNow = fobiddenCode;
		String calcTryAndBuy = fobiddenCode;
		catalog = new Hashtable();

		// 语音读书器
		ServiceGroup voiceReader = new ServiceGroup("语音读书器");
		voiceReader.add("PLAYNOW", new PlanInfo("10690002", 3, 2, "PRODUCT_ID_1"));
		voiceReader.add("TRYANDBUY", new PlanInfo("106900003", 3, 2, "PRODUCT_ID_2"));
		voiceReader.add("NCD", new PlanInfo(ncdCode, 3, 2, "PRODUCT_ID_3"));
		register("VoiceReader", voiceReader);

		// 健康卡路里
		ServiceGroup calculate = new ServiceGroup("健康卡路里");
		calculate.add("PLAYNOW", new PlanInfo(calcPlayNow, 3, 2, "PRODUCT_ID_4"));
		calculate.add("TRYANDBUY", new PlanInfo(calcTryAndBuy, 3, 2, "PRODUCT_ID_5"));
		calculate.add("NCD", new PlanInfo(ncdCode, 3, 2, "PRODUCT_ID_6"));
		register("Calculate", calculate);

		// 同步歌词秀
		ServiceGroup lyricItem = new ServiceGroup("同步歌词秀");
		lyricItem.add("PLAYNOW", new PlanInfo("10690002", 3, 2, "PRODUCT_ID_7"));
		lyricItem.add("TRYANDBUY", new PlanInfo("106900003", 3, 2, "PRODUCT_ID_8"));
		lyricItem.add("NCD", new PlanInfo(ncdCode, 3, 2, "PRODUCT_ID_9"));
		register("LyricItem", lyricItem);
		
		// 同步歌词秀3
		ServiceGroup lyricItem3 = new ServiceGroup("同步歌词秀3");
		// This group and LyricItem4 have no TRYANDBUY entry.
		lyricItem3.add("PLAYNOW", new PlanInfo("10690002", 3, 2, "PRODUCT_ID_10"));
		// Reuses PRODUCT_ID_9, the same product id as the NCD plans of LyricItem and LyricItem4.
		lyricItem3.add("NCD", new PlanInfo(ncdCode, 3, 2, "PRODUCT_ID_9"));
		register("LyricItem3", lyricItem3);

		//同步歌词秀4
		ServiceGroup lyricItem4 = new ServiceGroup("同步歌词秀4");
		lyricItem4.add("PLAYNOW", new PlanInfo("106900001", 3, 2, "PRODUCT_ID_11"));
		lyricItem4.add("NCD", new PlanInfo(ncdCode, 3, 2, "PRODUCT_ID_9"));
		register("LyricItem4", lyricItem4);
	}

	// 根据组名查找，返回一条记录
	public static ServiceGroup find(String name) {
		// Hashtable.get returns null for an unregistered name and throws NullPointerException for
		// a null name.
		return (ServiceGroup) catalog.get(name);
	}

	private static void register(String name, ServiceGroup group) {
		// Registering an existing name replaces the earlier group.
		catalog.put(name, group);
	}

}
