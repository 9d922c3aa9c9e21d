/*
 * Declares three boolean measurement-audience feature flags, each defaulting to false. They are
 * created once in the static initializer through PhenotypeFlags.flags, so loading this class also
 * initializes PhenotypeFlags.
 */
package unnamed;

public final class AudienceFlags {
    public static final FeatureFlag bundleTimestampEventCountFlag;
    public static final FeatureFlag refreshEventCountFilterFlag;
    public static final FeatureFlag bundleEndTimestampFlag;

    static {
        FeatureFlagProvider flags = PhenotypeFlags.flags;
        refreshEventCountFilterFlag = flags.createFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        bundleEndTimestampFlag = flags.createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        bundleTimestampEventCountFlag = flags.createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
