package unnamed;

/**
 * Two levels; anything keyed on ordinal relies on STABLE coming first.
 */
public enum StabilityLevel {
    STABLE,
    UNSTABLE;

    private StabilityLevel() {
    }
}
