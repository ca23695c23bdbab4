/*
 * Item that installs the shared NullHost at construction, leaving subclasses only painting and
 * visibility.
 */
package unnamed;

public abstract class StreamReader extends Item {
    public StreamReader() {
        host = NullHost.INSTANCE;
    }
}
