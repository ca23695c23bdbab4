package unnamed;

// Takes repeated keys through ClickListener; true when the key is consumed.
public interface KeyRepeatListener {
	boolean keyRepeated(int key);
}
