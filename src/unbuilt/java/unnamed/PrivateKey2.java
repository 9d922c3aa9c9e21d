/*
 * A private key held as two point-like parts. It is built either from four separate byte arrays or
 * from a single encoding of four n-byte segments, where n comes from the random source's
 * parameters. getEncoded reverses that layout. destroy zeroes every segment once, and after that
 * copies are refused.
 */
package unnamed;

import java.util.Arrays;

import javax.security.auth.Destroyable;

public final class PrivateKey2 extends ParameterizedKey implements Destroyable {
    /**
     * Volatile so isDestroyed sees the flag set by destroy without taking the lock.
     */
    public volatile boolean destroyed;
    public final EcPoint keyPartA;
    public final EcPoint2 keyPartB;

    public PrivateKey2(RandomSource random, byte[] encoded) {
        super(random, true);
        int n = random.parameters.getN();
        // the encoding holds four parts of n bytes each
        int totalLength = n * 4;
        // With n = 32, only a 128-byte encoding is accepted.
        if (encoded.length != totalLength) {
            Logger3.failArgument("private key encoding does not match parameters");
            throw null;
        }
        int lengthA = n * 2;
        // Part A is built from bytes [0, n) and [n, 2n).
        this.keyPartA = new EcPoint(ArrayUtils3.copyOfRange(encoded, 0, n), ArrayUtils3.copyOfRange(encoded, n, lengthA), (byte)5);
        int lengthAB = n * 3;
        // Part B is built from bytes [2n, 3n) and [3n, 4n).
        this.keyPartB = new EcPoint2(ArrayUtils3.copyOfRange(encoded, lengthA, lengthAB), ArrayUtils3.copyOfRange(encoded, lengthAB, totalLength));
    }

    public PrivateKey2(RandomSource random, byte[] keyA1, byte[] keyA2, byte[] keyB1, byte[] keyB2) {
        super(random, true);
        this.keyPartA = new EcPoint(keyA1, keyA2, (byte)5);
        this.keyPartB = new EcPoint2(keyB1, keyB2);
    }

    /**
     * Returns a fresh copy, so callers cannot change the key bytes through it; once the key is
     * destroyed, failState is called instead.
     */
    public final byte[] copyIfNotDestroyed(byte[] data) {
        byte[] clone = ArrayUtils3.cloneBytes(data);
        if (!this.isDestroyed()) {
            return clone;
        }
        Logger3.failState("key destroyed");
        return null;
    }

    @Override
    public final synchronized void destroy() {
        // Synchronized and guarded by the flag, so repeated or concurrent calls clear the bytes
        // only once.
        if (!this.destroyed) {
            this.destroyed = true;
            Arrays.fill(this.keyPartA.coordX, (byte)0);
            Arrays.fill(this.keyPartA.coordY, (byte)0);
            Arrays.fill(this.keyPartB.first, (byte)0);
            ArrayUtils3.clear(this.keyPartB.second);
        }
    }

    public final byte[] getEncoded() {
        // Concatenates the parts in the same order the four-segment constructor reads them, so the
        // output can rebuild an equal key.
        return this.copyIfNotDestroyed(ArrayUtils3.concatAll(
                this.keyPartA.coordX, this.keyPartA.coordY,
                this.keyPartB.first, this.keyPartB.second));
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
