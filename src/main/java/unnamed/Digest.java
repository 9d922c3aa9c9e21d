/*
 * A hash digest whose result is read through doFinal; create picks an output size from a flag bit
 * before deriving a new digest.
 */
package unnamed;

public interface Digest extends AutoCloseable {
    void doFinal(byte[] bArr, int i);

    int getDigestSize();

    static Digest create(Digest blake2bDigest, byte[] bArr, int i) {
        // When bit 4 of i is clear the size is 32, otherwise the buffer's length; for example, i =
        // 4 with a 64-byte array gives 64.
        if ((i & 4) == 0) {
            i = 32;
        } else {
            i = bArr.length;
        }
        return blake2bDigest.withOutputSize(bArr, i);
    }

    default byte[] digest2() {
        // The buffer is exactly getDigestSize bytes and is filled from offset 0.
        byte[] bArr = new byte[getDigestSize()];
        doFinal(bArr, 0);
        return bArr;
    }

    Digest withOutputSize(byte[] bArr, int i);
}
