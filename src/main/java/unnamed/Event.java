package unnamed;

/**
 * An event names the class of the handlers that take it; BaseCanvas passes it to those alone.
 */
public interface Event {
	Class handlerClass();
}
