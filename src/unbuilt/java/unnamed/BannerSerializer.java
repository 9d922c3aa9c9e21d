/*
 * Converts BannerModel to and from kotlinx.serialization formats using an eight-element
 * descriptor. deserialize reads elements in whatever order the decoder reports them, records each
 * index it sees in a bitmask and builds the model from that mask and the values. serialize always
 * writes the four required elements and writes each optional one only when it is non-null or when
 * the encoder asks for defaults. childSerializers and both directions must keep the same index
 * order.
 */
package unnamed;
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
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

public final class BannerSerializer implements GeneratedSerializer {
    /**
     * The descriptor's static block passes this shared instance as the owning serializer, so it
     * has to be assigned before that block runs, which the declaration order guarantees.
     */
    public static final BannerSerializer INSTANCE = new BannerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indices 0 to 7 follow this addElement order; the last four are marked optional
        // and the first four are not.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.Banner", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("chains", false);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("textColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        pluginGeneratedSerialDescriptor.addElement("button", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 takes its serializer from BannerModel's lazy table, and indices 4 to 7 wrap
        // their serializers with getNullable because those values may be null.
        Lazy[] lazySerializers = BannerModel.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[3].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ButtonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = BannerModel.childSerializers;
        boolean running = true;
        // Bitmask of decoded elements, where index n sets bit 1 << n; for example, a payload with
        // only the four required elements gives 1|2|4|8 = 15, and adding a button makes it 143.
        int i = 0;
        List list = null;
        String id = null;
        String title = null;
        String description = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Button3 button = null;
        while (running) {
            // An index of -1 means the decoder has no more elements, and any index outside 0 to 7
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    id = input.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    title = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    description = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    // Passes the current list as the previous value, which the decoder may merge
                    // into if the element repeats.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), list);
                    i |= 8;
                    continue;
                case 4:
                    str = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                    i |= 16;
                    continue;
                case 5:
                    str2 = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
                    i |= 32;
                    continue;
                case 6:
                    str3 = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    continue;
                case 7:
                    button = (Button3) input.decodeNullableSerializableElement(serialDescriptor, 7, ButtonSerializer.INSTANCE, button);
                    i |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Elements that were never read stay null here, and the mask passed alongside them tells
        // the constructor which indices were actually read.
        return new BannerModel(i, id, title, description, list, str, str2, str3, button);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BannerModel self = (BannerModel) value;
        // These getClass calls only dereference encoder and self, so a null for either throws
        // NullPointerException.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Required elements are written unconditionally, in index order 0 to 3.
        output.encodeStringElement(serialDescriptor, 0, self.id);
        output.encodeStringElement(serialDescriptor, 1, self.title);
        output.encodeStringElement(serialDescriptor, 2, self.description);
        output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) BannerModel.childSerializers[3].getValue(), self.chains);
        // An optional element is skipped when it is null unless shouldEncodeElementDefault returns
        // true, so a null image is normally left out rather than written as null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.image != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.image);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || self.textColor != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.textColor);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || self.backgroundColor != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.backgroundColor);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || self.button != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, ButtonSerializer.INSTANCE, self.button);
        }
        output.endStructure(serialDescriptor);
    }
}
