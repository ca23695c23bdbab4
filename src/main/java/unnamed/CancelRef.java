package unnamed;

public final class CancelRef implements ClassSupplier {
	/**
	 * Resolves AcceptAllHandler once and caches it in KeyScreen.screenRef. A missing class surfaces as
	 * NoClassDefFoundError.
	 */
	public final Class get() {
		Class c = KeyScreen.screenRef;
		if (c == null) {
			try {
				c = Class.forName(AcceptAllHandler.class.getName());
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			KeyScreen.screenRef = c;
		}
		return c;
	}
}
