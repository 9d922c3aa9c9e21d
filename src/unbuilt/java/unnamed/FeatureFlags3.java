/*
 * Holds one feature flag, created once by the phenotype factory from a string key and false.
 */
package unnamed;

public final class FeatureFlags3 {
    public static final FeatureFlag ENABLED_FLAG = PhenotypeFlags.factory.create("45801916", false);

}
