/*
 * Serializes a JsonArray as a list whose elements each go through ItemSerializer, and rebuilds a
 * JsonArray from such a list. Each direction first passes its encoder or decoder to BytesEncoder,
 * then leaves element work to ItemSerializer.
 */
package unnamed;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Encodes RpcParams as a plain list of ItemSerializer elements and decodes the same list back into
 * RpcParams.
 */
public final class WrappedListSerializer implements KSerializer {
    public static final WrappedListSerializer INSTANCE;
    public static final WrappedListDescriptor DESCRIPTOR;
    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder input) {
        BytesEncoder.verifyDecoder(input);
        // Decoding reuses the library ArrayListSerializer over ItemSerializer, so the wire form is
        // a plain list.
        List list = (List) new ArrayListSerializer(ItemSerializer.INSTANCE).decode(input);
        return new JsonArray(list);
    }

    @Override
    public final void serialize(Encoder binaryEncoder, Object obj) {
        JsonArray params = (JsonArray) obj;
        binaryEncoder.getClass();
        params.getClass();
        BytesEncoder.verifyEncoder(binaryEncoder);
        // Encoding builds its own collection descriptor over ItemSerializer's descriptor and
        // passes that same descriptor to beginStructure, to every element and to endStructure.
        CollectionDescriptor descriptor = new CollectionDescriptor(Objects.requireNonNull(ItemSerializer.INSTANCE.getDescriptor()), (byte) 1);
        // The size is read once and the iterator advances exactly that many times, so params must
        // not change during encoding.
        int size = params.size();
        CompositeEncoder encoder = binaryEncoder.beginStructure(descriptor);
        Iterator iterator = params.iterator();
        for (int index = 0; index < size; index++) {
            // Element indices run from 0 to size minus 1, in the array's iteration order.
            encoder.encodeSerializableElement(descriptor, index, ItemSerializer.INSTANCE, iterator.next());
        }
        // Closing the structure after the last element ends the encoded list.
        encoder.endStructure(descriptor);
    }
    static {
        WrappedListSerializer wrappedListSerializer = new WrappedListSerializer();
        INSTANCE = wrappedListSerializer;
        DESCRIPTOR = WrappedListDescriptor.INSTANCE;
    }
}
