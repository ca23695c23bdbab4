package unnamed;

/**
 * A text and two soft-key labels; the left and right keys go to the callback. An empty label
 * shows nothing, but its key still reaches the callback.
 */
public final class ConfirmDialog {
	final Callback callback;
	final String text;
	final String leftLabel;
	final String rightLabel;

	public ConfirmDialog(Callback callback, String text, String leftLabel, String rightLabel) {
		this.callback = callback;
		this.text = text;
		this.leftLabel = leftLabel;
		this.rightLabel = rightLabel;
	}
}
