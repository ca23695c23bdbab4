/*
 * Trial-mode purchase screen that counts uses against a limit of 3. showTrialInfo builds a dialog
 * stating how many of the 3 trials are used. Its right button reads exit once trialCount reaches
 * 3, and trial before that. saveState and loadState keep the count in record 1 of the inherited
 * rmsManager, through TrialStateWriter and TrialStateReader. showPurchaseInfo shows billing
 * progress until sentCount reaches the plan's messageCount, and after that a purchase summary. The
 * static accessors expose trialCount to other classes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class TrialScreen extends PurchaseScreen {
	private int trialCount;

	public TrialScreen(String image_name, String product_name, MIDlet mainClass, Canvas canvas, InputPanel input_panel) {
		super(image_name, product_name, mainClass, input_panel);
	}

	public final void showTrialInfo() {
		// n is 0 while fewer than 3 trials are used: trialCount 2 gives the trial label, and 3 or
		// more gives the exit label.
		int n = trialCount < 3 ? 0 : 1;
		// The message embeds the product name, the limit of 3 and the current trialCount.
		String message = new StringBuffer(String.valueOf(String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf("      试用版说明\r\n")).append("    感谢您使用").append(productName).append("的试用版，您一共可以试用@").append(3).append("次本软件，您已经试用了@").append(trialCount).append("次，试用后想继续使用，请按“购买”并按照提示购买本软件。").toString())).toString()))).toString();
		String rightLabel = n != 0 ? "退出" : "试用";
		showDialog(new ConfirmDialog(new TrialDialogListener(this), message, "购买", rightLabel));
		// Makes this screen the MIDlet's current display once the dialog has been attached.
		Display.getDisplay(midlet).setCurrent(this);
	}

	protected final void saveState() {
		Saveable data_writer = new TrialStateWriter(this);
		int i = 1;
		RmsManager rmsmanager = rmsManager;
		byte[] data = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			data_writer.save(dos);
			data = baos.toByteArray();
			rmsmanager.writeRecord(1, data);
			dos.close();
			baos.close();
		} catch (Exception e) {
		}
		// Runs after the try block whether or not save succeeded; if save threw before
		// toByteArray, data is still null here.
		rmsmanager.writeRecord(1, data);
	}

	protected final void loadState() {
		Loadable data_reader = new TrialStateReader(this);
		int i = 1;
		RmsManager rmsmanager = rmsManager;
		// Any exception from load, for example on an empty or short record, is swallowed, leaving
		// whatever state the reader had already set.
		byte[] data = rmsmanager.readRecord(1);
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		try {
			data_reader.load(dis);
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	static void showPurchaseInfo(TrialScreen screen) {
		String s = "";
		// Billing progress is shown while fewer messages have been sent than the plan requires.
		if (screen.sentCount < screen.pricing.messageCount) {
			s = screen.billingProgressText();
		} else {
		    PurchaseScreen trialScreen = screen;
		
			s = "      提    示\r\n";
			s = (new StringBuffer(String.valueOf(s))).append("您选购的产品是\r\n").toString();
			s = (new StringBuffer(String.valueOf(s))).append("名称：").append(trialScreen.productName).append("\r\n").toString();
			// The total price is pricePerMessage times messageCount; for example, 2 per message
			// over 3 messages gives 6.
			s = (new StringBuffer(String.valueOf(s))).append("价格：").append(trialScreen.pricing.pricePerMessage * trialScreen.pricing.messageCount).append("元\r\n").toString();
			s = (new StringBuffer(String.valueOf(s))).append("    ").append("计费将采用短信方式，共分").append(trialScreen.pricing.messageCount).append("条短信发送计费，每条").append(trialScreen.pricing.pricePerMessage).append("元，绝无包月。计费完成后，您将可以终身使用本软件，无需再缴纳任何费用。请在计费启动过程中，按照提示始终选择“是”，否则计费可能无法正确完成，请按“确定”启动计费。").toString();
		}
		screen.showDialog(screen.createDialog(s));
	}

	static int getTrialCount(TrialScreen screen) {
		return screen.trialCount;
	}

	static void setTrialCount(TrialScreen screen, int count) {
		screen.trialCount = count;
	}
}
