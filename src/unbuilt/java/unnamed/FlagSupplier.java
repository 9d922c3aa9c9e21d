/*
 * Measurement whose get result depends on the type byte. Type 1 gives the
 * measurement.upload.max_bundles flag narrowed to int, type 2 gives the
 * measurement.session.engagement_interval flag as a Long, and any other type reads the Boolean in
 * Container.flag. The three constants cover types 1 to 3; the AppMeasurementReceiver constructor
 * ignores its argument and sets type 4.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;
import java.util.Map;

public final class FlagSupplier implements Measurement {
    public final byte type;
    public static final FlagSupplier INT_FLAG = new FlagSupplier((byte) 1);
    public static final FlagSupplier LONG_FLAG = new FlagSupplier((byte) 2);
    public static final FlagSupplier BOOLEAN_FLAG = new FlagSupplier((byte) 3);

    public FlagSupplier(byte i) {
        this.type = i;
    }

    public FlagSupplier(AppMeasurementReceiver receiver) {
        this.type = (byte) 4;
    }

    public static void writeEntry(FeatureFlagProvider output, Map.Entry<?, ?> entry) {
        WireFormat key = (WireFormat) entry.getKey();
        FieldType fieldType = FieldType.GROUP;
        key.getClass();
        throw null;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 1: {
                List flags = ConfigFlags.flags;
                SingletonProvider.INSTANCE.get();
                // The cast to int keeps only the low 32 bits of the Long value.
                return (int) ((Long) TypeHolder.DEFAULT_TYPE.flag(100L, 72, "measurement.upload.max_bundles").get()).longValue();
            }
            case 2: {
                List flags = ConfigFlags.flags;
                SingletonProvider.INSTANCE.get();
                return (Long) TypeHolder.DEFAULT_TYPE.flag(3600000L, 13, "measurement.session.engagement_interval").get();
            }
            // Types 3 and 4 both land here.
            default: {
                List flags = ConfigFlags.flags;
                Container container = (Container) ContainerHolder.instance.delegate.value;
                return (Boolean) Container.flag.get();
            }
        }
    }
}
