/*
 * kotlinx.serialization serializer for the Starting phase object, whose only element,
 * widgetOpenedAt, is a nullable Long. deserialize reads it if present and passes a one-bit
 * presence flag, with the value, to the Starting constructor. serialize leaves it out when null
 * unless the encoder asks for defaults. The static descriptor is built once and is used by
 * getDescriptor, deserialize and serialize.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class MoonPayStartingSerializer implements GeneratedSerializer
{
    public static final MoonPayStartingSerializer INSTANCE = new MoonPayStartingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFeature.Phase.Starting", INSTANCE, 1);
        // Marked optional, so input lacking the key leaves n = 0 and the value null.
        descriptorBuilder.addElement("widgetOpenedAt", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = MoonPayStartingSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        int n = 0;
        Long widgetOpenedAt = null;
        boolean b = true;
        while (b) {
            final int j = c.decodeElementIndex(descriptor);
            if (j == -1) {
                b = false;
            }
            else {
                // Only index 0 exists; any other index throws UnknownFieldException, and -1 ends
                // the loop.
                if (j != 0) {
                    throw new UnknownFieldException(j);
                }
                widgetOpenedAt = (Long)c.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, widgetOpenedAt);
                // Plain assignment is enough because the single element's bit is 1; an explicit
                // null from the input still sets it.
                n = 1;
            }
        }
        c.endStructure(descriptor);
        return new Starting(n, widgetOpenedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final Starting starting = (Starting)o;
        // Null arguments fail in getClass before the structure is begun.
        encoder.getClass();
        starting.getClass();
        final Long widgetOpenedAt = starting.widgetOpenedAt;
        final SerialDescriptor descriptor = MoonPayStartingSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        // For example, a null widgetOpenedAt on an encoder not encoding defaults writes an empty
        // structure, and decoding that gives Starting(0, null).
        if (c.shouldEncodeElementDefault(descriptor, 0) || widgetOpenedAt != null) {
            c.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, widgetOpenedAt);
        }
        c.endStructure(descriptor);
    }
}
