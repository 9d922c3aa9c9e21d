/*
 * kotlinx.serialization serializer for a one-element structure whose only element, contractRet, is
 * a string. The static block creates the single instance and its descriptor, and serialize and
 * deserialize both frame the structure with that descriptor. deserialize loops over element
 * indices until the decoder reports the end, and serialize writes the string at index 0.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TronRetSerializer implements GeneratedSerializer {
    public static final TronRetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TronRetSerializer tronRetSerializer = new TronRetSerializer();
        INSTANCE = tronRetSerializer;
        // The descriptor declares exactly one element. Passing false to addElement marks
        // contractRet as not optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.tron.data.TronTransaction.Ret", tronRetSerializer, 1);
        descriptorBuilder.addElement("contractRet", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        String contractRet = null;
        // i is a presence bitmask passed to the TronRet constructor: 1 when contractRet was read
        // and 0 when the input ended without it, in which case contractRet stays null.
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    // With only element 0 declared, any other index is unknown. The null return is
                    // reached only if SerializationFailures.unknownField returns normally.
                    SerializationFailures.unknownField(decodeElementIndex);
                    return null;
                }
                contractRet = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new TronRet(i, contractRet);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TronRet tronRet = (TronRet) obj;
        encoder.getClass();
        tronRet.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // serialize always writes contractRet at index 0 between beginStructure and endStructure,
        // the same framing that deserialize reads.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, tronRet.contractRet);
        beginStructure.endStructure(serialDescriptor);
    }
}
