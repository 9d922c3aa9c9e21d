/*
 * Holds two static flags from the shared flag provider, a string flag and a boolean flag
 * defaulting to false, both built once at class load.
 */
package unnamed;

public final class ExperimentConfig {
    public static final StringFlag sessionConfig;
    public static final FeatureFlag featureFlag;

    static {
        FeatureFlagProvider featureFlagProvider = PhenotypeFlags.flags;
        Object api = featureFlagProvider.store;
        sessionConfig = new StringFlag("45831073", (FlagStore) api, "");
        featureFlag = featureFlagProvider.booleanFlag("45831072", false);
    }
}
