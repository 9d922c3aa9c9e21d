/*
 * Feature-flag holder bound to FeatureFlag.IS_SWAP_V3_ENABLED, exposed through the shared SWAP_V3
 * constant.
 */
package unnamed;

public final class SwapV3Flag extends TypedHolder {
    public static final SwapV3Flag SWAP_V3 = new SwapV3Flag((byte) 7);

    public SwapV3Flag(byte b) {
        super(b);
    }

    @Override
    public final FeatureFlag getFeatureFlag() {
        return FeatureFlag.IS_SWAP_V3_ENABLED;
    }

    @Override
    public final Boolean getEarnEnabledBoxed() {
        // Boxes the inherited isEarnEnabled result.
        return isEarnEnabled();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every SwapV3Flag equals every other regardless of the byte given to the constructor,
        // which is why hashCode can return a constant.
        return (obj instanceof SwapV3Flag) && true;
    }

    @Override
    public final int hashCode() {
        return -761754719;
    }

    @Override
    public final String toString() {
        return "SwapV3";
    }
}
