package unnamed;

// Run through ActionTrigger when a list's cursor moves.
public interface Trigger {
	void run();
}
