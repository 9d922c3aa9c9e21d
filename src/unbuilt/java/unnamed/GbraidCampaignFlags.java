/*
 * Registers a boolean feature flag, off by default, once when the class loads.
 */
package unnamed;

public final class GbraidCampaignFlags {

    public static final FeatureFlag stopLgclidFlag;

    static {
        FeatureFlag flag = PhenotypeFlags.flags.booleanFlag("measurement.gbraid_campaign.stop_lgclid", false);
        stopLgclidFlag = flag;
    }
}
