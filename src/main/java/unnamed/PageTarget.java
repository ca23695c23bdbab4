package unnamed;

// Told through ForwardHandler which item of a list was chosen.
public interface PageTarget {
	void showPage(Object page);
}
