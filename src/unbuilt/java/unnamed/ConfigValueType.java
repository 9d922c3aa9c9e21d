/*
 * Multi-interface object whose kind byte picks the flag that resolveValue reads; the three shared
 * instances use kinds 0, 1 and 3. Its other interface methods ignore kind: transform casts,
 * unsupported throws, supports returns false and createAdapter wraps a container lookup.
 */
package unnamed;
import com.google.firebase.components.ComponentContainer;

import java.util.List;

public final class ConfigValueType implements Measurement, ProtoInfoFactory, Typefaces, ValueSupplier
{
    public static final ConfigValueType BACKOFF_PERIOD;
    public static final ConfigValueType RECONNECT_MILLIS;
    public static final ConfigValueType BOOLEAN_FLAG;
    public final byte kind;
    
    static {
        BACKOFF_PERIOD = new ConfigValueType((byte)0);
        RECONNECT_MILLIS = new ConfigValueType((byte)1);
        BOOLEAN_FLAG = new ConfigValueType((byte)3);
    }
    
    public ConfigValueType(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public Object transform(final Object o) {
        // A value that isn't a byte array throws ClassCastException; null passes through.
        return (byte[])o;
    }
    
    @Override
    public Object createAdapter(final ComponentContainer cameraBuilder) {
        return new DependentComponent(cameraBuilder.d(TypeTag.class));
    }
    
    @Override
    public ProtoBuilder unsupported(final Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
    
    @Override
    public boolean supports(final Class clazz) {
        // Always false; unsupported throws if it is called anyway.
        return false;
    }
    
    @Override
    public Object resolveValue() {
        // Kinds 0 and 1 read Long flags with defaults 43200000 and 1000; every other kind,
        // including BOOLEAN_FLAG's 3, returns the Boolean from MeasurementFlagValues.a.
        switch (this.kind) {
            case 0: {
                final List flagList = MeasurementFlagList.a;
                MeasurementFlagGroup.d.get();
                return (Long)MeasurementFlagFactory.a.t(43200000L, 68, "measurement.upload.backoff_period").get();
            }
            case 1: {
                final List flagList = MeasurementFlagList.a;
                MeasurementFlagGroup.d.get();
                return (Long)MeasurementFlagFactory.a.t(1000L, 37, "measurement.service_client.reconnect_millis").get();
            }
            default: {
                final List flagList = MeasurementFlagList.a;
                final MeasurementFlagValues values = (MeasurementFlagValues)MeasurementFlagHolder.d.c.c;
                return (Boolean)MeasurementFlagValues.a.get();
            }
        }
    }
}
