package unnamed;

public class ClickAdapter implements EventHandler {
	private Action target;

	public ClickAdapter(Action target) {
		this.target = target;
	}

	public final boolean handle(Event event) {
		target.perform();
		return true;
	}
}
