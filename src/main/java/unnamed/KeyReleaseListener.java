package unnamed;

// Takes key releases through SelectionKeyHandler; true when the key is consumed.
public interface KeyReleaseListener {
	boolean keyReleased(int key);
}
