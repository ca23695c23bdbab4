package unnamed;

public final class PointRef implements ClassSupplier {
	private static Class cachedClass;
	public int x;
	public int y;

	public PointRef(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Carries a point. Its class key is PointerEventHandler, resolved once and cached in cachedClass.
	 */
	public final Class get() {
		Class c = cachedClass;
		if (c == null) {
			try {
				c = Class.forName(PointerEventHandler.class.getName());
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = c;
		}
		return c;
	}
}
