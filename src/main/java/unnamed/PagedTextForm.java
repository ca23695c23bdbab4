/*
 * A scrolling text box. setText wraps the text into lines with LineWrapper at textWidth. The up
 * and down keys move topIndex by scrollStep, and each accepted move refills visibleLines with at
 * most linesPerPage lines starting at topIndex.
 */
package unnamed;

import java.util.Vector;

// 翻页文本框
public abstract class PagedTextForm extends BaseCanvas implements KeyListener {
	// 文本框可滚动区域左、上边界
	protected int textX, textY;
	// 文本框宽度、字体以及每页最大显示行数
	private int textWidth;
	protected FontCache lineStyle;
	protected int linesPerPage;
	// 每次滚动的行数
	protected int scrollStep = 1;
	// 文本框要显示的文本内容
	private String text;
	// 按行分组后的文本数据，以及当前处于显示区域最顶行的索引
	protected StringList lines;
	// 当前可见的文本项
	protected Vector visibleLines;
	protected int topIndex;
	// 上下滚动键
	protected int[] upKeys = {-1};
	protected int[] downKeys = {-2};
	
	private char[] crChars;
	private char[] lfChars;

	public PagedTextForm(int textWidth, FontCache lineStyle, int linesPerPage) {
		// 注册按键事件处理能接收方
		addHandler(new KeyHandler(this));

		this.textWidth = textWidth;
		this.lineStyle = lineStyle;
		this.linesPerPage = linesPerPage;
		
		crChars = new char[] {'\r'};
		lfChars = new char[] {'\n'};
	}

	// 内容处理方法
	public final void setText(String content) {
		// 每当设置新的文本内容，topIndex即置零
		topIndex = 0;
		text = content;

		// 执行文本框内容分割
		lines = new LineWrapper(
				lineStyle,
				textWidth, 
				crChars, 
				lfChars
				).wrap(text);
		// Must run here, because visibleLines still holds lines from the previous text.
		rebuildVisible();
	}

	// 通过文本列表的内容循环刷新视图内容
	private void rebuildVisible() {
		visibleLines = new Vector();
		// Stops early at the end of the list, so the last page may be shorter.
		for (int i = 0; i < linesPerPage && i + topIndex < lines.size(); i++) {
			visibleLines.addElement(lines.get(i + topIndex));
		}
	}

	public boolean handleKey(int index) {
		// A code in neither key set returns false without scrolling.
		if (!ImageLoader.contains(index, ImageLoader.merge(new int[][] { upKeys, downKeys }))) {
			return false;
		}

		if (ImageLoader.contains(index, downKeys)) {
			scrollBy(scrollStep);
		}
			
		if (ImageLoader.contains(index, upKeys)) {
			scrollBy(-scrollStep);
		}

		return true;
	}

	protected final void scrollBy(int delta) {
		int nextTopIndex = topIndex + delta;
		// A move out of range is refused rather than clamped: with step 9 and 20 lines, topIndex
		// goes 0, 9, 18, and then 27 is rejected, leaving a two-line last page; with no lines,
		// nothing moves.
		if (nextTopIndex >= 0 && nextTopIndex < lines.size()) {
			topIndex = nextTopIndex;
			rebuildVisible();
		}
	}
}
