package unnamed;

public abstract class KeyScreen extends InteractiveWidget implements FireHandler, SecondaryKeyHandler, KeyHandler {
	protected int left;
	protected int top;
	/**
	 * Only key code -5 triggers any of the three handlers below.
	 */
	private int keys[] = {
		-5
	};
	static Class screenRef;
	static Class screenRef2;

	public KeyScreen() {
		addListener(new KeyListener(this));
		addListener(new ClickListener(this));
	}

	public final boolean onKey(int key) {
		if (isKeyMatch(key)) {
			dispatch(new SelectEvent());
			return true;
		}
		return false;
	}

	public final boolean onSoftKeyRight(int key) {
		if (isKeyMatch(key)) {
			dispatch(new ClassRefL());
			return true;
		}
		return false;
	}

	/**
	 * One key, three paths: onKey dispatches SelectEvent, onSoftKeyRight ClassRefL, and onFire
	 * ClassRefCf. true means the key was consumed.
	 */
	public final boolean onFire(int key) {
		if (isKeyMatch(key)) {
			dispatch(new ClassRefCf());
			return true;
		}
		return false;
	}

	private boolean isKeyMatch(int key) {
		for (int i = 0; i < keys.length; i++) {
			if (key == keys[i]) {
				return true;
			}
		}

		return false;
	}
}
