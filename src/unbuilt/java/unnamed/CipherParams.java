/*
 * Holds one fixed set of five small numeric parameters plus an ObjectIdentifier family, and keeps
 * a static registry of sixteen such sets keyed by id.
 */
package unnamed;

public final class CipherParams {

	public final byte id;
	public final byte keyBytes;
	public final byte stride;
	public final short period;
	public final byte shift;
	public final ObjectIdentifier family;

	/**
	 * The int arguments are narrowed to byte or short; each registry value fits its field, for
	 * example period 265 needs the short.
	 */
	public CipherParams(int id, int keyBytes, int stride, int period, int shift, ObjectIdentifier family) {
		this.id = (byte) id;
		this.keyBytes = (byte) keyBytes;
		this.stride = (byte) stride;
		this.period = (short) period;
		this.shift = (byte) shift;
		this.family = family;
	}

	/**
	 * This is set up before the static block below runs, because static initializers run in
	 * textual order; the block then fills it.
	 */
	public static final LowerCaseKeyMap REGISTRY = new LowerCaseKeyMap((byte) 2);

	static {
		// Entries 1 to 8 use primary, and 9 to 16 repeat the same numbers with secondary, so entry
		// n+8 differs from entry n only in family; each key equals its entry's id.
		ObjectIdentifier primary = ObjectIdentifiers.primary;
		ObjectIdentifier secondary = ObjectIdentifiers.secondary;
		// id, keyBytes, stride, period, shift, family
		REGISTRY.put(1,  new CipherParams(1,  32, 1, 265, 7, primary));
		REGISTRY.put(2,  new CipherParams(2,  32, 2, 133, 6, primary));
		REGISTRY.put(3,  new CipherParams(3,  32, 4, 67,  4, primary));
		REGISTRY.put(4,  new CipherParams(4,  32, 8, 34,  0, primary));
		REGISTRY.put(5,  new CipherParams(5,  24, 1, 200, 8, primary));
		REGISTRY.put(6,  new CipherParams(6,  24, 2, 101, 6, primary));
		REGISTRY.put(7,  new CipherParams(7,  24, 4, 51,  4, primary));
		REGISTRY.put(8,  new CipherParams(8,  24, 8, 26,  0, primary));
		REGISTRY.put(9,  new CipherParams(9,  32, 1, 265, 7, secondary));
		REGISTRY.put(10, new CipherParams(10, 32, 2, 133, 6, secondary));
		REGISTRY.put(11, new CipherParams(11, 32, 4, 67,  4, secondary));
		REGISTRY.put(12, new CipherParams(12, 32, 8, 34,  0, secondary));
		REGISTRY.put(13, new CipherParams(13, 24, 1, 200, 8, secondary));
		REGISTRY.put(14, new CipherParams(14, 24, 2, 101, 6, secondary));
		REGISTRY.put(15, new CipherParams(15, 24, 4, 51,  4, secondary));
		REGISTRY.put(16, new CipherParams(16, 24, 8, 26,  0, secondary));
	}
}
