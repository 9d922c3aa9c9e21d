/*
 * kotlinx.serialization serializer for DeviceBindingsResponse, with three list fields under the
 * wire names known, unknown and extra. The descriptor is built once in the static initializer.
 * deserialize loops over decodeElementIndex until it returns -1, recording each field read in a
 * bit mask that the constructor receives. serialize writes all three fields in index order.
 * Element serializers come from DeviceBindingsResponse.d by index, so that array's order must
 * match the descriptor's.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class DeviceBindingsResponseSerializer implements GeneratedSerializer {
    public static final DeviceBindingsResponseSerializer INSTANCE = new DeviceBindingsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls, and false marks each element as
        // required.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.walletapi.models.GetDeviceBindings200Response", INSTANCE, 3);
        builder.addElement("known", false);
        builder.addElement("unknown", false);
        builder.addElement("extra", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index i of DeviceBindingsResponse.d serves element i here, in deserialize and in
        // serialize.
        LazyHolder[] serializers = DeviceBindingsResponse.d;
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyHolder[] serializers = DeviceBindingsResponse.d;
        int reading = 1;
        // Bit 1 marks known, bit 2 unknown and bit 4 extra; a payload with only known and extra
        // ends at 5.
        int seenMask = 0;
        List known = null;
        List unknown = null;
        List extra = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A repeated key hands the earlier list in as the previous value, and the
                    // result replaces it.
                    known = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (ElementDeserializer) serializers[0].getValue(), known);
                    seenMask |= 1;
                } else if (index == 1) {
                    unknown = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (ElementDeserializer) serializers[1].getValue(), unknown);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // Indices past 2 are rejected, not skipped.
                        throw new UnknownFieldException(index);
                    }
                    extra = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (ElementDeserializer) serializers[2].getValue(), extra);
                    seenMask |= 4;
                }
            } else {
                reading = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DeviceBindingsResponse(seenMask, known, unknown, extra);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceBindingsResponse value = (DeviceBindingsResponse) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        LazyHolder[] serializers = DeviceBindingsResponse.d;
        // Fields a, b and c go to elements 0, 1 and 2 unconditionally, with no skipping of default
        // values.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, (KSerializer) serializers[0].getValue(), value.a);
        compositeEncoder.encodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), value.b);
        compositeEncoder.encodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), value.c);
        compositeEncoder.endStructure(descriptor2);
    }
}
