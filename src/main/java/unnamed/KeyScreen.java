/*
 * Registers SelectionKeyHandler and KeyHandler so that key callbacks reach the methods here. Each
 * method consumes only codes listed in keys, and turns a match into an event through fire.
 * screenRef and screenRef2 hold class lookups cached by CancelRef and ExitRef.
 */
package unnamed;

public abstract class KeyScreen extends BaseCanvas implements KeyRepeatListener, KeyReleaseListener, KeyListener {
	protected int x;
	protected int y;
	/**
	 * -5 is the only code listed, so every other key returns false and stays free for other
	 * handlers.
	 */
	private int keys[] = {
		-5
	};
	static Class screenRef;
	static Class screenRef2;

	public KeyScreen() {
		addHandler(new SelectionKeyHandler(this));
		addHandler(new KeyHandler(this));
	}

	public final boolean handleKey(int key) {
		if (isKeyMatch(key)) {
			fire(new OkEvent());
			return true;
		}
		return false;
	}

	public final boolean keyReleased(int key) {
		if (isKeyMatch(key)) {
			fire(new CancelEvent());
			return true;
		}
		return false;
	}

	/**
	 * One key, three events: handleKey fires OkEvent, keyReleased CancelEvent, and keyRepeated
	 * ExitEvent. true means the key was consumed.
	 */
	public final boolean keyRepeated(int key) {
		if (isKeyMatch(key)) {
			fire(new ExitEvent());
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
