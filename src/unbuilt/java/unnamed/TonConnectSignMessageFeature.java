/*
 * Singleton feature descriptor built with code 7 and tied to
 * FeatureFlag.TONCONNECT_SIGN_MESSAGE_ENABLED. Any two instances of the class are equal, which
 * fits a hashCode that is one fixed constant, and toString returns a fixed name.
 */
package unnamed;

public final class TonConnectSignMessageFeature extends TypedHolder {
    public static final TonConnectSignMessageFeature INSTANCE = new TonConnectSignMessageFeature((byte) 7);

    @Override
    public final FeatureFlag getFeatureFlag() {
        return FeatureFlag.TONCONNECT_SIGN_MESSAGE_ENABLED;
    }

    public TonConnectSignMessageFeature(byte b) {
        super(b);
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
        if (!(obj instanceof TonConnectSignMessageFeature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 469988002;
    }

    @Override
    public final String toString() {
        return "TonConnectSignMessage";
    }
}
