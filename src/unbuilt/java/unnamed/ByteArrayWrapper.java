/*
 * Keeps bytes passed through ArrayUtils3.cloneBytes, and each openStream wraps a fresh cloneBytes
 * result in a new OctetStringValue.
 */
package unnamed;

public final class ByteArrayWrapper extends AbstractSequence {
    public final byte[] data;

    public ByteArrayWrapper(byte[] bArr) {
        this.data = ArrayUtils3.cloneBytes(bArr);
    }

    @Override
    public final PrimitiveType openStream() {
        return new OctetStringValue(ArrayUtils3.cloneBytes(this.data));
    }
}
