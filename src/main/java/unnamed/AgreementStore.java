/*
 * Static helpers for a point-in-rectangle test, ceiling division, and a single saved agreement
 * flag. The flag lives in record 1 of an RMS store whose name is the given prefix followed by
 * "AgreementRms". readAgreement creates the shared rms manager, so it must run before
 * saveAgreement.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;

public final class AgreementStore {
	private static int preference_id = 1;
	private static Font font = Font.getDefaultFont();
	public static FontCache agreementStore = new FontCache(font);
	private static RmsManager rms;

	public static boolean contains(int x, int y, int[] rect) {
		// rect is {left, top, right, bottom}, and every edge counts as inside.
		if ((x >= rect[0]) && (x <= rect[2]) && (y >= rect[1]) && (y <= rect[3])) {
			return true;
		}
		return false;
	}

	public static int pageCount(int dividend, int divisor) {
		// Rounds the division up when there is a remainder: 25/9 gives 2 + 1 = 3, while 18/9 gives
		// 2. A divisor of 0 throws ArithmeticException.
		return dividend / divisor + (dividend % divisor > 0 ? 1 : 0);
	}

	public static boolean readAgreement(String rms_name) {
		rms = new RmsManager(new StringBuffer(String.valueOf(rms_name)).append("AgreementRms").toString());
		boolean flag = false;
		ByteArrayInputStream bais = new ByteArrayInputStream(rms.readRecord(preference_id));
		DataInputStream dis = new DataInputStream(bais);
		try {
			// If the record bytes are empty or too short, readBoolean throws, the exception is
			// swallowed, and false is returned.
			flag = dis.readBoolean();
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
		return flag;
	}

	public static void saveAgreement() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		byte data[] = null;
		try {
			dos.writeBoolean(true);
			data = baos.toByteArray();
			dos.close();
			baos.close();
		} catch (Exception e) {
		}
		rms.writeRecord(preference_id, data);
	}
}
