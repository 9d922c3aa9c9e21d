/*
 * Holds two byte arrays next to a SmallByte, either given separately and cloned, or cut from one
 * encoding at byte 32.
 */
package unnamed;

public final class SplitBytesParams extends ValueHolder7 {

    public final byte[] head;
    public final byte[] tail;

    public SplitBytesParams(SmallByte smallByte, byte[] headBytes, byte[] tailBytes) {
        super(smallByte, false);
        this.head = ArrayUtils3.cloneBytes(headBytes);
        this.tail = ArrayUtils3.cloneBytes(tailBytes);
    }

    public SplitBytesParams(SmallByte smallByte, byte[] encoded) {
        super(smallByte, false);
        // Example: a 64-byte encoding gives a 32-byte head and a 32-byte tail.
        this.head = ArrayUtils3.copyOfRange(encoded, 0, 32);
        this.tail = ArrayUtils3.copyOfRange(encoded, 32, encoded.length);
    }
}
