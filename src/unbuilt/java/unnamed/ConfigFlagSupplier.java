/*
 * Supplies one of four configuration flag values, chosen by the kind byte fixed at construction,
 * with each shared constant wrapping one kind. Kinds 0 and 1 return Long values, while kind 2 and
 * every other byte return String values.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagSupplier implements Measurement {
    public static final ConfigFlagSupplier UPLOAD_INTERVAL = new ConfigFlagSupplier((byte) 0);
    public static final ConfigFlagSupplier TEST_LONG_FLAG = new ConfigFlagSupplier((byte) 1);
    public static final ConfigFlagSupplier ATTRIBUTION_APP_ALLOWLIST = new ConfigFlagSupplier((byte) 2);
    public static final ConfigFlagSupplier ATTRIBUTION_FLAG = new ConfigFlagSupplier((byte) 3);
    public final byte kind;

    public ConfigFlagSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    List flags = MeasurementFlagRegistry.FLAGS;
                    // Each numbered branch calls its provider first and ignores the result, then
                    // reads the flag through the matching factory.
                    MeasurementFlagsProvider.INSTANCE.get();
                    return (Long) MeasurementFlagFactory.INSTANCE.longFlag(3600000L, 70, "measurement.upload.interval").get();
                }
            case 1:
                {
                    List flags = MeasurementFlagRegistry.FLAGS;
                    TestFlagsProvider.INSTANCE.get();
                    // Read through the test provider and factory instead of the measurement ones
                    // used by kinds 0 and 2.
                    return (Long) TestFlagFactory.INSTANCE.longFlag(-1L, 4, "measurement.test.long_flag").get();
                }
            case 2:
                {
                    List flags = MeasurementFlagRegistry.FLAGS;
                    MeasurementFlagsProvider.INSTANCE.get();
                    return (String) MeasurementFlagFactory.INSTANCE.stringFlag(31, "measurement.rb.attribution.app_allowlist", "").get();
                }
            // Kind 3 lands here, as does any byte outside 0 to 3, and both read the static
            // AttributionFlags.FLAG.
            default:
                {
                    List flags = MeasurementFlagRegistry.FLAGS;
                    AttributionFlags attributionFlags = (AttributionFlags) AttributionFlagsProvider.INSTANCE.delegate.value;
                    return (String) AttributionFlags.FLAG.get();
                }
        }
    }
}
