/*
 * Appends every byte buffered in the source ByteArrayOutputStream to the end of the target stream,
 * casting both untyped arguments; the source keeps its contents.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.function.BiConsumer;

public final class ByteArrayMerger implements BiConsumer {
    @Override
    public final void accept(Object target, Object source) {
        ByteArrayOutputStream targetStream = (ByteArrayOutputStream) target;
        ByteArrayOutputStream sourceStream = (ByteArrayOutputStream) source;
        targetStream.write(sourceStream.toByteArray(), 0, sourceStream.size());
    }
}
