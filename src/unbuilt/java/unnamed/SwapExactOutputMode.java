/*
 * Provides one shared mode object tied to the swap-exact-output feature flag. Its boxed enabled
 * value comes from the base class's getFlagValue.
 */
package unnamed;

public final class SwapExactOutputMode extends BaseApi {
    public static final SwapExactOutputMode instance = new SwapExactOutputMode((byte) 7);

    public SwapExactOutputMode(byte serialized) {
        super(serialized);
    }

    @Override
    public final FeatureFlag getFeatureFlag() {
        return FeatureFlag.IS_SWAP_EXACT_OUTPUT_ENABLED;
    }

    @Override
    public final Boolean getEarnEnabledBoxed() {
        return getFlagValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance equals every other by type alone, which matches the fixed hash code.
        if (!(other instanceof SwapExactOutputMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -278208452;
    }

    @Override
    public final String toString() {
        return "SwapExactOutput";
    }
}
