/*
 * Holds a CipherParameters value next to its own copy of a byte range, so later writes to the
 * caller's array do not change the stored bytes.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public final class ByteArraySlice implements CipherParameters {
    public final byte[] bytes;
    public final CipherParameters delegate;

    public ByteArraySlice(CipherParameters cipherParameters, byte[] data) {
        this(cipherParameters, data, 0, data.length);
    }

    public ByteArraySlice(CipherParameters delegate, byte[] data, int off, int len) {
        this.bytes = new byte[len];
        this.delegate = delegate;
        // A negative len fails when the array is created, and a range past the end of data makes
        // arraycopy throw.
        System.arraycopy(data, off, this.bytes, 0, len);
    }
}
