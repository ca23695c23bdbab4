package unnamed;

public final class ChoiceEvent implements Event {
	public int key;
	public int keyCode;

	public ChoiceEvent(int keyCode) {
		this.key = keyCode;
		this.keyCode = keyCode;
	}

	public final Class handlerClass() {
		return KeyHandler.class;
	}
}
