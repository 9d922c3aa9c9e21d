package unnamed;

@RouteTarget
public final class NamedValue {
    public static final NamedValueCompanion Companion = new NamedValueCompanion();
    public final String text;

    /**
     * Bit 0 of i decides presence. When it is clear, text is null even if str is given.
     */
    public NamedValue(int i, String str) {
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
    }
}
