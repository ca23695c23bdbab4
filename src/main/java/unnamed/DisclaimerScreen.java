package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

// 版权与免责声明界面
final class DisclaimerScreen extends PagedTextForm implements Drawer {
	private int barLeft;
	private int barTop;
	private int barWidth;
	private int barRight;
	private Image indicatorImage;

	public DisclaimerScreen(AgreementScreen screen, Image indicatorImage, int x, int y, int height) {
		// Wraps at width 220, with AgreementStore.agreementStore as the line style and nine lines
		// per page.
		super(220, AgreementStore.agreementStore, 9);
		
		barLeft = 230; // 滚动条区域左、上边界，高度以及右边界
		barTop = 40;
		barWidth = 250;
		barRight = 240;
		
		// 初始化文本框显示区域左、上边距，以及每次滚动的行数
		textX = 5;
		textY = 50;
		// scrollStep equals linesPerPage, so each key press moves a whole page.
		scrollStep = 9;

		// 初始化上、下滚动键
		upKeys = new int[] {-1};
		downKeys = new int[] {-2};

		// 对象初始化
		this.indicatorImage = indicatorImage;

		// 注册事件接受对象
		addHandler(new PointerEventHandler(this));

		String disclaimer = "";
		disclaimer += "       此无线设备（包括但不限于随设备一起提供的任何媒体，下称“设备”）包含软件，软件的所有权归其第三方供应商及许可方所有（“软件”）,并非星辰通讯提供。使用此“设备”即表示您接受此最终用户许可协议。" +
				"\r\n\r\n";
		disclaimer += "       不得复制、修改、散布、反向设计、反编译、以别的方式改变或以其它任何手段来泄露该软件的源代码或任何组成部分。为避免疑虑，倘若第三方以书面方式同意遵循这些条款，您将永远有权向其转让该软件的全部权利和义务，当且仅当与收到软件的设备一起时。" +
				"\r\n\r\n";
		disclaimer += "       在使用该软件前，请仔细阅读帮助说明，在详细了解该软件使用方法后开始使用。咨询该软件的使用方法，请联系该软件提供商的客户服务。" +
				"\r\n\r\n";
		disclaimer += "       此软件是由独立的第三方“按原样”提供，软件的所有权归其第三方及许可方所有， 星辰通讯未作任何改动。在适用法律允许的范围内，无论在任何情况下，星辰通讯及其第三方供应商和许可方均不对任何继发性或偶然性损害，或任何利润损失及收入损失负责。";

		setText(disclaimer);
	}

	public final void paint(Graphics g) {
		g.setColor(0xFFFFFF);

		Vector v = new Vector();
		// Takes the same window of lines as visibleLines, recomputed from topIndex on each paint.
		for (int i = 0; i < linesPerPage && i + topIndex < lines.size(); i++) {
			v.addElement(lines.get(i + topIndex));
		}
		for (int i = 0; i < v.size(); i++) {
			g.drawString(((String) v.elementAt(i)), textX,
					textY + i * 25, 0);
		}

		// The indicator offset is pageCount of topIndex times 250, divided by pageCount of all
		// lines; multiplying before dividing keeps the integer result from collapsing to zero.
		g.drawImage(
				indicatorImage,
				barLeft + 1,
				barTop
						+ AgreementStore.pageCount(topIndex, linesPerPage)
						* 250
						/ AgreementStore.pageCount(lines.size(),
								linesPerPage), 0);
	}

	// 点击滚动条区域时，按点击位置跳转到对应页
	public final boolean handlePointer(int x, int y) {
		// The hit box stretches 5 pixels left of the bar and spans its 250-pixel height.
		if (AgreementStore.contains(x, y,
				new int[] { barLeft - 5, barTop,
						barRight, barTop + barWidth })) {
			// The tap offset is measured in segments of 250 / pageCount(total), floored at 1 and
			// reduced by one, then times linesPerPage to give the new top line; paint reads
			// topIndex directly, so visibleLines is left as it is.
			topIndex = (Math.max(1, AgreementStore.pageCount(y - barTop, 250
					/ AgreementStore.pageCount(lines.size(), linesPerPage))) - 1)
					* linesPerPage;
			return true;
		}
		return false;
	}
}
