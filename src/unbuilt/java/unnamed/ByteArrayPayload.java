/*
 * Holds a byte array payload together with a key, passing false to the ValueHolder7 constructor.
 */
package unnamed;

public final class ByteArrayPayload extends ValueHolder7 {
    public final byte[] data;
    
    public ByteArrayPayload(final CharCodeKey key, final byte[] array) {
        super(key, false);
        this.data = ArrayUtils3.cloneBytes(array);
    }
}
