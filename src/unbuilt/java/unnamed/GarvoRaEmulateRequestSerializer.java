/*
 * kotlinx.serialization serializer for GarvoRaEmulateRequest, which has a string at index 0 and a
 * params list at index 1. Both directions use the static descriptor built once in the initializer.
 * Both also take the list's serializer from the lazy childSerializers array on
 * GarvoRaEmulateRequest. deserialize reads elements in whatever order the decoder yields them and
 * hands the values plus a presence bitmask to the constructor. serialize always writes both
 * elements in index order.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class GarvoRaEmulateRequestSerializer implements GeneratedSerializer
{
    public static final GarvoRaEmulateRequestSerializer INSTANCE = new GarvoRaEmulateRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateRequest", INSTANCE, 2);
        // Both elements are added with isOptional false, so both are marked required.
        descriptorBuilder.addElement("", false);
        descriptorBuilder.addElement("params", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue() };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = GarvoRaEmulateRequestSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        // Presence mask with bit 0x1 for boc and 0x2 for params; input with only params leaves n =
        // 2 and boc null.
        int n = 0;
        String boc = null;
        List list = null;
        boolean b = true;
        while (b) {
            final int j = c.decodeElementIndex(descriptor);
            // -1 is the decoder's done signal; any index other than 0, 1 and -1 throws
            // UnknownFieldException.
            if (j == -1) {
                b = false;
            }
            else if (j != 0) {
                if (j != 1) {
                    throw new UnknownFieldException(j);
                }
                // The earlier list is passed back as the previous value, so a repeated params key
                // is decoded with it available.
                list = (List)c.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), list);
                n |= 0x2;
            }
            else {
                boc = c.decodeStringElement(descriptor, 0);
                n |= 0x1;
            }
        }
        c.endStructure(descriptor);
        return new GarvoRaEmulateRequest(boc, list, n);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final GarvoRaEmulateRequest garvoRaEmulateRequest = (GarvoRaEmulateRequest)o;
        // getClass on each argument throws NullPointerException for null before the structure is
        // opened.
        encoder.getClass();
        garvoRaEmulateRequest.getClass();
        final SerialDescriptor descriptor = GarvoRaEmulateRequestSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = GarvoRaEmulateRequest.childSerializers;
        c.encodeStringElement(descriptor, 0, garvoRaEmulateRequest.boc);
        c.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), garvoRaEmulateRequest.params);
        c.endStructure(descriptor);
    }
}
