package unnamed;

/**
 * Two modes; anything keyed on ordinal relies on Default coming first.
 */
public enum DecodeMode {
    Default,
    Lenient;

    private DecodeMode() {
    }
}
