/*
 * Stores label only when bit 0 of i is set; otherwise it is null, e.g. i = 0 ignores str.
 */
package unnamed;

@RouteTarget
public final class OptionalLabel {
    public static final OptionalLabelCompanion Companion = new OptionalLabelCompanion();
    public final String label;

    public OptionalLabel(int i, String str) {
        if ((i & 1) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
    }
}
