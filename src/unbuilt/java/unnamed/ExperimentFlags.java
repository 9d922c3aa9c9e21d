/*
 * Holds one boolean feature flag keyed by a numeric string, defaulting to false.
 */
package unnamed;

public final class ExperimentFlags {
    public static final FeatureFlag flag = PhenotypeFlags.flags.booleanFlag("45825363", false);
}
