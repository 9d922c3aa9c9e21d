/*
 * kotlinx serializer for SectionLinks with three elements: a required boolean enabled, a nullable
 * optional items list and a nullable optional note string. Decoding reads the elements in any
 * order into locals and records which ones appeared in a bitmask handed to the constructor.
 * Encoding always writes enabled but writes the others only when non-null or when the encoder asks
 * for defaults.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class SectionLinksSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which refers back to this instance.
     */
    public static final SectionLinksSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SectionLinksSerializer sectionLinksSerializer = new SectionLinksSerializer();
        INSTANCE = sectionLinksSerializer;
        // Declares three elements. The flag marks each element as optional, so only enabled is
        // required.
        PluginGeneratedSerialDescriptor2 pluginGeneratedSerialDescriptor2 = new PluginGeneratedSerialDescriptor2("io.tradingapi.models.SectionLinks", sectionLinksSerializer, 3);
        pluginGeneratedSerialDescriptor2.addElement("enabled", false);
        pluginGeneratedSerialDescriptor2.addElement("items", true);
        pluginGeneratedSerialDescriptor2.addElement("note", true);
        descriptor = pluginGeneratedSerialDescriptor2;
    }

    /**
     * The list serializer comes lazily from the model's table at index 1, matching element 1.
     * Nullable wrappers let items and note decode as null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SectionLinks.serializers;
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor2);
        Lazy[] lazyArr = SectionLinks.serializers;
        // i is the seen-elements mask: bit 1 is enabled, 2 is items and 4 is note. Input carrying
        // enabled and note gives 5, which the constructor receives to tell supplied fields from
        // missing ones.
        int i = 0;
        boolean z = false;
        List list = null;
        String str = null;
        boolean z2 = true;
        while (z2) {
            // Index -1 ends the structure; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex == 0) {
                z = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor2, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                // The earlier value is passed back in, so a repeated items key is decoded against
                // what was already read.
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                str = (String) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            }
        }
        // The structure is closed before the object is built, after every element is consumed.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor2);
        return new SectionLinks(i, z, list, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        SectionLinks sectionLinks = (SectionLinks) obj;
        // These calls only serve as null checks, throwing NullPointerException for a null encoder
        // or value.
        encoder2.getClass();
        sectionLinks.getClass();
        SerialDescriptor pluginGeneratedSerialDescriptor2 = descriptor;
        CompositeEncoder elementEncoderBeginStructure = encoder2.beginStructure(pluginGeneratedSerialDescriptor2);
        Lazy[] lazyArr = SectionLinks.serializers;
        boolean z = sectionLinks.enabled;
        String str = sectionLinks.note;
        List list = sectionLinks.items;
        // enabled is written unconditionally because it is the required element.
        elementEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor2, 0, z);
        // A null items list is left out unless the encoder requests defaults.
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor2, 1) || list != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 1, (KSerializer) lazyArr[1].getValue(), list);
        }
        // note follows the same rule: omitted when null unless defaults are requested.
        if (elementEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor2, 2) || str != null) {
            elementEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 2, StringSerializer.INSTANCE, str);
        }
        elementEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor2);
    }
}
