/*
 * Holder whose only state is a mutable byte array, null until set.
 */
package unnamed;

public final class ByteArrayHolder implements Holder {
    public byte[] bytes;
}
