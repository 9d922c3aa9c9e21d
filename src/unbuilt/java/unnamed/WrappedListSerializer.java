package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Encodes RpcParams as a plain list of ItemSerializer elements and decodes the same list back into
 * RpcParams.
 */
public final class WrappedListSerializer implements lb9 {
    public static final WrappedListSerializer INSTANCE;
    public static final WrappedListDescriptor DESCRIPTOR;
    @Override
    public final lbi getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(iw4 input) {
        BytesEncoder.verifyDecoder(input);
        List list = (List) new SerializerWrapper(ItemSerializer.INSTANCE, (byte) 0).decode(input);
        return new RpcParams(list);
    }

    @Override
    public final void serialize(Encoder2 binaryEncoder, Object obj) {
        RpcParams params = (RpcParams) obj;
        binaryEncoder.getClass();
        params.getClass();
        BytesEncoder.verifyEncoder(binaryEncoder);
        CollectionDescriptor descriptor = new CollectionDescriptor(Objects.requireNonNull(ItemSerializer.INSTANCE.getDescriptor()), (byte) 1);
        // The size is read once and the iterator advances exactly that many times, so params must
        // not change during encoding.
        int size = params.size();
        ElementEncoder encoder = binaryEncoder.beginStructure(descriptor);
        Iterator iterator = params.iterator();
        for (int index = 0; index < size; index++) {
            encoder.encodeSerializableElement(descriptor, index, ItemSerializer.INSTANCE, iterator.next());
        }
        encoder.endStructure(descriptor);
    }
    static {
        WrappedListSerializer wrappedListSerializer = new WrappedListSerializer();
        INSTANCE = wrappedListSerializer;
        DESCRIPTOR = WrappedListDescriptor.INSTANCE;
    }
}
