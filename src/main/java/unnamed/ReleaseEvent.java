package unnamed;

public final class ReleaseEvent implements Event {
	public int x;
	public int y;

	public ReleaseEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return ScrollHandler.class;
	}
}
