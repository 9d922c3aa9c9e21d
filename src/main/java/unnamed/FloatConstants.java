/*
 * Exposes the raw bit pattern of 0.0f as an int constant.
 */
package unnamed;

public abstract class FloatConstants {
	public static final int ZERO = Float.floatToRawIntBits(0.0f);

	static {
		Float.floatToRawIntBits(Float.NaN);
		Float.floatToRawIntBits(Float.NaN);
	}
}
