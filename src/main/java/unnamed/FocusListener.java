package unnamed;

// Told through FocusHandler when its item gains or loses the focus.
public interface FocusListener {
	void setFocused(boolean focused);
}
