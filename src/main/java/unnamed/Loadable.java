/*
 * Restores an object's state by reading its fields from a DataInputStream supplied by the caller.
 */
package unnamed;

import java.io.DataInputStream;

public interface Loadable {

	public abstract void load(DataInputStream dis);
}
