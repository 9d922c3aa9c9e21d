/*
 * Declares two byte-array operations: installing a key, and processing an array under a boolean
 * flag to return an int.
 */
package unnamed;

public interface ByteProcessor {
    int process(boolean z, byte[] bArr);

    void setKey(byte[] bArr);
}
