package unnamed;

public final class ValueEvent implements Event {
	public int x;
	public int y;

	public ValueEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final Class handlerClass() {
		return PairEventHandler.class;
	}
}
