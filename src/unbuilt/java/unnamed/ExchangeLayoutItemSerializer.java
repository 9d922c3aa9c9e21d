/*
 * Converts ExchangeLayoutItem to and from kotlinx.serialization structures under the serial name
 * set in the descriptor. The static descriptor fixes six elements by index. childSerializers,
 * deserialize and serialize all follow that index order and share the lazy serializers in
 * ExchangeLayoutItem.childSerializers for index 0 (type) and index 5 (assets). Decoding collects
 * each value into a local plus a bit mask of seen fields and hands both to the constructor.
 * Encoding always writes the first four fields and writes the two optional ones only when the
 * checks below pass.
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

public final class ExchangeLayoutItemSerializer implements GeneratedSerializer {
    public static final ExchangeLayoutItemSerializer INSTANCE = new ExchangeLayoutItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 6 must match the addElement calls below, and each element's index is its call
        // order, 0 to 5.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeLayoutItem", INSTANCE, 6);
        serialDescriptorImpl.addElement("type", false);
        serialDescriptorImpl.addElement("title", false);
        serialDescriptorImpl.addElement("description", false);
        serialDescriptorImpl.addElement("image", false);
        // The true flag marks preferred_currency and assets as optional, while the first four
        // elements are required.
        serialDescriptorImpl.addElement("preferred_currency", true);
        serialDescriptorImpl.addElement("assets", true);
        descriptor = serialDescriptorImpl;
    }

    public ExchangeLayoutItemSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 and 5 come from the model's Lazy array, so those serializers are built on
        // first use; the nullable wrappers match the two optional fields.
        Lazy[] lazySerializers = ExchangeLayoutItem.childSerializers;
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ExchangeLayoutItem.childSerializers;
        boolean z = true;
        // Starts with no bits set, so a field that never appears in the input leaves its bit
        // clear.
        int i = 0;
        CurrencyType2 currencyType2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        while (z) {
            // A value of -1 ends the object. Any unknown index aborts through
            // SerializationHelper.d and yields null.
            int j = c.decodeElementIndex(serialDescriptor);
            switch (j) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current local is passed as the previous value, which is null unless
                    // index 0 already appeared earlier in the same object.
                    currencyType2 = (CurrencyType2) c.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), currencyType2);
                    // Bit n of i records that index n was read. For example, type, title and
                    // assets give 1|2|32 = 35.
                    i |= 1;
                    break;
                case 1:
                    str = c.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = c.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Read through the nullable path, so an explicit null for preferred_currency
                    // is accepted and still sets bit 16.
                    str4 = (String) c.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    list = (List) c.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), list);
                    i |= 32;
                    break;
                // Any index outside -1 to 5 throws UnknownFieldException carrying that index, so
                // nothing is returned for such input.
                default:
                    throw new UnknownFieldException(j);
            }
        }
        c.endStructure(serialDescriptor);
        // The seen-mask goes to the constructor together with the values, so absent optional
        // fields can be told apart from explicit ones.
        return new ExchangeLayoutItem(i, currencyType2, str, str2, str3, str4, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeLayoutItem exchangeLayoutItem = (ExchangeLayoutItem) obj;
        // Calling getClass on the encoder and on the item throws NullPointerException for a null
        // argument before anything is written.
        encoder.getClass();
        exchangeLayoutItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder ir = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ExchangeLayoutItem.childSerializers;
        // The required fields are written in index order with no condition.
        ir.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), exchangeLayoutItem.type);
        ir.encodeStringElement(serialDescriptor, 1, exchangeLayoutItem.title);
        ir.encodeStringElement(serialDescriptor, 2, exchangeLayoutItem.description);
        ir.encodeStringElement(serialDescriptor, 3, exchangeLayoutItem.image);
        // Optional fields are written only when non-null, unless ir.f asks for every field to be
        // encoded.
        if (ir.shouldEncodeElementDefault(serialDescriptor, 4) || exchangeLayoutItem.preferredCurrency != null) {
            ir.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, exchangeLayoutItem.preferredCurrency);
        }
        if (ir.shouldEncodeElementDefault(serialDescriptor, 5) || exchangeLayoutItem.assets != null) {
            ir.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), exchangeLayoutItem.assets);
        }
        // Closes the structure that beginStructure opened; it runs after both optional checks
        // whether or not they wrote anything.
        ir.endStructure(serialDescriptor);
    }
}
