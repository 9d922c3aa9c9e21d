/*
 * Converts CrossSwapQuote objects to and from kotlinx.serialization structures with five elements:
 * quote_id, routes, provider_errors, experimental_routes and experimental_errors. One static
 * descriptor fixes the element indices that childSerializers, deserialize and serialize all share,
 * so the three must keep the same order. Every element serializer except the one for the string id
 * comes from CrossSwapQuote.serializers, a lazy array indexed by the same element numbers.
 * Decoding stores each element in a local, records in a bitmask which indices were seen, and
 * passes both to a CrossSwapQuote constructor. Encoding always writes the first two elements and
 * writes the last three only under a condition.
 */
package unnamed;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.util.List;

/**
 * Holds no per-call state, so all callers can share INSTANCE and the static descriptor.
 */
public final class CrossSwapQuoteSerializer implements GeneratedSerializer {

    /**
     * Created in the static block before the descriptor, because the descriptor constructor
     * receives this instance.
     */
    public static final CrossSwapQuoteSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CrossSwapQuoteSerializer serializerObj = new CrossSwapQuoteSerializer();
        INSTANCE = serializerObj;

        // element order fixes indices 0 to 4 used in deserialize and serialize; quote_id and
        // routes are added with false, the other three with true
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models." +
                "CrossSwapQuoteV3", serializerObj, 5);

        serialDescriptor.addElement("quote_id", false);
        serialDescriptor.addElement("routes", false);
        serialDescriptor.addElement("provider_errors", true);
        serialDescriptor.addElement("experimental_routes", true);
        serialDescriptor.addElement("experimental_errors", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is not read, since the id uses StringSerializer directly; slots
        // 1 to 4 line up with element indices 1 to 4.
        Lazy[] serializers = CrossSwapQuote.serializers;

        // same order as the descriptor; elements 2 to 4 are wrapped with oco.h
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                (KSerializer)serializers[1].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer)serializers[2].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer)serializers[3].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer)serializers[4].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = CrossSwapQuote.serializers;
        // z keeps the loop running until the decoder signals the end of the structure.
        boolean z = true;
        // one bit per decoded element, index n setting 1 << n, so quote_id plus routes gives 3
        int i = 0;

        String quoteId = null;
        // The locals start as null, so an element missing from the input reaches the constructor
        // as null and its bit in i stays clear.
        List routes = null;
        List providerErrors = null;
        List experimentalRoutes = null;
        List experimentalErrors = null;

        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends decoding
                case -1: z = false; break;
                case 0:
                    quoteId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // the value decoded so far is passed back in if the index repeats
                    routes = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)
                            serializers[1].getValue(), routes);
                    i |= 2;
                    break;
                case 2:
                    providerErrors = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2,
                            (DeserializationStrategy)serializers[2].getValue(), providerErrors);
                    i |= 4;
                    break;
                case 3:
                    experimentalRoutes = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                            (DeserializationStrategy)serializers[3].getValue(), experimentalRoutes);
                    i |= 8;
                    break;
                case 4:
                    experimentalErrors = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4,
                            (DeserializationStrategy)serializers[4].getValue(), experimentalErrors);
                    i |= 16;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // i is the first argument. For example, input holding only quote_id and provider_errors
        // gives 1 | 4 = 5, which leaves the bits for routes and both experimental lists clear.
        return new CrossSwapQuote(i, quoteId, routes, providerErrors,
                experimentalRoutes, experimentalErrors);
    }

    /**
     * Returns the same descriptor instance that deserialize and serialize pass to their decoders
     * and encoders, which keeps element indices consistent in both directions.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CrossSwapQuote throws ClassCastException here.
        CrossSwapQuote encoder2 = (CrossSwapQuote)value;

        SerialDescriptor serialDescriptor = descriptor;
        // Every element write below goes through elementEncoder, between this beginStructure and
        // the endStructure at the end.
        CompositeEncoder elementEncoder = encoder.beginStructure(serialDescriptor);

        Lazy[] serializers = CrossSwapQuote.serializers;
        String quoteId = encoder2.quoteId;

        List providerErrors = encoder2.providerErrors;
        List experimentalRoutes = encoder2.experimentalRoutes;
        List experimentalErrors = encoder2.experimentalErrors;

        // quote_id and routes are written unconditionally
        elementEncoder.encodeStringElement(serialDescriptor, 0, quoteId);
        elementEncoder.encodeSerializableElement(serialDescriptor, 1,
                (KSerializer)serializers[1].getValue(), encoder2.routes);

        // optional elements are written when f reports true or the value is non-null; a null is
        // otherwise left out
        if ((elementEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) || (providerErrors != null)) {
            // For example, if providerErrors is null and the encoder reports false for element 2,
            // this call is skipped and the output has no provider_errors entry.
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2,
                    (KSerializer)serializers[2].getValue(), providerErrors);
        }

        if ((elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) || (experimentalRoutes != null)) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3,
                    (KSerializer)serializers[3].getValue(), experimentalRoutes);
        }

        if ((elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4)) || (experimentalErrors != null)) {
            elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4,
                    (KSerializer)serializers[4].getValue(), experimentalErrors);
        }

        // b closes the structure after the last element
        elementEncoder.endStructure(serialDescriptor);
    }

}
