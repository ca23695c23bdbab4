package unnamed;

public final class PointRef implements ClassSupplier {
	public int x;
	public int y;

	public PointRef(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Carries a point. Its class key is "cm", resolved once and cached in cm.cachedClass.
	 */
	public final Class get() {
		Class c = cm.cachedClass;
		if (c == null) {
			try {
				c = Class.forName("cm");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cm.cachedClass = c;
		}
		return c;
	}
}
