package unnamed;

public final class ExitRef implements ClassSupplier {
	/**
	 * Resolves AcceptAllHandler once and caches it in KeyScreen.screenRef2. A missing class surfaces as
	 * NoClassDefFoundError.
	 */
	public final Class get() {
		Class c = KeyScreen.screenRef2;
		if (c == null) {
			try {
				c = Class.forName(AcceptAllHandler.class.getName());
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			KeyScreen.screenRef2 = c;
		}
		return c;
	}
}
