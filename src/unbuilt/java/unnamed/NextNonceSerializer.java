/*
 * Converts NextNonce to and from a kotlinx.serialization structure of two long elements:
 * account_index at index 0 and nonce at index 1. The static block builds the single instance and
 * the descriptor that every method reads through getDescriptor, so the element order there fixes
 * the indices. deserialize accepts elements in whatever order the decoder reports them.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NextNonceSerializer implements GeneratedSerializer {
    public static final NextNonceSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 0 marks account_index as read and bit 1 marks nonce. For example, input holding only
        // nonce leaves accountIndex at 0 and mask at 2, and that mask goes to the NextNonce
        // constructor.
        int mask = 0;
        long accountIndex = 0L;
        long nonce = 0L;
        boolean reading = true;

        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
                // remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    accountIndex = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    nonce = composite.decodeLongElement(descriptor, 1);
                    mask |= 2;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new NextNonce(accountIndex, mask, nonce);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NextNonceSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NextNonce nextNonce = (NextNonce) value;
        // getClass on encoder and on the value throws NullPointerException for null before
        // anything is written.
        encoder.getClass();
        nextNonce.getClass();
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Field a goes out as account_index and b as nonce, matching the indices deserialize reads
        // back.
        composite.encodeLongElement(descriptor, 0, nextNonce.a);
        composite.encodeLongElement(descriptor, 1, nextNonce.b);
        composite.endStructure(descriptor);
    }

    static {
        NextNonceSerializer serializer = new NextNonceSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.perpsapi.models.NextNonce", serializer, 2);
        // false marks each element as required, and adding them in this order assigns indices 0
        // and 1.
        builder.addElement("account_index", false);
        builder.addElement("nonce", false);
        descriptor = builder;
    }
}
