package unnamed;

public final class ObjectRef implements ClassSupplier {
	public Object value;

	public ObjectRef(Object obj) {
		value = obj;
	}

	/**
	 * Holds any value. Its class key is "bl", resolved once and cached in
	 * ActionSource.cachedClass.
	 */
	public final Class get() {
		Class c = ActionSource.cachedClass;
		if (c == null) {
			try {
				c = Class.forName("bl");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			ActionSource.cachedClass = c;
		}
		return c;
	}
}
