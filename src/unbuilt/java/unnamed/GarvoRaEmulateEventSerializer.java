/*
 * Reads and writes GarvoRaEmulateEvent, whose only serial element is the long extra at index 0.
 * deserialize begins with extra at 0 and a seen flag of 0, reads element indices until -1, then
 * passes both values to the constructor. serialize writes extra only when the check below allows
 * it, so a value of 0 may be left out.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GarvoRaEmulateEventSerializer implements GeneratedSerializer {
    public static final GarvoRaEmulateEventSerializer INSTANCE = new GarvoRaEmulateEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Has one optional long field, extra, which defaults to 0.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.GarvoRaEmulateEvent", INSTANCE, 1);
        serialDescriptorImpl.addElement("extra", true);
        descriptor = serialDescriptorImpl;
    }

    public GarvoRaEmulateEventSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single non-nullable long serializer, matching the one element in the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // This 0 is what reaches the constructor when extra is absent, together with i left at 0.
        long j = 0;
        int i = 0;
        while (z) {
            int j2 = c.decodeElementIndex(serialDescriptor);
            if (j2 == -1) {
                z = false;
            } else if (j2 == 0) {
                j = c.decodeLongElement(serialDescriptor, 0);
                // i becomes 1 only when extra was present in the input.
                i = 1;
            } else {
                // For any index other than -1 or 0, SerializationHelper.d is called with that
                // index and deserialize returns null without calling endStructure.
                SerializationHelper.d(j2);
                return null;
            }
        }
        c.endStructure(serialDescriptor);
        return new GarvoRaEmulateEvent(i, j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GarvoRaEmulateEvent garvoRaEmulateEvent = (GarvoRaEmulateEvent) obj;
        encoder.getClass();
        // getClass on both arguments throws NullPointerException if either is null, before the
        // structure is begun.
        garvoRaEmulateEvent.getClass();
        long j = garvoRaEmulateEvent.extra;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder ir = encoder.beginStructure(serialDescriptor);
        // A value of 0 is omitted unless ir.f asks for every field, so decoding restores it as the
        // default.
        if (ir.shouldEncodeElementDefault(serialDescriptor, 0) || j != 0) {
            ir.encodeLongElement(serialDescriptor, 0, j);
        }
        ir.endStructure(serialDescriptor);
    }
}
