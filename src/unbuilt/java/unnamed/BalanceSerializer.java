/*
 * Converts Balance objects to and from kotlinx.serialization formats as six nullable string
 * properties. A single descriptor is built once in the static block and shared by every method.
 * The order in which elements are added there fixes the indices that childSerializers, deserialize
 * and serialize all use. deserialize reads elements by index into locals and keeps a bitmask of
 * which ones arrived, then passes both to the Balance constructor. serialize reads the six
 * properties and writes them back in index order.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BalanceSerializer implements GeneratedSerializer {
    /**
     * This is the one shared instance. It is created inside the static block because the
     * descriptor needs a reference to it.
     */
    public static final BalanceSerializer INSTANCE;
    /**
     * Set only after all six elements are added, so getDescriptor never returns a partly built
     * descriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor, because the PluginGeneratedSerialDescriptor constructor
        // takes it as its serializer argument.
        BalanceSerializer _instance = new BalanceSerializer();
        INSTANCE = _instance;

        // All six elements are marked optional, so any property may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.Balance", _instance, 6);
        // Index 0. Moving or inserting an element here shifts every later index, so the cases in
        // deserialize and the element numbers in serialize would have to change with it.
        pluginGeneratedSerialDescriptor.addElement("currency", true);
        pluginGeneratedSerialDescriptor.addElement("equity", true);
        pluginGeneratedSerialDescriptor.addElement("available_balance", true);
        pluginGeneratedSerialDescriptor.addElement("transferable_balance", true);
        pluginGeneratedSerialDescriptor.addElement("unrealized_pnl_total", true);
        pluginGeneratedSerialDescriptor.addElement("collateral", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One StringSerializer is wrapped as nullable for all six entries, matching the nullable
        // decode and encode calls below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry k must serve element k as added above, because indices link the two.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        // Fetched once so that beginStructure, every element call and endStructure all receive the
        // same descriptor.
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        boolean decoding = true;
        // Bit k is set once element k has been read. For example, reading only currency and
        // collateral gives 1 | 32 = 33.
        int seen = 0;
        // Each local starts as null, so a property absent from the input reaches the constructor
        // as null with its bit in seen left clear.
        String currency = null;
        String equity = null;
        String availableBalance = null;
        String transferableBalance = null;
        String unrealizedPnlTotal = null;
        String collateral = null;
        while (decoding) {
            // -1 ends the object. The indices 0 to 5 follow the addElement order.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value. If a key repeats, the
                    // element is decoded again and the assignment keeps the newer result, while
                    // the bit stays set. For example, currency followed by currency again still
                    // gives a seen value of 1.
                    currency = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, currency);
                    seen |= 1;
                    continue;
                case 1:
                    equity = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, equity);
                    seen |= 2;
                    continue;
                case 2:
                    availableBalance = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, availableBalance);
                    seen |= 4;
                    continue;
                case 3:
                    transferableBalance = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, transferableBalance);
                    seen |= 8;
                    continue;
                case 4:
                    unrealizedPnlTotal = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, unrealizedPnlTotal);
                    seen |= 16;
                    continue;
                case 5:
                    collateral = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, collateral);
                    seen |= 32;
                    continue;
                // An index the descriptor does not have throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop ends normally.
        compositeDecoder.endStructure(descriptor2);
        // seen goes in as the first constructor argument, ahead of the six values in index order.
        // An input with only equity and collateral gives seen = 2 | 32 = 34, with the other four
        // values null.
        return new Balance(seen, currency, equity, availableBalance, transferableBalance, unrealizedPnlTotal, collateral);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call. deserialize and serialize rely on that
        // identity when they open and close structures.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Balance throws ClassCastException before anything is written.
        Balance balance = (Balance) value;
        // These calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        balance.getClass();
        // All six properties are copied into locals before the structure is opened, so the encoder
        // sees the values as they stood at this point.
        String collateral = balance.collateral;
        String unrealizedPnlTotal = balance.unrealizedPnlTotal;
        String transferableBalance = balance.transferableBalance;
        String availableBalance = balance.availableBalance;
        String equity = balance.equity;
        String currency = balance.currency;
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element write must fall between this call and endStructure, using the same
        // descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // A null property is written only when f asks for defaults to be encoded. Non-null
        // properties are always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || currency != null) {
            // For example, with only currency set and no request for defaults, this is the only
            // element written and the output holds a single property.
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, currency);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || equity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, equity);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || availableBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, availableBalance);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || transferableBalance != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, transferableBalance);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || unrealizedPnlTotal != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, unrealizedPnlTotal);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || collateral != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, collateral);
        }
        // Closes the structure after all six checks, so elements always come out in index order 0
        // to 5 whichever of them were skipped.
        compositeEncoder.endStructure(descriptor2);
    }
}
