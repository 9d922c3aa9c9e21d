/*
 * Structure serializer for SolanaTransactionDetails with three optional elements: slot (long),
 * blockTime (nullable long) and meta (nullable TransactionMeta). deserialize reads elements in
 * whatever order the decoder reports them and records each index seen as a bit in a mask passed to
 * the constructor. serialize writes an element only when it differs from its default or when the
 * encoder asks for defaults. The descriptor is built once in the static block.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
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

public final class SolanaTransactionDetailsSerializer implements GeneratedSerializer {
    public static final SolanaTransactionDetailsSerializer INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return SolanaTransactionDetailsSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match element indices 0, 1 and 2 in the descriptor.
        KSerializer[] serializers = new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(TransactionMetaSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        long slot = 0L;
        Long blockTime = null;
        TransactionMeta meta = null;
        // Bit i set means element i was read. For example, slot and meta present give 1 | 4 = 5.
        int mask = 0;
        while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    slot = composite.decodeLongElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The previous value is passed in so the decoder can combine it with a
                    // repeated element.
                    blockTime = (Long)composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, blockTime);
                    mask |= 2;
                    break;
                }
                case 2: {
                    meta = (TransactionMeta)composite.decodeNullableSerializableElement(descriptor, 2, TransactionMetaSerializer.INSTANCE, meta);
                    mask |= 4;
                    break;
                }
                default: {
                    // Any other index is rejected with UnknownFieldException rather than skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        return new SolanaTransactionDetails(mask, slot, blockTime, meta);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SolanaTransactionDetails details = (SolanaTransactionDetails) value;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long slot = details.slot;
        // Defaults are 0 for slot and null for the other two. For example, slot 0 is left out
        // unless the encoder asks for defaults.
        if(output.shouldEncodeElementDefault(descriptor, 0) || slot != 0L) {
            output.encodeLongElement(descriptor, 0, slot);
        }
        Long blockTime = details.blockTime;
        if(output.shouldEncodeElementDefault(descriptor, 1) || blockTime != null) {
            output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, blockTime);
        }
        TransactionMeta meta = details.meta;
        if(output.shouldEncodeElementDefault(descriptor, 2) || meta != null) {
            output.encodeNullableSerializableElement(descriptor, 2, TransactionMetaSerializer.INSTANCE, meta);
        }
        output.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor receives it
        // as its generated serializer.
        INSTANCE = new SolanaTransactionDetailsSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.solana.data.SolanaTransactionDetails", INSTANCE, 3);
        // true marks each element optional, which fits the default skipping in serialize and the
        // presence mask in deserialize.
        builder.addElement("slot", true);
        builder.addElement("blockTime", true);
        builder.addElement("meta", true);
        descriptor = builder;
    }

    private static final SerialDescriptor descriptor;
}
