package unnamed;

public final class CommandEvent implements Event {
	public int key;

	public CommandEvent(int key) {
		this.key = key;
	}

	public final Class handlerClass() {
		return SelectionKeyHandler.class;
	}
}
