/*
 * Turns a single selection key into events: KeyHandler routes a press to handleKey, which fires
 * OkEvent, SelectionKeyHandler routes a release to keyReleased, which fires CancelEvent, and a
 * repeat fires ExitEvent.
 */
package unnamed;

// 按键处理基础类
public abstract class AbstractKeyForm extends BaseCanvas implements KeyRepeatListener,
		KeyReleaseListener, KeyListener {
	// 按钮（有且仅有一项）的左上坐标
	protected int originX, originY;
	// 按键
	private int[] keyCodes;

	public AbstractKeyForm() {
		// Only key code -5 matches, so every method returns false for any other code and fires
		// nothing.
		keyCodes = new int[] { -5 };
		addHandler(new SelectionKeyHandler(this));
		addHandler(new KeyHandler(this));
	}

	public final boolean handleKey(int key) {
		boolean canHandle = isKeyMatch(key);
		if (canHandle) {
			fire(new OkEvent());
		}
		return canHandle;
	}

	public final boolean keyReleased(int key) {
		boolean canHandle = isKeyMatch(key);
		if (canHandle) {
			fire(new CancelEvent());
		}
		return canHandle;
	}

	public final boolean keyRepeated(int commandCode) {
		boolean canHandle = isKeyMatch(commandCode);
		if (canHandle) {
			fire(new ExitEvent());
		}
		return canHandle;
	}

	/**
	 * Linear scan over keyCodes; an empty array would match no key.
	 */
	private boolean isKeyMatch(int code) {
		for (int i = 0; i < keyCodes.length; i++) {
			if (code == keyCodes[i]) {
				return true;
			}
		}
		return false;
	}
}
