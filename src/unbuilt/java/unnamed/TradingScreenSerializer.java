/*
 * Converts TradingScreen to and from a structured format with kotlinx.serialization, over eight
 * optional, nullable elements from type to flags. The static descriptor, childSerializers,
 * deserialize and serialize all use the same index for each element. Three of them take their
 * serializers lazily from TradingScreen.serializers at indexes 0, 3 and 6. deserialize collects
 * the values and a bit mask of the elements seen, then builds the object through the mask-taking
 * constructor; serialize writes each element only when it is non-null or the format asks for
 * defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class TradingScreenSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because the descriptor is built with INSTANCE.
     */
    public static final TradingScreenSerializer INSTANCE = new TradingScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Declaration order fixes each element's index 0 to 7; the names, mask bits and child
        // serializers must stay in this order.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.perpsapi.models.TradingScreen", INSTANCE, 8);
        // Every element is marked optional, so any of the eight may be absent from the input.
        serialDescriptorImpl.addElement("type", true);
        serialDescriptorImpl.addElement("market", true);
        serialDescriptorImpl.addElement("position", true);
        serialDescriptorImpl.addElement("open_orders", true);
        serialDescriptorImpl.addElement("balance", true);
        serialDescriptorImpl.addElement("leverage", true);
        serialDescriptorImpl.addElement("margin_mode", true);
        serialDescriptorImpl.addElement("flags", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Indexes 0, 3 and 6 take their serializers from TradingScreen.serializers; the rest use
        // fixed instances.
        Lazy[] $childSerializers = TradingScreen.serializers;
        // Every child is wrapped with getNullable, matching the nullable reads and writes used for
        // all eight elements. The array order must equal the descriptor's indexes.
        return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer)$childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(MarketSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PositionSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)$childSerializers[3].getValue()), BuiltinSerializersKt.getNullable(BalanceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)$childSerializers[6].getValue()), BuiltinSerializersKt.getNullable(TradingFlagsSerializer.INSTANCE)
                                                };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The same static descriptor is used for begin, every element read and end, so the indexes
        // here match those declared above.
        SerialDescriptor descriptor = TradingScreenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each getValue call below creates its serializer on first use and returns that same one
        // afterwards.
        Lazy[] $childSerializers = TradingScreen.serializers;
        boolean decodeElementIndex = true;
        // Bit i is set when element i is read; for example, reading only market and leverage gives
        // 2 | 32 = 34.
        int mask = 0;
        // Locals start as null, so a missing element is passed as null here with its mask bit
        // clear.
        TradingFlags tradingFlags = null;
        AccountType accountType = null;
        MarketInfo marketInfo = null;
        Position position = null;
        List list = null;
        Balance3 balance = null;
        Integer leverage = null;
        MarginMode tradingMode = null;
        while (decodeElementIndex) {
            // -1 ends the object. Elements may arrive in any order, and each read is passed the
            // previous value of its field.
            int elementIndex = composite.decodeElementIndex(descriptor);
            // An element that appears twice is read again with its current value passed in as
            // previousValue, and the local holds whatever that read returns. Its mask bit is set
            // either way.
            switch (elementIndex) {
                case -1: {
                    decodeElementIndex = false;
                    break;
                }
                case 0: {
                    // The serializer is fetched from the Lazy on each read, not once before the
                    // loop.
                    accountType = (AccountType)composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)$childSerializers[0].getValue(), accountType);
                    mask |= 1;
                    break;
                }
                case 1: {
                    marketInfo = (MarketInfo)composite.decodeNullableSerializableElement(descriptor, 1, MarketSerializer.INSTANCE, marketInfo);
                    mask |= 2;
                    break;
                }
                case 2: {
                    position = (Position)composite.decodeNullableSerializableElement(descriptor, 2, PositionSerializer.INSTANCE, position);
                    mask |= 4;
                    break;
                }
                case 3: {
                    // open_orders is read as a List by its lazily created serializer; the list's
                    // element type is set by that serializer, not here.
                    list = (List)composite.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)$childSerializers[3].getValue(), list);
                    mask |= 8;
                    break;
                }
                case 4: {
                    balance = (Balance3)composite.decodeNullableSerializableElement(descriptor, 4, BalanceSerializer.INSTANCE, balance);
                    mask |= 16;
                    break;
                }
                case 5: {
                    // leverage is a boxed Integer, so a null in the input stays null rather than
                    // becoming 0.
                    leverage = (Integer)composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, leverage);
                    mask |= 32;
                    break;
                }
                case 6: {
                    tradingMode = (MarginMode)composite.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)$childSerializers[6].getValue(), tradingMode);
                    mask |= 64;
                    break;
                }
                case 7: {
                    // flags is index 7 and bit 128, the highest; reading all eight elements gives
                    // a mask of 255.
                    tradingFlags = (TradingFlags)composite.decodeNullableSerializableElement(descriptor, 7, TradingFlagsSerializer.INSTANCE, tradingFlags);
                    mask |= 128;
                    break;
                }
                // An index the descriptor does not have throws UnknownFieldException.
                default: {
                    throw new UnknownFieldException(elementIndex);
                }
            }
        }
        // Ends the composite before the object is built; the mask tells TradingScreen which fields
        // were read.
        composite.endStructure(descriptor);
        // The arguments follow element index order, so tradingFlags, declared first among the
        // locals, is passed last.
        return new TradingScreen(mask, accountType, marketInfo, position, list, balance, leverage, tradingMode, tradingFlags);
    }

    /**
     * Returns the one descriptor built in the static block, so callers see the same eight element
     * names.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of another type fails here with ClassCastException before beginStructure is
        // called.
        TradingScreen self = (TradingScreen)value;
        SerialDescriptor descriptor = TradingScreenSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] $childSerializers = TradingScreen.serializers;
        // Each field is written when it is non-null or when output.f(descriptor) is true;
        // otherwise a null field is left out.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.type != null) {
            // Uses the same Lazy entry as deserialize at index 0, so both directions share one
            // serializer for type.
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer)$childSerializers[0].getValue(), self.type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.market != null) {
            output.encodeNullableSerializableElement(descriptor, 1, MarketSerializer.INSTANCE, self.market);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.position != null) {
            output.encodeNullableSerializableElement(descriptor, 2, PositionSerializer.INSTANCE, self.position);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.openOrders != null) {
            // openOrders at index 3 goes out through the list serializer from
            // TradingScreen.serializers. An empty list is non-null and so is always written.
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer)$childSerializers[3].getValue(), self.openOrders);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.balance != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BalanceSerializer.INSTANCE, self.balance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.leverage != null) {
            // A leverage of 0 is non-null and is written; only null can be skipped.
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, self.leverage);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.marginMode != null) {
            output.encodeNullableSerializableElement(descriptor, 6, (KSerializer)$childSerializers[6].getValue(), self.marginMode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.flags != null) {
            output.encodeNullableSerializableElement(descriptor, 7, TradingFlagsSerializer.INSTANCE, self.flags);
        }
        // endStructure closes the object after the last possible element, flags, so elements
        // always go out in index order 0 to 7.
        output.endStructure(descriptor);
    }
}
