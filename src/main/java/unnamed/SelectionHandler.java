package unnamed;

// Takes key releases through SelectionKeyHandler; true when the key is consumed.
public interface SelectionHandler {
	boolean fireCancel(int key);
}
