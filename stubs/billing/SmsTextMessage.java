package billing;

import java.util.Date;

import javax.wireless.messaging.TextMessage;

/**
 * Stand-in: the text message that SmsConnection makes; it only holds its address and text.
 */
final class SmsTextMessage implements TextMessage {
	private String address;
	private String text;

	SmsTextMessage(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Date getTimestamp() {
		return null;
	}

	public String getPayloadText() {
		return text;
	}

	public void setPayloadText(String text) {
		this.text = text;
	}
}
