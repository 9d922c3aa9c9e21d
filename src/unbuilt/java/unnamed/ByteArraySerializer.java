/*
 * Serializer for ByteArrayWrapper values that encodes and decodes the array one inline byte
 * element at a time through the element descriptor this.b. Decoding fills a GrowableByteBuffer
 * that starts with room for 10 bytes and grows when needed, and encoding writes the elements
 * straight from the wrapped array.
 */
package unnamed;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends c0g {
    public static final ByteArraySerializer INSTANCE;

    static {
        INSTANCE = new ByteArraySerializer(tjl.a);
    }

    public ByteArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int d(Object obj) {
        // The element count is the length of the wrapped array.
        return ((ByteArrayWrapper) obj).bytes.length;
    }

    @Override
    public final void f(CompositeDecoder compositeDecoder, int i, Object obj) {
        GrowableByteBuffer growableByteBuffer = (GrowableByteBuffer) obj;
        // Index i picks the inline element to decode. The byte is stored at position size, and
        // size then moves forward by one.
        byte b = compositeDecoder.decodeInlineElement(this.b, i).decodeByte();
        Companion5 companion5 = UnsignedByte.Companion;
        // Make room for one more byte before appending it.
        PrimitiveBuilder.ensureCapacity(growableByteBuffer);
        growableByteBuffer.buffer[growableByteBuffer.size++] = b;
    }

    @Override
    public final PrimitiveBuilder i() {
        byte[] bArr = new byte[10];
        GrowableByteBuffer growableByteBuffer = new GrowableByteBuffer();
        growableByteBuffer.buffer = bArr;
        growableByteBuffer.size = 0;
        return growableByteBuffer;
    }

    @Override
    public final void j(CompositeEncoder elementEncoder, Object obj, int i) {
        byte[] bArr = ((ByteArrayWrapper) obj).bytes;
        // Only the first i bytes are written, so i must not exceed the array length or the
        // indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            Encoder encodeElement = elementEncoder.encodeElement(this.b, i2);
            byte b = bArr[i2];
            Companion5 companion5 = UnsignedByte.Companion;
            encodeElement.encodeByte(b);
        }
    }
}
