package unnamed;

// Takes pointer presses through PointerEventHandler; true when the press is consumed.
public interface Drawer {
	boolean handlePointer(int x, int y);
}
