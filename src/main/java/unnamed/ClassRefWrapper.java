package unnamed;

public final class ClassRefWrapper implements ClassSupplier {
	public ClassSupplier inner;

	public ClassRefWrapper(ClassSupplier cref) {
		inner = cref;
	}

	/**
	 * Reports DelegatingHandler and caches it in ItemList.cachedClass. inner is not consulted here.
	 */
	public final Class get() {
		Class c = ItemList.cachedClass;
		if (c == null) {
			try {
				c = Class.forName(DelegatingHandler.class.getName());
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			ItemList.cachedClass = c;
		}
		return c;
	}
}
