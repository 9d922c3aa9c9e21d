/*
 * kotlinx.serialization serializer for a cross-swap change-pub-key signing authorization with
 * three required elements: chain_id, address and nonce. The static block builds the single
 * instance and descriptor. childSerializers, deserialize and serialize all use element order 0, 1,
 * 2 with types long, string, long. deserialize records in a bit mask which elements arrived and
 * passes it to the model constructor.
 */
package unnamed;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CrossSwapSigningAuthSerializer implements GeneratedSerializer {

    public static final CrossSwapSigningAuthSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CrossSwapSigningAuthSerializer serializer = new CrossSwapSigningAuthSerializer();
        INSTANCE = serializer;
        // The element count 3 must match the three addElement calls, and false marks each element
        // as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.CrossSwapChangePubKeySigningAuthorization", serializer, 3);
        builder.addElement("chain_id", false);
        builder.addElement("address", false);
        builder.addElement("nonce", false);
        descriptor = builder;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // The indexes must match the descriptor: 0 is chain_id as a long, 1 is address as a
        // string, and 2 is nonce as a long.
        TypeSerializer[] serializers = new TypeSerializer[3];
        LongCodec longSerializer = LongCodec.INSTANCE;
        serializers[0] = longSerializer;
        serializers[1] = StringCodec.INSTANCE;
        serializers[2] = longSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CrossSwapSigningAuthSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set when element i is decoded: chain_id sets 1, address sets 2 and nonce sets
        // 4, so a complete input gives 7.
        int bitMask = 0;
        // Elements absent from the input keep these defaults; bitMask records which elements were
        // actually read.
        long chainId = 0L;
        long nonce = 0L;
        String address = null;
        boolean decoding = true;
        while (decoding) {
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any index above 2 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        nonce = composite.decodeLong(descriptor, 2);
                        bitMask |= 4;
                    } else {
                        address = composite.decodeString(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    chainId = composite.decodeLong(descriptor, 0);
                    bitMask |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes chainId, nonce, bitMask, address, an order that differs from the
        // element order.
        return new CrossSwapChangePubKeySigningAuthorization(chainId, nonce, bitMask, address);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CrossSwapChangePubKeySigningAuthorization authorization = (CrossSwapChangePubKeySigningAuthorization) value;
        // Explicit null checks on the encoder and the value run before anything is written.
        encoder.getClass();
        authorization.getClass();
        SerialDescriptor descriptor = CrossSwapSigningAuthSerializer.descriptor;
        // All three elements are written in index order between beginStructure and endStructure.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, authorization.chainId);
        composite.encodeStringElement(descriptor, 1, authorization.address);
        composite.encodeLongElement(descriptor, 2, authorization.nonce);
        composite.endStructure(descriptor);
    }
}
