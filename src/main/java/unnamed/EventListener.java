package unnamed;

// Told through ShowHandler when its screen is shown or the skin changes.
public interface EventListener {
	void refresh(Object event);
}
