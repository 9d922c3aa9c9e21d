/*
 * Five constant suppliers, each picking one configuration value by its id: ids 0 to 2 read numeric
 * flags built from a default and a key name, while id 3 and any other id read boolean flags from
 * shared providers. getValue returns a Long for id 0, an Integer for ids 1 and 2, and a Boolean
 * otherwise.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagSupplier3 implements Measurement {
    public static final ConfigFlagSupplier3 LONG_QUEUING_THRESHOLD = new ConfigFlagSupplier3((byte) 0);
    public static final ConfigFlagSupplier3 MAX_FILTER_RESULT_COUNT = new ConfigFlagSupplier3((byte) 1);
    public static final ConfigFlagSupplier3 MAX_DAILY_DCU_EVENTS = new ConfigFlagSupplier3((byte) 2);
    public static final ConfigFlagSupplier3 BUNDLE_END_TIMESTAMP_FLAG = new ConfigFlagSupplier3((byte) 3);
    public static final ConfigFlagSupplier3 DMA_CONSENT_ENABLED = new ConfigFlagSupplier3((byte) 4);
    public final byte id;

    public ConfigFlagSupplier3(byte id) {
        this.id = id;
    }

    @Override
    public Object getValue() {
        byte id = this.id;
        Object valueObj;
        // Ids are tested in ascending order; id 4 and any value outside 0 to 3 fall through to the
        // final boolean branch.
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        EventFlags eventFlags = (EventFlags) EventFlagsFactory.instance.provider.provider;
                        boolean booleanValue = (Boolean) EventFlags.dmaConsentEnabled.get();
                        return new Boolean(booleanValue);
                    } else {
                        List flags = FlagList.ENTRIES;
                        AudienceFlags audienceFlags = (AudienceFlags) FlagsFactory.instance.provider.provider;
                        valueObj = (Boolean) AudienceFlags.bundleEndTimestampFlag.get();
                        return valueObj;
                    }
                } else {
                    List flags = FlagList.ENTRIES;
                    SingletonProvider.INSTANCE.get();
                    Object flag = (Long) TypeHolder.DEFAULT_TYPE.createFlag(1L, 18, "measurement.dma_consent.max_daily_dcu_realtime_events").get();
                    // The Long flag is narrowed with an int cast; with the default of 1 the result
                    // is 1, and a value beyond the int range would wrap.
                    int result = (int) ((Long) flag).longValue();
                    return result;
                }
            } else {
                List flags = FlagList.ENTRIES;
                SingletonProvider.INSTANCE.get();
                Object flag = (Long) TypeHolder.DEFAULT_TYPE.createFlag(200L, 22, "measurement.audience.filter_result_max_count").get();
                // Same narrowing: the default 200 stays 200.
                int result = (int) ((Long) flag).longValue();
                return result;
            }
        } else {
            List flags = FlagList.ENTRIES;
            SingletonProvider.INSTANCE.get();
            // Unlike ids 1 and 2, this value is returned as a Long without narrowing.
            return (Long) TypeHolder.DEFAULT_TYPE.createFlag(14400000L, 39, "measurement.sgtm.batch.long_queuing_threshold").get();
        }
    }
}
