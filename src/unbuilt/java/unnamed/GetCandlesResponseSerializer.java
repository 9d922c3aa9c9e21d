/*
 * Converts GetCandlesResponse to and from a kotlinx.serialization structure of five elements. The
 * static block builds one descriptor and one INSTANCE, and every call uses them: deserialize,
 * serialize and childSerializers all address elements by the descriptor's indexes. The list
 * serializers for indexes 3 and 4 come from the lazy array GetCandlesResponse.f and are resolved
 * on their first getValue. deserialize takes elements in whatever order the decoder reports them,
 * then passes a presence mask and the collected values to the GetCandlesResponse constructor.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class GetCandlesResponseSerializer implements GeneratedSerializer {
    public static final GetCandlesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor constructor takes
        // it as its owning serializer.
        GetCandlesResponseSerializer getCandlesResponseSerializer = new GetCandlesResponseSerializer();
        INSTANCE = getCandlesResponseSerializer;
        // The first four fields are required. sourceTickers, at index 4, is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.kandelabrapi.models.GetCandlesResponse", getCandlesResponseSerializer, 5);
        generatedDescriptor.addElement("ticker", false);
        generatedDescriptor.addElement("resolution", false);
        generatedDescriptor.addElement("start_ts", false);
        generatedDescriptor.addElement("candles", false);
        generatedDescriptor.addElement("sourceTickers", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Only entries 3 and 4 are read in this method, and each only when its element actually
        // appears in the input.
        Lazy[] lazySerializers = GetCandlesResponse.f;
        // Bits follow field indexes: ticker 1, resolution 2, start_ts 4, candles 8, sourceTickers
        // 16. All four required fields give 15; adding sourceTickers gives 31.
        int mask = 0;
        List sourceTickers = null;
        String ticker = null;
        String resolution = null;
        List candles = null;
        // Stays 0 until start_ts is read; the mask, not this value, tells whether it was present.
        long startTs = 0;
        boolean reading = true;
        // A repeated index sets the same bit again, so the mask records which elements were
        // present, not how many times.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside 0 to 4 throws here, leaving the loop
                                    // before endStructure is reached.
                                    throw new UnknownFieldException(index);
                                }
                                // sourceTickers is decoded as nullable. candles below uses the
                                // non-null call.
                                sourceTickers = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), sourceTickers);
                                mask |= 16;
                            } else {
                                candles = (List) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), candles);
                                mask |= 8;
                            }
                        } else {
                            startTs = input.decodeLongElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        resolution = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    ticker = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once no elements
                // remain.
                reading = false;
            }
        }
        // Must follow the loop so the decoder can finish the structure and check what it still
        // holds.
        input.endStructure(serialDescriptor);
        // Fields that were never read keep null or 0, and only the mask shows that they were
        // missing. For example, input with only ticker and candles gives mask 9.
        return new GetCandlesResponse(mask, ticker, resolution, startTs, candles, sourceTickers);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = GetCandlesResponse.f;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indexes. Only index 4 is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[4].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetCandlesResponse response = (GetCandlesResponse) value;
        // getClass is a null check: a null value throws NullPointerException before beginStructure
        // is called. A value of another type has already failed at the cast above.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Only entries 3 and 4 are used, for candles and sourceTickers.
        Lazy[] lazySerializers = GetCandlesResponse.f;
        // Required fields are always written, in index order.
        output.encodeStringElement(serialDescriptor, 0, response.a);
        output.encodeStringElement(serialDescriptor, 1, response.b);
        output.encodeLongElement(serialDescriptor, 2, response.c);
        output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), response.d);
        // sourceTickers is omitted when null unless output.f asks for defaults to be written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || response.e != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), response.e);
        }
        // Closes the structure that beginStructure opened, after all five indexes have been
        // handled.
        output.endStructure(serialDescriptor);
    }
}
