package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import billing.SmsConnection;

import com.renvitia.newlyricitem.UiConstants;

/**
 * A licence screen: its background image and one dialog, whose left and right actions the soft
 * keys -6 and -7, or a tap on the bottom-left or bottom-right area, choose. The purchase sends
 * the plan's messages one after another on a thread of its own: sentCount counts them, and equals
 * pricing.messageCount whenever no billing runs. Only a purchase whose every message went out is
 * paid; it is kept in record 2 of the screen's store and hands over on later starts too.
 */
public abstract class PurchaseScreen extends Canvas implements Callback, Runnable {
	private static final Font FONT = Font.getDefaultFont();
	private static final int PAID_RECORD = 2;
	private static final int TEXT_X = 10;
	private static final int TEXT_Y = 10;
	private static final int TEXT_WIDTH = 220;

	protected String productName;
	protected MIDlet midlet;
	protected RmsManager rmsManager;
	protected PlanInfo pricing;
	protected int sentCount;
	private Displayable next;
	private Image background;
	private boolean paid;
	// The last billing's result while its dialog shows; null once a new summary is made.
	private ResultItem result;
	private ConfirmDialog dialog;
	private StringList lines;

	public PurchaseScreen(String image_name, String product_name, MIDlet mainClass, InputPanel input_panel) {
		setFullScreenMode(true);
		background = ImageLoader.load(image_name);
		productName = product_name;
		midlet = mainClass;
		rmsManager = new RmsManager(input_panel.storeName);
		pricing = input_panel.plan;
		next = input_panel.next;
		sentCount = pricing.messageCount;
		byte[] record = rmsManager.readRecord(PAID_RECORD);
		paid = record.length == 1 && record[0] == 1;
		loadState();
	}

	public abstract void showTrialInfo();

	protected abstract void saveState();

	protected abstract void loadState();

	/**
	 * The check on each start: a paid app goes straight on, any other shows the trial info.
	 */
	final void checkLicence() {
		if (paid) {
			handOver();
		} else {
			showTrialInfo();
		}
	}

	final void handOver() {
		Display.getDisplay(midlet).setCurrent(next);
	}

	private boolean billing() {
		return sentCount < pricing.messageCount;
	}

	final String billingProgressText() {
		return new StringBuffer("      提    示\r\n正在发送第").append(sentCount + 1).append("条计费短信，共")
				.append(pricing.messageCount).append("条，请稍候。").toString();
	}

	/**
	 * While a billing runs the dialog has no labels and its keys do nothing; otherwise left (确定)
	 * starts the billing and right (返回) goes back to the trial info.
	 */
	final ConfirmDialog createDialog(String text) {
		result = null;
		if (billing()) {
			return new ConfirmDialog(this, text, "", "");
		}
		return new ConfirmDialog(this, text, "确定", "返回");
	}

	final void showDialog(ConfirmDialog next_dialog) {
		lines = new LineWrapper(new FontCache(FONT), TEXT_WIDTH, new char[0], new char[0]).wrap(next_dialog.text);
		dialog = next_dialog;
		repaint();
	}

	public final void leftChosen() {
		if (paid) {
			handOver();
		} else if (billing()) {
			return;
		} else if (result != null) {
			showTrialInfo();
		} else {
			sentCount = 0;
			showDialog(createDialog(billingProgressText()));
			new Thread(this).start();
		}
	}

	public final void rightChosen() {
		if (paid) {
			handOver();
		} else if (!billing()) {
			showTrialInfo();
		}
	}

	/**
	 * Sends the messages; the first that fails ends the billing unpaid. The result dialog shows
	 * before sentCount ends the billing, so no key acts on the progress dialog meanwhile.
	 */
	public final void run() {
		try {
			while (sentCount < pricing.messageCount) {
				send();
				sentCount++;
				if (sentCount < pricing.messageCount) {
					showDialog(createDialog(billingProgressText()));
				}
			}
			paid = true;
			rmsManager.writeRecord(PAID_RECORD, new byte[] {1});
		} catch (Exception e) {
		}

		ResultItem item = new ResultItem(pricing, this);
		if (paid) {
			ResultItem.setMessage(item, new StringBuffer("      提    示\r\n计费成功，感谢您购买").append(productName)
					.append("，您可以终身使用本软件。请按“确定”继续。").toString());
		} else {
			ResultItem.setMessage(item, new StringBuffer("      提    示\r\n计费未完成：已发送").append(sentCount)
					.append("条，共").append(pricing.messageCount).append("条。本软件仍未激活，请按“确定”返回。").toString());
		}
		showDialog(new ConfirmDialog(ResultItem.getCallback(item), ResultItem.getMessage(item), "确定", "返回"));
		result = item;
		sentCount = pricing.messageCount;
	}

	private void send() throws IOException {
		MessageConnection connection = SmsConnection.open(new StringBuffer("sms://").append(pricing.code).toString());
		try {
			TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(pricing.id);
			connection.send(message);
		} finally {
			connection.close();
		}
	}

	protected void paint(javax.microedition.lcdui.Graphics g) {
		ConfirmDialog shown = dialog;
		StringList text = lines;
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(background, 0, 0, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
		if (shown == null) {
			return;
		}
		g.setFont(FONT);
		g.setColor(0xFFFFFF);
		for (int i = 0; i < text.size(); i++) {
			g.drawString(text.get(i), TEXT_X, TEXT_Y + i * (FONT.getHeight() + 2),
					javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
		}
		g.drawString(shown.leftLabel, 5, 315, javax.microedition.lcdui.Graphics.BOTTOM | javax.microedition.lcdui.Graphics.LEFT);
		g.drawString(shown.rightLabel, 235, 315, javax.microedition.lcdui.Graphics.BOTTOM | javax.microedition.lcdui.Graphics.RIGHT);
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == -6) {
			choose(true);
		} else if (keyCode == -7) {
			choose(false);
		}
	}

	protected void pointerPressed(int x, int y) {
		if (AgreementStore.contains(x, y, UiConstants.leftButtonRect)) {
			choose(true);
		} else if (AgreementStore.contains(x, y, UiConstants.rightButtonRect)) {
			choose(false);
		}
	}

	private void choose(boolean left) {
		ConfirmDialog shown = dialog;
		if (shown == null) {
			return;
		}
		if (left) {
			shown.callback.leftChosen();
		} else {
			shown.callback.rightChosen();
		}
		repaint();
	}
}
