package unnamed;

/**
 * What an Item hands its input, focus and selectability to.
 */
public interface ItemHost {
	void setHandlerNone(EventHandler handler);

	boolean isNothingDone();

	boolean handleNothing(Event event);

	boolean setNothing(boolean focused);

	void setNothingVisible(boolean selectable);

	boolean isNothingVisible();
}
