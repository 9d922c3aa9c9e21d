/*
 * Converts ExchangeLayoutProvider values to and from a structure of two elements: a required slug
 * at index 0 and a nullable, optional limits at index 1. The static block builds the singleton and
 * its descriptor once. deserialize reads elements in the order the decoder reports them and
 * records each one it sees in a bitmask, which it passes to the model's constructor. serialize
 * always writes the slug, but writes limits only when it is present or when the format asks for
 * default values.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ExchangeLayoutProviderSerializer implements GeneratedSerializer {
    public static final ExchangeLayoutProviderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExchangeLayoutProviderSerializer exchangeLayoutProviderSerializer = new ExchangeLayoutProviderSerializer();
        INSTANCE = exchangeLayoutProviderSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.exchangeapi.models.ExchangeLayoutProvider", exchangeLayoutProviderSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("slug", false);
        // Marking limits as optional lets decoding accept input in which limits is missing.
        pluginGeneratedSerialDescriptor.addElement("limits", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the slug serializer comes from the model's
        // shared lazy array, and limits is wrapped so that it accepts null.
        return new KSerializer[]{(KSerializer) ExchangeLayoutProvider.childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(ExchangeLimitsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ExchangeLayoutProvider.childSerializers;
        Object obj = null;
        Object obj2 = null;
        // Bit 0 is set once the slug is read and bit 1 once limits is read: both present gives 3,
        // only the slug gives 1.
        int i = 0;
        boolean z = true;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements; any index above 1 is rejected
            // with UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, ExchangeLimitsSerializer.INSTANCE, obj);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    obj2 = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), obj2);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the constructor together with both decoded values; a field that was
        // never read is still null here.
        return new ExchangeLayoutProvider(i, (AssetInfo3) obj2, (ExchangeLimits) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ExchangeLayoutProvider value = (ExchangeLayoutProvider) obj;
        // The getClass calls throw a NullPointerException if the encoder or the value is null,
        // before anything is written.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer serializer = (KSerializer) ExchangeLayoutProvider.childSerializers[0].getValue();
        AssetInfo3 assetInfo3 = value.slug;
        ExchangeLimits exchangeLimits = value.limits;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializer, assetInfo3);
        // A null limits is left out of the output unless the format asks for default values to be
        // encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || exchangeLimits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, ExchangeLimitsSerializer.INSTANCE, exchangeLimits);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
