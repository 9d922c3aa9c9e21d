/*
 * Holds an optional DataEnvelope that is kept only when bit 0 of seen0 is set; e.g. seen0 of 0
 * stores null.
 */
package unnamed;

@RouteTarget
public final class OptionalConfig {
	public static final OptionalConfigCompanion Companion = new OptionalConfigCompanion();
	public final DataEnvelope options;

	public OptionalConfig(int seen0, DataEnvelope options) {
		if ((seen0 & 1) == 0) {
			this.options = null;
		} else {
			this.options = options;
		}
	}
}
