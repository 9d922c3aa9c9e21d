/*
 * Holds a byte array by reference, because the constructor stores it without copying it.
 */
package unnamed;

public final class ByteWrapper {
    public final byte[] bytes;

    public ByteWrapper(byte[] bytes) {
        this.bytes = bytes;
    }
}
