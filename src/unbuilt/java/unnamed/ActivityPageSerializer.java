/*
 * kotlinx.serialization serializer for ActivityPage, a structure with three optional, nullable
 * elements: items, next_cursor and last_sort_ts. A single shared instance owns a descriptor built
 * once in the static block. Decoding loops over the element indices the format reports, stores
 * each value and sets one bit per element seen, then passes the mask and values to the
 * ActivityPage constructor. Encoding writes the elements in descriptor order and leaves out null
 * ones unless the format wants defaults. The list and timestamp serializers come from
 * ActivityPage.childSerializers at indices 0 and 2, so that array must follow the descriptor's
 * element order.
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

import java.time.OffsetDateTime;
import java.util.List;

public final class ActivityPageSerializer implements GeneratedSerializer {
    public static final ActivityPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor takes it as its
        // generated serializer.
        ActivityPageSerializer itemPageSerializer = new ActivityPageSerializer();
        INSTANCE = itemPageSerializer;
        // The element count 3 must match the three addElement calls and the indices handled in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.ActivityPage", itemPageSerializer, 3);
        // Passing true marks each element optional, so input may omit any of them without failing;
        // an omitted element stays null and its bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("next_cursor", true);
        pluginGeneratedSerialDescriptor.addElement("last_sort_ts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] kSerializerArr = ActivityPage.childSerializers;
        // Every child serializer is wrapped as nullable; slot 1 of the lazy array is not read
        // because the cursor uses the built-in String serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) kSerializerArr[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder cVar) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = cVar.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = ActivityPage.childSerializers;
        // Loop flag that stays 1 until decodeElementIndex reports -1 for the end of the structure.
        int iJ = 1;
        // Bit 0 is items, bit 1 is next_cursor and bit 2 is last_sort_ts; for example, input
        // holding only items and last_sort_ts ends with 1 | 4 = 5.
        int bitMask = 0;
        List list = null;
        String string = null;
        OffsetDateTime offsetDateTime = null;
        while (iJ != 0) {
            // Indices can arrive in any order the format chooses; an element seen twice is decoded
            // again, with its earlier value passed in as the previous value.
            int index = compositeDecoderC.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            offsetDateTime = (OffsetDateTime) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) kSerializerArr[2].getValue(), offsetDateTime);
                            bitMask |= 4;
                            continue;
                        }
                        // An index the descriptor does not have throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    string = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string);
                    bitMask |= 2;
                    continue;
                }
                list = (List) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) kSerializerArr[0].getValue(), list);
                bitMask |= 1;
                continue;
            }
            // Only -1 reaches here, which clears the flag and ends the loop.
            iJ = 0;
        }
        // endStructure has to follow the loop so the decoder can consume the end of the structure
        // before the object is built.
        compositeDecoderC.endStructure(serialDescriptor);
        // Elements missing from the input arrive here as null, alongside a mask with their bits
        // clear.
        return new ActivityPage(bitMask, list, string, offsetDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder2, Object obj) {
        ActivityPage itemPage = (ActivityPage) obj;
        // getClass() on the encoder and the value throws NullPointerException early when either is
        // null.
        encoder2.getClass();
        itemPage.getClass();
        OffsetDateTime lastSortTs = itemPage.lastSortTs;
        String nextCursor = itemPage.nextCursor;
        List items = itemPage.items;
        SerialDescriptor serialDescriptor = descriptor;
        // The composite encoder returned here writes the elements, and endStructure must close it
        // after the three writes.
        CompositeEncoder cVarC = encoder2.beginStructure(serialDescriptor);
        Lazy[] kSerializerArr = ActivityPage.childSerializers;
        // null elements are written only when the format asks for default values
        if (cVarC.shouldEncodeElementDefault(serialDescriptor, 0) || items != null) {
            cVarC.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) kSerializerArr[0].getValue(), items);
        }
        if (cVarC.shouldEncodeElementDefault(serialDescriptor, 1) || nextCursor != null) {
            cVarC.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextCursor);
        }
        if (cVarC.shouldEncodeElementDefault(serialDescriptor, 2) || lastSortTs != null) {
            cVarC.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) kSerializerArr[2].getValue(), lastSortTs);
        }
        cVarC.endStructure(serialDescriptor);
    }
}
