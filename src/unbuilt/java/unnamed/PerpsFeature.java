/*
 * Feature descriptor for perps that builds on TypedHolder's earn check. It is enabled only when
 * the superclass allows it and at least one local source also allows it. isPerpsBlocked applies
 * that result to the "perps" provider.
 */
package unnamed;

import com.peldevex.tonkeeper.AppDelegate;

import kotlin.jvm.functions.Function0;

public final class PerpsFeature extends TypedHolder {
    public static final PerpsFeature INSTANCE = new PerpsFeature((byte) 7);
    /**
     * volatile, so a replaced override function is visible to every thread on its next check.
     */
    public static volatile Function0 perpsOverride = new FlagLambdas((byte) 14);

    @Override
    public final RemoteFlag getFeatureFlag() {
        return RemoteFlag.IS_PERPS_ENABLED;
    }

    @Override
    public final Boolean getEarnEnabledBoxed() {
        return Boolean.valueOf(isEarnEnabled());
    }

    @Override
    public final boolean isEarnEnabled() {
        if (super.isEarnEnabled()) {
            AppDelegate appDelegate = InAppFeatureManager.context;
            // Any of three sources is enough: a stored flag value, an "android_is_perps_enabled"
            // override key, or the override function returning true.
            if (InAppFeatureManager.hasStoredValue(RemoteFlag.IS_PERPS_ENABLED) || InAppFeatureManager.overrides.containsKey("android_is_perps_enabled") || ((Boolean) perpsOverride.invoke()).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPerpsBlocked(String provider) {
        // Only the provider name "perps" can be blocked; any other name always returns false.
        return provider.equals("perps") && !isEarnEnabled();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerpsFeature)) {
            return false;
        }
        // All instances compare equal, in line with the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 526326159;
    }

    @Override
    public final String toString() {
        return "Perps";
    }

    public PerpsFeature(byte b) {
        super(b);
    }
}
