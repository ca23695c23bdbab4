package unnamed;

// Takes repeated keys through ClickListener; true when the key is consumed.
public interface ActionHandler {
	boolean keyRepeated(int key);
}
