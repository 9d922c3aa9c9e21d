package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.function.BiConsumer;

public final class ByteArrayMerger implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) obj;
        ByteArrayOutputStream byteArrayOutputStream2 = (ByteArrayOutputStream) obj2;
        // Appends every byte of the second stream to the first. The second stream is left
        // unchanged, and argument order decides which stream grows.
        byteArrayOutputStream.write(byteArrayOutputStream2.toByteArray(), 0, byteArrayOutputStream2.size());
    }
}
