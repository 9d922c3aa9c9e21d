/*
 * Serializes int arrays held in IntArrayValue one element at a time, each as an inline int through
 * the kotlinx.serialization composite encoder and decoder. Decoding appends each element to an
 * IntArrayBuilder, which grows its buffer as elements arrive. Encoding walks the stored array up
 * to a given size. A single shared INSTANCE is built with UInt32Serializer as the element
 * serializer.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntArrayCodec extends PrimitiveCodec {

    public static final IntArrayCodec INSTANCE;

    static {

        UInt32.Companion companion = UInt32.Companion;
        INSTANCE = new IntArrayCodec(UInt32Serializer.INSTANCE);
    }


    @Override
    public int collectionSize(Object collectionHeaderId) {
        IntArrayValue intArrayValue = (IntArrayValue) collectionHeaderId;
        int[] arr = intArrayValue.storage;
        return arr.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object target) {
        IntArrayBuilder builder = (IntArrayBuilder) target;
        builder.getClass();
        // Each element is read through an inline decoder for its index and then unboxed as a plain
        // int.
        int element = decoder.decodeInlineElement(descriptor, index).decodeInt();
        UInt32.Companion companion = UInt32.Companion;
        // The store below writes at buffer[position], so capacity is ensured first.
        ArrayBuilder.ensureCapacity(builder);
        int[] content = builder.buffer;
        int size = builder.position;
        // Post-increment stores into the old position. At position 3, for example, the element
        // goes into slot 3 and position becomes 4.
        builder.position++;
        content[size] = element;
    }

    @Override
    public ArrayBuilder builder() {
        // Starts with room for 10 elements; position 0 means nothing has been read yet.
        int[] content = new int[10];
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = content;
        builder.position = 0;
        return builder;
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object input, int collectionSize) {
        // The input must be an IntArrayValue; any other type throws ClassCastException.
        int[] content = ((IntArrayValue) input).storage;
        encoder.getClass();
        // Only the first collectionSize elements are written, so collectionSize must not exceed
        // the storage length.
        for (int index = 0; index < collectionSize; index++) {
            // Each element gets its own inline encoder, taken from the shared descriptor at its
            // index.
            Encoder elementEncoder = encoder.encodeInlineElement(descriptor, index);
            int element = content[index];
            UInt32.Companion companion = UInt32.Companion;
            elementEncoder.encodeInt(element);
        }
    }

    public IntArrayCodec(ElementSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
