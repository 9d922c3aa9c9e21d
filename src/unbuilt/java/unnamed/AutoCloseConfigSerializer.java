/*
 * kotlinx.serialization serializer for AutoCloseConfig, a structure of two optional, nullable
 * AutoCloseField elements: take_profit at index 0 and stop_loss at index 1. deserialize reads
 * elements in any order into locals and a bit mask, then builds the object; serialize writes each
 * element only when it is non-null or the format asks for defaults. Both paths share the
 * descriptor built in the static block, so indices must match across the descriptor,
 * childSerializers and both methods.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class AutoCloseConfigSerializer implements GeneratedSerializer {
    public static final AutoCloseConfigSerializer INSTANCE = new AutoCloseConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.AutoCloseConfig", INSTANCE, 2);
        // The true flag marks each element optional, so input may omit either one.
        pluginGeneratedSerialDescriptor.addElement("take_profit", true);
        pluginGeneratedSerialDescriptor.addElement("stop_loss", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        AutoCloseFieldSerializer fieldSerializer = AutoCloseFieldSerializer.INSTANCE;
        // Order follows descriptor indices; both entries accept null, so an explicit null in the
        // input decodes without error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(fieldSerializer), BuiltinSerializersKt.getNullable(fieldSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        AutoCloseField autoCloseField = null;
        AutoCloseField autoCloseField2 = null;
        int mask = 0;
        boolean running = true;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 means no more elements and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // The current value is passed as the old value, for the library to use if
                        // the same key appears twice.
                        autoCloseField2 = (AutoCloseField) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AutoCloseFieldSerializer.INSTANCE, autoCloseField2);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    autoCloseField = (AutoCloseField) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AutoCloseFieldSerializer.INSTANCE, autoCloseField);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which elements were read: only stop_loss present gives 2,
        // both give 3, neither gives 0.
        return new AutoCloseConfig(mask, autoCloseField, autoCloseField2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AutoCloseConfig self = (AutoCloseConfig) value;
        // Calling getClass on each argument throws NullPointerException for a null encoder or
        // value before any output.
        encoder.getClass();
        self.getClass();
        AutoCloseField stopLoss = self.stopLoss;
        AutoCloseField takeProfit = self.takeProfit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null take profit is skipped unless the format wants defaults; with only stop loss set,
        // just element 1 is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || takeProfit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, AutoCloseFieldSerializer.INSTANCE, takeProfit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || stopLoss != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AutoCloseFieldSerializer.INSTANCE, stopLoss);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
