/*
 * Converts OfframpQuoteResult to and from a kotlinx.serialization structure of ten named elements,
 * using the descriptor built once in the static block. serialize writes the eight required
 * elements in index order, then writes the two optional amount strings only when they are present
 * or the encoder asks for defaults. deserialize reads elements in whatever order the decoder
 * yields them, keeps each in a local and records it in a bit mask. It then passes the mask and all
 * ten values to the OfframpQuoteResult constructor. Indices 0, 1 and 6 take their serializers from
 * OfframpQuoteResult's lazy array, and the rest use fixed instances.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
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

import java.time.OffsetDateTime;

/**
 * Serializer for OfframpQuoteResult with ten fields. Their indices 0–9 follow the order of the k
 * calls in the static block.
 */
public final class OfframpQuoteResultSerializer implements GeneratedSerializer {

    /**
     * The static block passes this instance to the descriptor. The field is declared above that
     * block, so it is already set when the block runs.
     */
    public static final OfframpQuoteResultSerializer INSTANCE = new OfframpQuoteResultSerializer();
    /**
     * Assigned only in the static block and read by every method, so serialize and deserialize
     * share one field layout.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Entry i must be the serializer for field i. Slots 8 and 9 are nullable because those fields
     * are optional.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0, 1 and 6 force their Lazy entries from OfframpQuoteResult's array here, so
        // that array must have at least seven entries.
        Lazy[] arr = OfframpQuoteResult.childSerializers;
        Object[] arr2 = new KSerializer[10];
        arr2[0] = arr[0].getValue();
        arr2[1] = arr[1].getValue();
        arr2[2] = StringSerializer.INSTANCE;
        arr2[3] = StringSerializer.INSTANCE;
        arr2[4] = StringSerializer.INSTANCE;
        arr2[5] = RampFeesSerializer.INSTANCE;
        arr2[6] = arr[6].getValue();
        arr2[7] = StringSerializer.INSTANCE;
        arr2[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        arr2[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return ((KSerializer[]) arr2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OfframpQuoteResultSerializer.descriptor;
        CompositeDecoder cin = decoder.beginStructure(descriptor);
        Lazy[] arr2 = OfframpQuoteResult.childSerializers;
        boolean z = true;
        // Any element that never arrives leaves its local null. The mask then tells the
        // constructor which values were actually read.
        String string = null;
        String string2 = null;
        AssetInfo3 merchant = null;
        ConnectionType4 payoutMethod = null;
        String amountIn = null;
        String amountOut = null;
        String apiRate = null;
        RampFees fees = null;
        OffsetDateTime dateExpire = null;
        String merchantTransactionId = null;
        // Bit i is set once field i is decoded. All eight required fields give 255; with
        // min_amount and max_amount too it is 1023.
        int index = 0;

        while(z) {
            // -1 ends the loop. Fields can arrive in any order and each is stored by index.
            int modified = cin.decodeElementIndex(descriptor);
            switch(modified) {
                case -1: {
                    z = false;
                    break;
                }
                case 0: {
                    // The current value is passed as the previous value, so a repeated index hands
                    // the earlier result back to the decoder instead of starting fresh.
                    merchant = (AssetInfo3)cin.decodeSerializableElement(
                            descriptor, 0, ((DeserializationStrategy)arr2[0].getValue()), merchant);
                    // Example: input holding only merchant, rate and min_amount gives a mask of 1
                    // | 16 | 256 = 273.
                    index |= 1;
                    break;
                }
                case 1: {
                    payoutMethod = (ConnectionType4)cin.decodeSerializableElement(
                            descriptor, 1, ((DeserializationStrategy)arr2[1].getValue()), payoutMethod);
                    index |= 2;
                    break;
                }
                case 2: {
                    // decodeStringElement takes no previous value, so a duplicate index simply
                    // overwrites the earlier string.
                    amountIn = cin.decodeStringElement(descriptor, 2);
                    index |= 4;
                    break;
                }
                case 3: {
                    amountOut = cin.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                }
                case 4: {
                    apiRate = cin.decodeStringElement(descriptor, 4);
                    index |= 16;
                    break;
                }
                case 5: {
                    fees = (RampFees)cin.decodeSerializableElement(descriptor, 5, RampFeesSerializer.INSTANCE, fees);
                    index |= 32;
                    break;
                }
                case 6: {
                    dateExpire = (OffsetDateTime)cin.decodeSerializableElement(
                            descriptor, 6, ((DeserializationStrategy)arr2[6].getValue()), dateExpire);
                    index |= 64;
                    break;
                }
                case 7: {
                    merchantTransactionId = cin.decodeStringElement(descriptor, 7);
                    index |= 128;
                    break;
                }
                case 8: {
                    // Index 8 is min_amount, read into string2. A null from the input is kept and
                    // still sets bit 256, so the mask records presence, not non-null.
                    string2 = (String)cin.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, string2);
                    index |= 256;
                    break;
                }
                case 9: {
                    string = (String)cin.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, string);
                    index |= 512;
                    break;
                }
                default: {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(modified);
                }
            }
        }

        // b must run after the loop and before the object is built.
        cin.endStructure(descriptor);
        // string2 holds index 8 and string holds index 9. The constructor takes them in that
        // order.
        return new OfframpQuoteResult(index, merchant, payoutMethod, amountIn, amountOut, apiRate, fees, dateExpire, merchantTransactionId, string2, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OfframpQuoteResultSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfframpQuoteResult result = (OfframpQuoteResult) value;
        // getClass on the encoder and the result throws NullPointerException for a null argument
        // before any structure is opened.
        encoder.getClass();
        result.getClass();
        SerialDescriptor descriptor = OfframpQuoteResultSerializer.descriptor;
        CompositeEncoder cout = encoder.beginStructure(descriptor);
        Lazy[] arr = OfframpQuoteResult.childSerializers;
        KSerializer merchantSerializer = (KSerializer) arr[0].getValue();
        AssetInfo3 v = result.merchant;
        // s2 takes maxAmount and s takes minAmount, matching indices 9 and 8 below. Swapping them
        // would write each amount under the other's name.
        String s2 = result.maxAmount;
        String s = result.minAmount;
        cout.encodeSerializableElement(descriptor, 0, merchantSerializer, v);
        cout.encodeSerializableElement(
                descriptor, 1, ((KSerializer)arr[1].getValue()), result.payoutMethod);
        cout.encodeStringElement(descriptor, 2, result.amountIn);
        cout.encodeStringElement(descriptor, 3, result.amountOut);
        cout.encodeStringElement(descriptor, 4, result.rate);
        cout.encodeSerializableElement(descriptor, 5, RampFeesSerializer.INSTANCE, result.fees);
        cout.encodeSerializableElement(descriptor, 6, ((KSerializer)arr[6].getValue()), result.dateExpire);
        cout.encodeStringElement(descriptor, 7, result.merchantTransactionId);
        // min_amount and max_amount are omitted when null unless f(descriptor) returns true.
        if(cout.shouldEncodeElementDefault(descriptor, 8) || s != null) {
            // With minAmount null and defaults not requested, index 8 is left out entirely, so
            // reading the output back never sets bit 256.
            cout.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, s);
        }
        if(cout.shouldEncodeElementDefault(descriptor, 9) || s2 != null) {
            cout.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, s2);
        }
        // Closes the block opened by beginStructure and must come after the last element.
        cout.endStructure(descriptor);
    }

    public OfframpQuoteResultSerializer() {
    }

    static {
        // The order of the k calls fixes each field's index; reordering breaks both serialize and
        // deserialize. The true flag marks the last two as optional.
        PluginGeneratedSerialDescriptor descriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.OfframpQuoteResult", INSTANCE, 10);
        // These names are the wire keys, in snake case while the model's fields use camel case, so
        // renaming a key changes the external format.
        descriptorImpl.addElement("merchant", false);
        descriptorImpl.addElement("payout_method", false);
        descriptorImpl.addElement("amount_in", false);
        descriptorImpl.addElement("amount_out", false);
        descriptorImpl.addElement("rate", false);
        descriptorImpl.addElement("fees", false);
        descriptorImpl.addElement("date_expire", false);
        descriptorImpl.addElement("merchant_transaction_id", false);
        // min_amount is index 8 and max_amount is index 9, which is why deserialize stores them in
        // string2 and string.
        descriptorImpl.addElement("min_amount", true);
        descriptorImpl.addElement("max_amount", true);
        descriptor = descriptorImpl;
    }
}
