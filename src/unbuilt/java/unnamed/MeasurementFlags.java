/*
 * Declares one boolean flag, default false, created through FlagRegistry.factory when the class
 * loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final FeatureFlag removeConflictingFirstPartyApis;

    static {
        removeConflictingFirstPartyApis = FlagRegistry.factory.booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
