package unnamed;

public final class ObjectRef implements ClassSupplier {
	private static Class cachedClass;
	public Object value;

	public ObjectRef(Object obj) {
		value = obj;
	}

	/**
	 * Holds any value. Its class key is PerformHandler, resolved once and cached in
	 * cachedClass.
	 */
	public final Class get() {
		Class c = cachedClass;
		if (c == null) {
			try {
				c = Class.forName(PerformHandler.class.getName());
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = c;
		}
		return c;
	}
}
