/*
 * Pairs a KeyReference with a byte array. A null array is rejected with NullPointerException, but
 * the key is stored without a check.
 */
package unnamed;

public final class KeyedBytes {
    public final byte[] bytes;
    public final KeyReference key;

    public KeyedBytes(KeyReference key, byte[] bytes) {
        bytes.getClass();
        this.key = key;
        this.bytes = bytes;
    }
}
