/*
 * Serializes long arrays for kotlinx.serialization. Encoding writes elements one by one in index
 * order. Decoding fills a LongArrayBuilder one decoded long per call to f, tracking the next free
 * slot in its position field. One shared instance uses LongSerializer for the elements.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    /**
     * Created once in the static block below; callers share it rather than constructing their own.
     */
    public static final LongArraySerializer instance;

    static {
        instance = new LongArraySerializer(LongSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        // Throws on a null array.
        array.getClass();
        return array.length;
    }

    @Override
    public final void f(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        // The value is read before the builder is touched, so a failed decode leaves buffer and
        // position unchanged.
        long value = compositeDecoder.decodeLongElement(this.descriptor, i);
        PrimitiveArrayBuilder.c(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        // Writes at the old position, then advances by one.
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public final PrimitiveArrayBuilder builder() {
        LongArrayBuilder builder = new LongArrayBuilder();
        // Starts with room for 10 longs.
        long[] buffer = new long[10];
        builder.buffer = buffer;
        // Position counts the decoded elements, so zero means an empty builder.
        builder.position = 0;
        return builder;
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        long[] array = (long[]) obj;
        // Both arguments are null-checked before any element is written.
        compositeEncoder.getClass();
        array.getClass();
        // Writes only the first i elements, which may be fewer than the array holds.
        for (int index = 0; index < i; index++) {
            // The same index serves as the element index in the descriptor and in the array.
            compositeEncoder.encodeLongElement(this.descriptor, index, array[index]);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
