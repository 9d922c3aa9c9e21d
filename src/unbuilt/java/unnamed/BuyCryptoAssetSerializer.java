/*
 * kotlinx.serialization serializer for the BuyCryptoAsset route, a structure with a single
 * required string element named fiat. The static block builds one shared instance and a descriptor
 * declaring that element. deserialize loops over element indexes until the decoder reports the
 * end. serialize writes fiat as element 0 between beginStructure and endStructure.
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
import kotlinx.serialization.internal.StringSerializer;

public final class BuyCryptoAssetSerializer implements GeneratedSerializer {
    public static final BuyCryptoAssetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BuyCryptoAssetSerializer buyCryptoAssetSerializer = new BuyCryptoAssetSerializer();
        INSTANCE = buyCryptoAssetSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.multicoin.DepositMulticoinRoutes.BuyCryptoAsset", buyCryptoAssetSerializer, 1);
        // The false flag marks fiat as not optional, so it has no default value and must appear in
        // the input.
        descriptorBuilder.addElement("fiat", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per descriptor element, in the same order: StringSerializer for
        // fiat at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String fiat = null;
        boolean running = true;
        // Bit mask of the elements seen so far, where bit 0 means fiat was decoded; it is passed
        // to the BuyCryptoAsset constructor along with the value.
        int mask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which signals that no elements remain in the
            // structure.
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 is declared, so any other index raises UnknownFieldException
                // carrying that index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                fiat = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Example: input containing fiat leaves mask 1 and fiat set, while input without
                // it leaves mask 0 and fiat null.
                mask = 1;
            }
        }
        // endStructure must follow the loop so the decoder can close this structure before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new BuyCryptoAsset(mask, fiat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BuyCryptoAsset buyCryptoAsset = (BuyCryptoAsset) obj;
        // getClass() only forces a null check on the value before anything is encoded.
        buyCryptoAsset.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, buyCryptoAsset.fiat);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
