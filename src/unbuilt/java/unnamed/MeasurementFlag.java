/*
 * Four shared instances each read one configuration flag, chosen by the kind code that get
 * switches on. Kinds 0 to 2 first touch the flag registry and the loader, then read a named long
 * flag and narrow it to an Integer. Kind 3, like any other code, returns a Boolean flag taken from
 * GbraidCampaignFlags.
 */
package unnamed;

import java.util.List;

public final class MeasurementFlag implements Measurement, FlagSupplier {
    public static final MeasurementFlag RETRY_COUNT_FLAG = new MeasurementFlag((byte)0);
    public static final MeasurementFlag MIN_VERSION_FLAG = new MeasurementFlag((byte) 1);
    public static final MeasurementFlag NOTIFY_DELAY_FLAG = new MeasurementFlag((byte) 2);
    public static final MeasurementFlag ENABLED_FLAG = new MeasurementFlag((byte) 3);
    public final byte kind;

    public MeasurementFlag(byte kindCode) {
        this.kind = kindCode;
    }

    @Override
    public Object get() {
        // A code outside 0 to 2, not just 3, falls into the default branch and returns the Boolean
        // flag.
        switch(this.kind) {
            case 0: {
                List registered = FlagRegistry.REGISTERED;
                FlagLoader.INSTANCE.get();
                // The long is cast to int, so a value beyond the int range wraps instead of
                // failing.
                return Integer.valueOf((int) ((Long)TypeHolder.DEFAULT_TYPE.getLongFlag(6L, 81, "measurement.upload.retry_count").get()).longValue());
            }
            case 1: {
                List registered = FlagRegistry.REGISTERED;
                FlagLoader.INSTANCE.get();
                return Integer.valueOf((int) ((Long)TypeHolder.DEFAULT_TYPE.getLongFlag(7L, 25, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue());
            }
            case 2: {
                List registered = FlagRegistry.REGISTERED;
                FlagLoader.INSTANCE.get();
                return Integer.valueOf((int) ((Long)TypeHolder.DEFAULT_TYPE.getLongFlag(3000L, 29, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue());
            }
            default: {
                // The holder's value is cast before the flag is read, so a holder of another type
                // throws ClassCastException here.
                GbraidCampaignFlags flags = (GbraidCampaignFlags)StateSupplier.INSTANCE.holder.value;
                boolean enabled = (Boolean)GbraidCampaignFlags.stopLgclidFlag.get();
                return new Boolean(enabled);
            }
        }
    }
}
