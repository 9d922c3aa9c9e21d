/*
 * Declares two feature flags, created once from the shared PhenotypeFlags provider when the class
 * loads, each from a numeric id string and false.
 */
package unnamed;

public final class FeatureFlags6 {
    public static final FeatureFlag firstFlag;
    public static final FeatureFlag secondFlag;

    static {
        FeatureFlagProvider featureFlagProvider = PhenotypeFlags.flags;
        firstFlag = featureFlagProvider.createFlag("45808752", false);
        secondFlag = featureFlagProvider.createFlag("45776567", false);
    }
}
