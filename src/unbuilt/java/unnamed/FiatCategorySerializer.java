/*
 * Serializer for FiatCategory with a six-element descriptor: three required strings (type, title,
 * subtitle), then an optional assets list, badge string and items list. Both list serializers come
 * lazily from FiatCategory.childSerializers at slots 3 and 5, so that array must keep those slots
 * aligned with the descriptor. deserialize gathers fields and a seen-bit mask in one pass.
 * serialize always writes the three required strings and writes the optional elements only when
 * non-null or when defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class FiatCategorySerializer implements GeneratedSerializer {
    public static final FiatCategorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FiatCategorySerializer instance = new FiatCategorySerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.FiatCategory", instance, 6);
        // false marks type, title and subtitle as required; assets, badge and items below are
        // optional.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("subtitle", false);
        serialDescriptor.addElement("assets", true);
        serialDescriptor.addElement("badge", true);
        serialDescriptor.addElement("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 3 and 5 hold Lazy serializers for the two lists, and getValue creates each one on
        // first use.
        Lazy[] lazySerializers = FiatCategory.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Required strings use the plain serializer and optional elements are wrapped nullable,
        // giving one entry per descriptor element in order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FiatCategorySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = FiatCategory.childSerializers;
        boolean decoding = true;
        // Bits 1, 2 and 4 record the required strings, and 8, 0x10 and 0x20 the optional fields.
        // For example, type, title, subtitle and items give 1+2+4+0x20 = 0x27.
        int seenMask = 0;
        String type = null;
        String title = null;
        String subtitle = null;
        List assets = null;
        String badge = null;
        List items = null;

        while (decoding) {
            // -1 ends the loop once the decoder has no more elements. Any other index outside 0 to
            // 5 falls to the default branch.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    type = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    title = composite.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    subtitle = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The list serializer is taken from the same lazy slot that childSerializers
                    // reports, so decoding and the declared element kind stay consistent.
                    assets = (List) composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), assets);
                    seenMask |= 8;
                    break;
                case 4:
                    // The result is cast back to String because the generic call returns Object
                    // here.
                    badge = (String) composite.decodeSerializableElement(descriptor, 4, StringSerializer.INSTANCE, badge);
                    seenMask |= 0x10;
                    break;
                case 5:
                    items = (List) composite.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), items);
                    seenMask |= 0x20;
                    break;
                default:
                    // An index the descriptor does not have throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The mask goes to the constructor first, ahead of the six values. Any field never read is
        // still null here.
        return new FiatCategory(seenMask, type, title, subtitle, assets, badge, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FiatCategory category = (FiatCategory) value;
        SerialDescriptor descriptor = FiatCategorySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = FiatCategory.childSerializers;
        String type = category.type;
        List items = category.items;
        String badge = category.badge;
        List assets = category.assets;
        // The three required strings are written unconditionally in index order 0 to 2, before any
        // optional element.
        composite.encodeStringElement(descriptor, 0, type);
        composite.encodeStringElement(descriptor, 1, category.title);
        composite.encodeStringElement(descriptor, 2, category.subtitle);
        // Optional elements are skipped when null unless the format requests defaults. The list
        // serializer again comes from slot 3 of the lazy array.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || assets != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), assets);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || badge != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, badge);
        }

        // Items uses slot 5 of the lazy array, matching the element index written.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || items != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), items);
        }

        composite.endStructure(descriptor);
    }
}
