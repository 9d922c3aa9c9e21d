/*
 * Holds an RC5 key and round count as Bouncy Castle cipher parameters, rejecting keys over 255
 * bytes and keeping its own copy of the key.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class Rc5KeyParameters implements CipherParameters {
    public final byte[] key;
    public final int rounds;

    public Rc5KeyParameters(byte[] bArr, int i) {
        if (bArr.length > 255) {
            ThrowHelper.fail("RC5 key length can be no greater than 255");
            throw null;
        }
        this.key = new byte[bArr.length];
        this.rounds = i;
        System.arraycopy(bArr, 0, this.key, 0, bArr.length);
    }
}
