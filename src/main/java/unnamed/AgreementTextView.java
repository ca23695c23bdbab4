/*
 * Shows a fixed licence text as a scrollable page with a scroll-track icon. The constructor hands
 * the text to TextList, which wraps it into lines. paint draws up to rows lines, starting at
 * offset and 25 px apart, then places the icon along a 250 px track in proportion to the current
 * page. handlePointer turns a tap on that track into a page-aligned offset.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

final class AgreementTextView extends TextList implements Drawer {
	private Image icon;
	private int labelX = 230;
	private int labelY = 40;
	private int barWidth = 250;
	private int barRight = 240;

	public AgreementTextView(AgreementScreen parent, Image img, int barWidth, int barRight, int labelX) {
		// The wrap width is 220 px and 9 rows are shown per page.
		super(220, AgreementStore.agreementStore, 9);
		x = 5;
		y = 50;
		// Because step equals the 9 rows, each up or down key moves by one whole page.
		step = 9;
		keysUp = (new int[] {
			-1
		});
		keysDown = (new int[] {
			-2
		});
		icon = img;
		addHandler(new PointerEventHandler(this));
		String s = "";
		s = (new StringBuffer(String.valueOf(s))).append("       此无线设备（包括但不限于随设备一起提供的任何媒体，下称“设备”）包含软件，软件的所有权归其第三方供应商及许可方所有（“软件”）,并非示例通讯提供。使用此“设备”即表示您接受此最终用户许可协议。\r\n\r\n").toString();
		s = (new StringBuffer(String.valueOf(s))).append("       不得复制、修改、散布、反向设计、反编译、以别的方式改变或以其它任何手段来泄露该软件的源代码或任何组成部分。为避免疑虑，倘若第三方以书面方式同意遵循这些条款，您将永远有权向其转让该软件的全部权利和义务，当且仅当与收到软件的设备一起时。\r\n\r\n").toString();
		s = (new StringBuffer(String.valueOf(s))).append("       在使用该软件前，请仔细阅读帮助说明，在详细了解该软件使用方法后开始使用。咨询该软件的使用方法，请联系该软件提供商的客户服务。\r\n\r\n").toString();
		s = (new StringBuffer(String.valueOf(s))).append("       此软件是由独立的第三方“按原样”提供，软件的所有权归其第三方及许可方所有， 示例通讯未作任何改动。在适用法律允许的范围内，无论在任何情况下，示例通讯及其第三方供应商和许可方均不对任何继发性或偶然性损害，或任何利润损失及收入损失负责。").toString();
		setText(s);
	}

	public final void paint(Graphics g) {
		g.setColor(16777215);
		Vector tmpText = new Vector();
		// Builds the page straight from lines and offset, so it always matches the current offset.
		for (int i = 0; i < rows && i + offset < lines.size(); i++) {
			tmpText.addElement(lines.get(i + offset));
		}

		for (int i = 0; i < tmpText.size(); i++) {
			g.drawString((String) tmpText.elementAt(i), x, y + i * 25, 0);
		}

		// scroll indicator position follows the current page
		g.drawImage(icon, labelX + 1, labelY + 250 * AgreementStore.pageCount(offset, rows) / AgreementStore.pageCount(lines.size(), rows), 0);
	}

	public final boolean handlePointer(int x, int y) {
		// The track's hit box spans labelX-5 to barRight across and labelY to labelY+barWidth
		// down. With the defaults that is 225..240 by 40..290.
		int rect[] = {
			labelX - 5, labelY, barRight, labelY + barWidth
		};
		if (AgreementStore.contains(x, y, rect)) {
			// The track is split into bands of 250 / pages px, and the tapped band picks the page.
			// With 30 lines and 9 rows there are 4 pages, so each band is 62 px. A tap 100 px down
			// gives pageCount(100,62) = 2, so offset = 9. A tap at the very top gives 0, which
			// Math.max raises to page 1, so offset = 0.
			offset = rows * (Math.max(1, AgreementStore.pageCount(y - labelY, 250 / AgreementStore.pageCount(lines.size(), rows))) - 1);
			return true;
		}
		return false;
	}
}
