package unnamed;

public final class KeyEvent implements Event {
	public int x;
	public int y;

	public KeyEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return PointerEventHandler.class;
	}
}
