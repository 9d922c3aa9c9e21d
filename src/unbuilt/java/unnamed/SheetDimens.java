/*
 * Sets the default sheet height to 200 when the class initialises.
 */
package unnamed;

public abstract class SheetDimens {
	public static final float DEFAULT_SHEET_HEIGHT;

	static {
		ShapeDefaults.create(16.0F, 8.0F);
		DEFAULT_SHEET_HEIGHT = 200.0F;
	}
}
