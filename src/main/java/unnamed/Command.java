package unnamed;

// What a command does when it runs.
public interface Command {
	void execute();
}
