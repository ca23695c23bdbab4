package unnamed;

/**
 * What a dialog's left and right soft keys do. A ResultItem holds the one of a billing result's
 * dialog.
 */
public interface Callback {
	void leftChosen();

	void rightChosen();
}
