/*
 * kotlinx.serialization serializer for ExtendedCryptoList, a two-element structure made of filter
 * (AssetType2) and a nullable preferredCurrency string. The static block builds the single
 * INSTANCE and a descriptor that marks both elements optional. childSerializers, deserialize and
 * serialize all take the filter serializer from the lazily resolved
 * ExtendedCryptoList.childSerializers array. Decoding accepts the elements in any order and
 * records which ones arrived in a bit mask that it passes to the constructor. Encoding leaves out
 * values equal to their defaults unless the format asks for defaults.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ExtendedCryptoListSerializer implements GeneratedSerializer {
    public static final ExtendedCryptoListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExtendedCryptoListSerializer extendedCryptoListSerializer = new ExtendedCryptoListSerializer();
        INSTANCE = extendedCryptoListSerializer;
        // The element count 2 must match the two addElement calls below, and their order sets
        // indices 0 and 1.
        PluginGeneratedSerialDescriptor cd = new PluginGeneratedSerialDescriptor("com.peldevex.deposit.WithdrawRoutes.ExtendedCryptoList", extendedCryptoListSerializer, 2);
        // true marks the element optional, so it may be absent from the input.
        cd.addElement("filter", true);
        cd.addElement("preferredCurrency", true);
        descriptor = cd;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 1 wraps the string serializer in getNullable so that a null preferredCurrency
        // can be written and read.
        return new KSerializer[]{(KSerializer) ExtendedCryptoList.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ExtendedCryptoList.childSerializers;
        boolean reading = true;
        // i is the presence mask: bit 1 means filter was read and bit 2 means preferredCurrency
        // was read. For example, input holding only preferredCurrency gives i = 2.
        int i = 0;
        String str = null;
        AssetType2 filter = null;
        while (reading) {
            // -1 signals that the structure has no more elements and ends the loop.
            int index = decoder2.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current filter is passed as the previous value in case the element
                    // appears more than once.
                    filter = (AssetType2) decoder2.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), filter);
                    i |= 1;
                } else if (index == 1) {
                    str = (String) decoder2.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else {
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder can finish the enclosing structure.
        decoder2.endStructure(serialDescriptor);
        return new ExtendedCryptoList(i, filter, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ExtendedCryptoList extendedCryptoList = (ExtendedCryptoList) value;
        // The getClass calls throw NullPointerException early when the encoder or the value is
        // null.
        encoder.getClass();
        extendedCryptoList.getClass();
        String str = extendedCryptoList.preferredCurrency;
        AssetType2 filter = extendedCryptoList.filter;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ExtendedCryptoList.childSerializers;
        // filter is written when the format wants defaults or when it differs from AssetType2.All.
        // For example, All with defaults off is omitted.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 0) || filter != AssetType2.All) {
            encoder2.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), filter);
        }
        // In the same way, a null preferredCurrency is omitted unless the format asks for
        // defaults.
        if (encoder2.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            encoder2.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        encoder2.endStructure(serialDescriptor);
    }
}
