package unnamed;

// What a button or a bar does when it is chosen.
public interface Action {
	void perform();
}
