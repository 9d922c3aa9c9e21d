package unnamed;

@RouteTarget
public final class NamedValue {
    public static final NamedValueCompanion Companion = new NamedValueCompanion();
    public final String text;

    /**
     * Bit 0 of mask decides presence. When it is clear, text stays null even if one is given.
     */
    public NamedValue(int mask, String text) {
        if ((mask & 1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }
}
