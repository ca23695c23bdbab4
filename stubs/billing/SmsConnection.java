package billing;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

/**
 * Stand-in for SMS billing, which no registry serves: the sms:// connection that the purchase
 * sends its billing messages through, opened with open(url) where a phone would use
 * Connector.open(url). It answers unpaid: every send fails with an IOException, so no purchase
 * goes through. Only test code may set answersPaid (nothing in the program sets it); then sends
 * go through and the purchase is paid.
 */
public final class SmsConnection implements MessageConnection {
	/**
	 * For tests only. False (unpaid) unless a test sets it.
	 */
	public static boolean answersPaid = false;
	/**
	 * The address and text of the last message handed to send, paid or not, for tests to read.
	 */
	public static String lastAddress;
	public static String lastText;

	private String url;

	private SmsConnection(String url) {
		this.url = url;
	}

	public static MessageConnection open(String url) {
		return new SmsConnection(url);
	}

	public Message newMessage(String type) {
		return newMessage(type, url);
	}

	public Message newMessage(String type, String address) {
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException(type);
		}
		return new SmsTextMessage(address);
	}

	public int numberOfSegments(Message message) {
		return 1;
	}

	public Message receive() throws IOException {
		throw new IOException("the billing stand-in receives no message");
	}

	public void send(Message message) throws IOException {
		lastAddress = message.getAddress();
		lastText = ((SmsTextMessage) message).getPayloadText();
		if (!answersPaid) {
			throw new IOException("unpaid: the billing stand-in sends no message");
		}
	}

	public void setMessageListener(MessageListener listener) {
	}

	public void close() {
	}
}
