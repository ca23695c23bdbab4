package unnamed;

// Told which item of a list was chosen.
public interface ItemListener {
	void onItemChosen(Object item);
}
