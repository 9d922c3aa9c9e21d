/*
 * Collects bytes as a ByteArrayOutputStream, then signs or verifies everything written so far with
 * a key object and resets the buffer after each operation. The 64-byte operations use
 * PrivateKeyParams and PublicKeyParams. The 114-byte operations use LargePrivateKeyParams and
 * LargePublicKeyParams. Each call passes a leading int, 0 or 1, plus a context array or null. In
 * modes 1 to 3, reset zeroes the written bytes before rewinding. Other modes, including the 4 set
 * by the size constructor, use the plain stream reset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class HashBuffer extends ByteArrayOutputStream {
    public final byte mode;

    public HashBuffer(int size) {
        super(size);
        this.mode = (byte) 4;
    }

    public HashBuffer(byte mode) {
        super();
        this.mode = mode;
    }

    public final synchronized byte[] finalizeDigest(PrivateKeyParams key) {
        byte[] signature;
        signature = new byte[64];
        // Passes the written count together with the backing array and a null context. The reset
        // afterwards empties the message so the next call starts fresh.
        key.sign(0, this.count, null, this.buf, signature);
        reset();
        return signature;
    }

    public final synchronized byte[] finalizeLong(LargePrivateKeyParams key, byte[] context) {
        byte[] signature;
        // 114 bytes is the signature length for the large-key path, and verifyLongHash checks for
        // the same length.
        signature = new byte[114];
        key.sign(0, this.count, context, this.buf, signature);
        reset();
        return signature;
    }

    public final synchronized byte[] finalizeShort(PrivateKeyParams key, byte[] context) {
        byte[] signature;
        signature = new byte[64];
        // Differs from finalizeDigest only in passing 1 instead of 0 and a caller-supplied
        // context.
        key.sign(1, this.count, context, this.buf, signature);
        reset();
        return signature;
    }

    /**
     * Returns the live backing array in every mode, not a copy. It can be longer than count, and
     * after a plain reset it can still hold old bytes.
     */
    public final byte[] getBuffer() {
        switch (this.mode) {
            case 4:
                return this.buf;
        }
        return this.buf;
    }

    public final synchronized boolean verifyHash(PublicKeyParams verifier, byte[] sig) {
        boolean valid;
        // A signature of the wrong length returns false without calling verify. The buffer is
        // still reset on both branches, so the next message starts empty.
        if (64 == sig.length) {
            valid = verifier.verify(0, this.count, null, this.buf, sig);
            reset();
        } else {
            reset();
            valid = false;
        }
        return valid;
    }

    public final synchronized boolean verifyHashWithSalt(PublicKeyParams verifier, byte[] context, byte[] sig) {
        boolean valid;
        if (64 == sig.length) {
            // Matches verifyHash except that it passes 1 and the context.
            valid = verifier.verify(1, this.count, context, this.buf, sig);
            reset();
        } else {
            reset();
            valid = false;
        }
        return valid;
    }

    public final synchronized boolean verifyLongHash(LargePublicKeyParams verifier, byte[] context, byte[] sig) {
        boolean valid;
        // The large key expects 114-byte signatures.
        if (114 == sig.length) {
            valid = verifier.verify(0, this.count, context, this.buf, sig);
            reset();
        } else {
            reset();
            valid = false;
        }
        return valid;
    }

    public final void clearBuffer() {
        // Zeroes the whole backing array, including bytes past count, but leaves count unchanged.
        Arrays.fill(this.buf, (byte) 0);
    }

    @Override
    public final void reset() {
        // Modes 1 to 3 zero only the first count bytes while holding the instance lock, then set
        // count to 0. For example, after 10 bytes are written, those 10 become 0.
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                break;
            case 2:
                synchronized (this) {
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                break;
            case 3:
                synchronized (this) {
                    Arrays.fill(this.buf, 0, this.count, (byte) 0);
                    this.count = 0;
                }
                break;
            default:
                // The stream's own reset only sets count to 0 and leaves the old bytes in buf.
                super.reset();
                break;
        }
    }
}
