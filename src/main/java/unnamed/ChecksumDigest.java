/*
 * Digest that feeds bytes into either a SHA-512 MessageDigest or a CRC32 checksum, picked by the
 * byte given to the constructor and kept in id. Callers add data through withOutputSize, then call
 * doFinal to write the result into a buffer at an offset, and close or reset to start again. The
 * switches on id take the CRC32 path for 0 and the MessageDigest path otherwise.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class ChecksumDigest implements Digest {
    public final Object engine;
    public final byte id;

    public ChecksumDigest(byte size) {
        try {
            this.id = size;
            // Size 1 selects SHA-512; any other value, 0 included, selects CRC32.
            switch (size) {
                case 1:
                    this.engine = MessageDigest.getInstance("SHA-512");
                    break;
                default:
                    this.engine = new CRC32();
                    break;
            }
        } catch (Throwable thrown) {
            // Lets the checked NoSuchAlgorithmException from getInstance escape unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Digest withOutputSize(byte[] a, int size) {
        // For CRC32, size bytes from index 0 are added; otherwise updateDigest reads size as an
        // end index with start 0, so the same count of bytes is hashed.
        switch (id) {
            case 0:
                a.getClass();
                ((CRC32) this.engine).update(a, 0, size);
                return this;
            default:
                updateDigest(a, 0, size);
                return this;
        }
    }

    @Override
    public final void doFinal(byte[] inByteArray, int inSize) {
        try {
            inByteArray.getClass();
            switch (id) {
                case 0:
                    // The long CRC value fits in 32 bits, and its four bytes are written
                    // big-endian from inSize, so the buffer needs inSize + 4 bytes; for example
                    // 0x1A2B3C4D gives 1A, 2B, 3C, 4D.
                    int checksumValue = (int) ((CRC32) engine).getValue();
                    int startIndex = inSize;
                    inByteArray[startIndex] = (byte) ((checksumValue >> 24) & 255);
                    inByteArray[startIndex + 1] = (byte) ((checksumValue >> 16) & 255);
                    inByteArray[startIndex + 2] = (byte) ((checksumValue >> 8) & 255);
                    inByteArray[startIndex + 3] = (byte) (checksumValue & 255);
                    return;
                default:
                    ((MessageDigest) engine).digest(inByteArray, inSize, inByteArray.length - inSize);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        switch (id) {
            case 0:
                reset();
                return;
            default:
                ((MessageDigest) engine).reset();
                return;
        }
    }

    @Override
    public final int getDigestSize() {
        // CRC32 always yields 4 bytes; SHA-512 reports 64.
        switch (id) {
            case 0:
                return 4;
            default:
                return ((MessageDigest) engine).getDigestLength();
        }
    }

    public void updateDigest(byte[] a, int start, int len) {
        a.getClass();
        // len is an end index: bytes from start up to len are hashed, and an empty range returns
        // without touching the engine.
        int size = len - start;
        if (size == 0) {
            return;
        }
        ((MessageDigest) this.engine).update(a, start, size);
    }

    /**
     * The third argument is an end index, not a length.
     */
    public void update(byte[] a, int start, int end) { updateDigest(a, start, end); }

    public final void reset() {
        switch (id) {
            case 0:
                ((CRC32) engine).reset();
                return;
            default:
                ((MessageDigest) engine).reset();
                return;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so no throws clause is needed, and the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
