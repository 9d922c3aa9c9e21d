/*
 * Converts a six-element margin record to and from kotlinx.serialization form, producing and
 * reading AmountParams objects. One shared instance owns a descriptor built once in the static
 * block. serialize writes the elements in descriptor order, while deserialize reads them in
 * whatever order the decoder reports and keeps them in locals until the result is built. Element 2
 * uses the serializer at slot 2 of AmountParams.serializers in both directions, so writing and
 * reading stay consistent.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MarginSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; it is also passed into its own descriptor, so both are created
     * together in the static block.
     */
    public static final MarginSerializer INSTANCE;
    /**
     * Lists the six elements in order 0 to 5; the indices used by childSerializers, serialize and
     * deserialize all follow this order.
     */
    private static final SerialDescriptor descriptor;

    static {
        MarginSerializer serializer = new MarginSerializer();
        INSTANCE = serializer;
        // The last argument declares six elements and must match the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peldevex.perps.screens.review.PerpsReviewArgs.Margin", serializer, 6);
        // The second argument marks the element optional; only iconUrl passes true, so the other
        // five are expected in the input.
        pluginGeneratedSerialDescriptor.addElement("marketIndex", false);
        pluginGeneratedSerialDescriptor.addElement("symbol", false);
        pluginGeneratedSerialDescriptor.addElement("side", false);
        pluginGeneratedSerialDescriptor.addElement("amountQuote", false);
        pluginGeneratedSerialDescriptor.addElement("add", false);
        pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 2's serializer is taken lazily from AmountParams, the same source serialize and
        // deserialize use.
        Lazy[] serializers = AmountParams.serializers;
        // One serializer per element, indexed as in the descriptor; iconUrl's is wrapped as
        // nullable so a null value can be written and read.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer)serializers[2].getValue()), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = MarginSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AmountParams.serializers;
        // Stays true until the decoder reports the end of the structure.
        boolean decoding = true;
        // Bit i is set when element i is read; for example, reading only marketIndex and symbol
        // leaves 1 | 2 = 3. The mask is passed to the AmountParams constructor along with the
        // values.
        int seenMask = 0;
        // Locals start at defaults, so elements absent from the input reach the constructor as 0,
        // false or null.
        int marketIndex = 0;
        boolean add = false;
        String symbol = null;
        Pricing side = null;
        String amountQuote = null;
        String iconUrl = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's signal that no elements remain; continue re-checks the loop
                // condition, which is now false.
                case -1: {
                    decoding = false;
                    continue;
                }
                case 0: {
                    marketIndex = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    symbol = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    // The current side value is passed as the previous-value argument that the
                    // library call takes.
                    side = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ((DeserializationStrategy)serializers[2].getValue()), side);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    amountQuote = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    add = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    // A null in the input leaves iconUrl null but still sets bit 0x20.
                    iconUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, iconUrl);
                    seenMask |= 0x20;
                    continue;
                }
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure and must come after the loop, before the
        // object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new AmountParams(seenMask, marketIndex, symbol, side, amountQuote, add, iconUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MarginSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AmountParams amountParams = (AmountParams)value;
        SerialDescriptor serialDescriptor = MarginSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = AmountParams.serializers;
        int marketIndex = amountParams.marketIndex;
        String iconUrl = amountParams.iconUrl;
        // Elements 0 to 4 are written unconditionally, in descriptor order.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, marketIndex);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, amountParams.symbol);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ((KSerializer)serializers[2].getValue()), amountParams.side);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, amountParams.amountQuote);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, amountParams.add);
        // iconUrl is optional and only written when set or when defaults must be encoded
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || iconUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, iconUrl);
        }
        // Every element is written before the structure is closed.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
