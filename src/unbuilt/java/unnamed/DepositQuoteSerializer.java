/*
 * Converts a deposit quote between its serialized form and the DepositQuote class for
 * kotlinx.serialization, using one shared descriptor of thirteen named elements built once in the
 * static block. deserialize walks the decoder's element indices, stores each value and marks its
 * index in a bit mask passed to the constructor; serialize writes the eight required elements
 * unconditionally and the five optional ones only when set or when defaults are requested. Nested
 * parts come from their own serializers and from the model's lazily created serializers.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;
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

import java.time.OffsetDateTime;
import java.util.List;

public final class DepositQuoteSerializer implements GeneratedSerializer {
    public static final DepositQuoteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DepositQuoteSerializer serializer = new DepositQuoteSerializer();
        INSTANCE = serializer;

        // Element indices 0 to 12 follow the addElement order below; childSerializers, deserialize
        // and serialize all address elements by these indices, so a reorder must be made in all
        // four places at once. The first eight are registered as required and the last five as
        // optional.
        PluginGeneratedSerialDescriptor sd = new PluginGeneratedSerialDescriptor("io.perpsapi.models.DepositQuote", serializer, 13);
        sd.addElement("quote_id", false);
        sd.addElement("provider", false);
        sd.addElement("created_at", false);
        sd.addElement("expires_at", false);
        sd.addElement("input", false);
        sd.addElement("output", false);
        sd.addElement("operation", false);
        sd.addElement("preview", false);
        sd.addElement("slippage_bps", true);
        sd.addElement("fees", true);
        sd.addElement("tracking", true);
        sd.addElement("account_uninitialized", true);
        sd.addElement("estimated_duration_seconds", true);
        descriptor = sd;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots 2, 3 and 9 of DepositQuote.lazySerializers supply the serializers for the two
        // timestamps and the fees list; the same slots are read in deserialize and serialize.
        Lazy[] lazy = DepositQuote.lazySerializers;
        // Array position must equal element index; the five optional fields are wrapped nullable
        // so a JSON null decodes to null.
        return new KSerializer[] {
            StringSerializer.INSTANCE,   // quote_id
            StringSerializer.INSTANCE,   // provider
            (KSerializer) lazy[2].getValue(), // created_at
            (KSerializer) lazy[3].getValue(), // expires_at
            DepositQuoteInputSerializer.INSTANCE,  // input
            DepositQuoteOutputSerializer.INSTANCE, // output
            ProviderTwo.INSTANCE,    // operation
            BooleanSerializer.INSTANCE,  // preview
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),            // slippage_bps
            BuiltinSerializersKt.getNullable((KSerializer) lazy[9].getValue()),   // fees
            BuiltinSerializersKt.getNullable(QuoteTrackingSerializer.INSTANCE),  // tracking
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),        // account_uninitialized
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)             // estimated_duration_seconds
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] lazy = DepositQuote.lazySerializers;

        // Each field starts at null or false and keeps that value if its key is absent from the
        // input.
        String quoteId = null;
        String provider = null;
        OffsetDateTime createdAt = null;
        OffsetDateTime expiresAt = null;
        DepositQuoteInput input = null;
        DepositQuoteOutput output = null;
        JsonObject operation = null;
        boolean preview = false;
        Integer slippageBps = null;
        List fees = null;
        QuoteTracking tracking = null;
        Boolean accountUninitialized = null;
        Integer estimatedDurationSeconds = null;
        // bits records which indices were decoded, one bit per index (1 << index); for input
        // carrying all eight required keys plus fees it ends as 0xFF | 0x200 = 0x2FF, and it is
        // handed to the DepositQuote constructor along with the values.
        int bits = 0;

        boolean done = false;
        // Keys are read in whatever order the decoder yields them; a repeated key overwrites the
        // earlier value, and for object fields the previous value is passed in as the old value to
        // decode against.
        while (!done) {
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    // no more elements
                    done = true;
                    break;
                case 0:
                    quoteId = dec.decodeStringElement(desc, 0);
                    bits |= 0x1;
                    break;
                case 1:
                    provider = dec.decodeStringElement(desc, 1);
                    bits |= 0x2;
                    break;
                case 2:
                    createdAt = (OffsetDateTime) dec.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazy[2].getValue(), createdAt);
                    bits |= 0x4;
                    break;
                case 3:
                    expiresAt = (OffsetDateTime) dec.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazy[3].getValue(), expiresAt);
                    bits |= 0x8;
                    break;
                case 4:
                    input = (DepositQuoteInput) dec.decodeSerializableElement(desc, 4, DepositQuoteInputSerializer.INSTANCE, input);
                    bits |= 0x10;
                    break;
                case 5:
                    output = (DepositQuoteOutput) dec.decodeSerializableElement(desc, 5, DepositQuoteOutputSerializer.INSTANCE, output);
                    bits |= 0x20;
                    break;
                case 6:
                    // operation is decoded as a JsonObject through ProviderTwo, the same
                    // serializer used for element 6 in childSerializers and serialize.
                    operation = (JsonObject) dec.decodeSerializableElement(desc, 6, ProviderTwo.INSTANCE, operation);
                    bits |= 0x40;
                    break;
                case 7:
                    // preview is a plain boolean, so an absent key leaves it false with bit 0x80
                    // clear.
                    preview = dec.decodeBooleanElement(desc, 7);
                    bits |= 0x80;
                    break;
                case 8:
                    // Nullable decoding lets an explicit JSON null store null while still setting
                    // bit 0x100.
                    slippageBps = (Integer) dec.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, slippageBps);
                    bits |= 0x100;
                    break;
                case 9:
                    fees = (List) dec.decodeNullableSerializableElement(desc, 9, (DeserializationStrategy) lazy[9].getValue(), fees);
                    bits |= 0x200;
                    break;
                case 10:
                    tracking = (QuoteTracking) dec.decodeNullableSerializableElement(desc, 10, QuoteTrackingSerializer.INSTANCE, tracking);
                    bits |= 0x400;
                    break;
                case 11:
                    accountUninitialized = (Boolean) dec.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, accountUninitialized);
                    bits |= 0x800;
                    break;
                case 12:
                    estimatedDurationSeconds = (Integer) dec.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, estimatedDurationSeconds);
                    bits |= 0x1000;
                    break;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        // endStructure follows the loop so the decoder finishes the enclosing object before the
        // quote is built.
        dec.endStructure(desc);

        return new DepositQuote(bits, quoteId, provider, createdAt, expiresAt, input, output, operation, preview, slippageBps, fees, tracking, accountUninitialized, estimatedDurationSeconds);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DepositQuote obj = (DepositQuote) value;
        Encoder enc = encoder;
        // Throws NullPointerException when value is null, before anything is written.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = enc.beginStructure(desc);
        Lazy[] lazy = DepositQuote.lazySerializers;

        // The eight required elements are always written, in index order.
        out.encodeStringElement(desc, 0, obj.quoteId);
        out.encodeStringElement(desc, 1, obj.provider);
        out.encodeSerializableElement(desc, 2, (KSerializer) lazy[2].getValue(), obj.createdAt);
        out.encodeSerializableElement(desc, 3, (KSerializer) lazy[3].getValue(), obj.expiresAt);
        out.encodeSerializableElement(desc, 4, DepositQuoteInputSerializer.INSTANCE, obj.input);
        out.encodeSerializableElement(desc, 5, DepositQuoteOutputSerializer.INSTANCE, obj.output);
        out.encodeSerializableElement(desc, 6, ProviderTwo.INSTANCE, obj.operation);
        out.encodeBooleanElement(desc, 7, obj.preview);

        // An optional element is written when it is non-null or when the format asks for defaults;
        // with defaults off and slippageBps null, slippage_bps is left out of the output entirely.
        if (out.shouldEncodeElementDefault(desc, 8) || obj.slippageBps != null) {
            out.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, obj.slippageBps);
        }
        if (out.shouldEncodeElementDefault(desc, 9) || obj.fees != null) {
            out.encodeNullableSerializableElement(desc, 9, (KSerializer) lazy[9].getValue(), obj.fees);
        }
        if (out.shouldEncodeElementDefault(desc, 10) || obj.quoteTracking != null) {
            out.encodeNullableSerializableElement(desc, 10, QuoteTrackingSerializer.INSTANCE, obj.quoteTracking);
        }
        if (out.shouldEncodeElementDefault(desc, 11) || obj.accountUninitialized != null) {
            out.encodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, obj.accountUninitialized);
        }
        if (out.shouldEncodeElementDefault(desc, 12) || obj.estimatedDurationSeconds != null) {
            out.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, obj.estimatedDurationSeconds);
        }

        // Closes the object opened by beginStructure, after all thirteen elements have had their
        // chance to be written.
        out.endStructure(desc);
    }
}
