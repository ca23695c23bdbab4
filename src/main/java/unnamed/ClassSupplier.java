/*
 * Supplies a Class, which implementations use as the key naming their handler class.
 */
package unnamed;

public interface ClassSupplier {

	public abstract Class get();
}
