/*
 * Three shared instances each read one long flag from FlagRegistry, picked by flagId in
 * getConfigValue, with a default value passed alongside the flag name. Ids 0 and 1 return the flag
 * as a Long. Every other id returns an Integer cut down from the long.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagProvider implements Measurement, ConfigValueSource {

    public static final ConfigFlagProvider initialUploadDelayFlag = new ConfigFlagProvider((byte) 0);
    public static final ConfigFlagProvider cacheTtlFlag = new ConfigFlagProvider((byte) 1);
    public static final ConfigFlagProvider minBootTimeFlag = new ConfigFlagProvider((byte) 2);

    public final byte flagId;

    public ConfigFlagProvider(byte flagId) {
        this.flagId = flagId;
    }

    @Override
    public Object getConfigValue() {
        // Each branch reads ConfigFlags.flags and calls SingletonProvider.INSTANCE.get() before
        // the flag lookup, and discards both results.
        switch (flagId) {
            case 0:
                List list = ConfigFlags.flags;
                SingletonProvider.INSTANCE.get();
                return (Long) FlagRegistry.INSTANCE.longFlag(15000L, 69, "measurement.upload.initial_upload_delay_time").get();
            case 1:
                List list2 = ConfigFlags.flags;
                SingletonProvider.INSTANCE.get();
                return (Long) FlagRegistry.INSTANCE.longFlag(604800000L, 66, "measurement.sdk.attribution.cache.ttl").get();
            default:
                List list3 = ConfigFlags.flags;
                SingletonProvider.INSTANCE.get();
                // The cast to int keeps only the low 32 bits, so a flag value above
                // Integer.MAX_VALUE comes back wrapped. The default of 90 fits.
                return (int) ((Long) FlagRegistry.INSTANCE.longFlag(90L, 60, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
        }
    }
}
