package unnamed;

// Takes key presses through KeyHandler; true when the key is consumed.
public interface KeyListener {
	boolean handleKey(int key);
}
