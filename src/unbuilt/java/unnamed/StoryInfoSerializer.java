/*
 * Converts StoryInfo to and from a kotlinx.serialization structure named
 * io.tonendpointapi.models.StoryInfo with five elements: story_id, pages, preview, is_auto_show
 * and main_screen. The static block creates INSTANCE first and hands it to the descriptor, which
 * both directions then read through getDescriptor. deserialize loops over element indices, storing
 * each value in a local and setting its bit in a mask, then builds StoryInfo from the mask and the
 * five locals. serialize writes the two required fields unconditionally and each optional one
 * under a default check.
 */
package unnamed;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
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

/**
 * Serializer for StoryInfo; story_id and pages are required, and the other three fields are
 * optional.
 */
public final class StoryInfoSerializer implements GeneratedSerializer {
    public static final StoryInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoryInfoSerializer storyInfoSerializer = new StoryInfoSerializer();
        INSTANCE = storyInfoSerializer;
        // Declaration order fixes the indices 0 to 4 used by decode and encode below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.tonendpointapi.models.StoryInfo", storyInfoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("story_id", false);
        pluginGeneratedSerialDescriptor.addElement("pages", false);
        pluginGeneratedSerialDescriptor.addElement("preview", true);
        pluginGeneratedSerialDescriptor.addElement("is_auto_show", true);
        pluginGeneratedSerialDescriptor.addElement("main_screen", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is read from StoryInfo's lazy array, so the pages serializer is built once and
        // reused by decode and encode.
        Lazy[] lazyArr = StoryInfo.$childSerializers;
        // Entries follow descriptor index order; the three optional fields accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ConfigSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = StoryInfo.$childSerializers;
        // Each local starts as null and keeps that value when its field never appears in the
        // input.
        String str = null;
        List list = null;
        String str2 = null;
        Boolean bool = null;
        StoryMainScreen storyMainScreen = null;
        boolean z = true;
        // Presence bitmask where field n sets bit n. For example, decoding only story_id and pages
        // gives 3.
        int i = 0;
        while (z) {
            int j = composite.decodeElementIndex(descriptor2);
            // -1 ends the loop; fields may arrive in any order.
            if (j == -1) {
                z = false;
            } else if (j == 0) {
                // story_id is decoded as a plain string, unlike index 2, so it has no nullable
                // form.
                str = composite.decodeStringElement(descriptor2, 0);
                i |= 1;
            } else if (j == 1) {
                // pages has no nullable wrapper, unlike indices 2 to 4.
                list = (List) composite.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                i |= 2;
            } else if (j == 2) {
                // An explicit null for preview still sets bit 2 (value 4), so the mask records
                // that the key was present.
                str2 = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (j == 3) {
                bool = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, bool);
                i |= 8;
            } else {
                if (j != 4) {
                    // Any index above 4 is rejected.
                    DecoderErrors.throwUnknownField(j);
                    return null;
                }
                storyMainScreen = (StoryMainScreen) composite.decodeNullableSerializableElement(descriptor2, 4, ConfigSerializer.INSTANCE, storyMainScreen);
                // Bit 16 is the highest, so an object with all five fields yields mask 31.
                i |= 16;
            }
        }
        composite.endStructure(descriptor2);
        // StoryInfo receives the mask with the values; for input holding only story_id and preview
        // the mask is 5.
        return new StoryInfo(i, str, list, str2, bool, storyMainScreen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoryInfo storyInfo = (StoryInfo) obj;
        // getClass on both arguments makes a null encoder or value fail before any output starts.
        encoder.getClass();
        storyInfo.getClass();
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = StoryInfo.$childSerializers;
        // The two required fields are always written.
        composite.encodeStringElement(descriptor2, 0, storyInfo.storyId);
        // pages goes through the same lazily built serializer as in deserialize, so both
        // directions agree on the list format.
        composite.encodeSerializableElement(descriptor2, 1, (KSerializer) lazyArr[1].getValue(), storyInfo.pages);
        // The check is made per element, so each optional field can be written or skipped
        // independently.
        boolean f = composite.shouldEncodeElementDefault(descriptor2, 2);
        String str = storyInfo.preview;
        // Optional fields are written when f reports true or the value is non-null; otherwise a
        // null value is left out.
        if (f || str != null) {
            composite.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
        }
        boolean f2 = composite.shouldEncodeElementDefault(descriptor2, 3);
        Boolean bool = storyInfo.isAutoShow;
        // A null is_auto_show is omitted unless f2 is true; true and false are both written.
        if (f2 || bool != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, BooleanSerializer.INSTANCE, bool);
        }
        boolean f3 = composite.shouldEncodeElementDefault(descriptor2, 4);
        StoryMainScreen storyMainScreen = storyInfo.mainScreen;
        // The same rule applies to main_screen, through ConfigSerializer, which deserialize also
        // uses for index 4.
        if (f3 || storyMainScreen != null) {
            composite.encodeNullableSerializableElement(descriptor2, 4, ConfigSerializer.INSTANCE, storyMainScreen);
        }
        // endStructure closes the object opened by beginStructure; the output is complete only
        // after this call.
        composite.endStructure(descriptor2);
    }
}
