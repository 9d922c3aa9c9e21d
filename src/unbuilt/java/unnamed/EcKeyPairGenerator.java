/*
 * Produces key pairs. k must run first to store the random source and parameters; f then draws a
 * secret scalar and builds a pair from it and a value derived from params.e.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcKeyPairGenerator implements ws0, to5
{
    public gp5 params;
    public SecureRandom random;

    @Override
    public ql8 f() {
        final BigInteger i = this.params.i;
        final int bitLength = i.bitLength();
        // A quarter of the bit length, so 64 for a 256-bit params.i.
        final int n = bitLength >>> 2;
        BigInteger e;
        do {
            e = ov1.e(bitLength, this.random);
        } while (e.compareTo(to5.u) < 0 || e.compareTo(i) >= 0 || wyo.h(e) < n);
        return new ql8(new iq5(new w07((byte) 0).r(this.params.e, e), this.params), new fq5(e, this.params), (byte) 10);
    }

    @Override
    public final void k(final op keyGenerationParameters) {
        final pp5 parameters = (pp5)keyGenerationParameters;
        this.random = (SecureRandom)parameters.e;
        this.params = parameters.i;
        lwo.b(this.params.c);
        ((pj4)rj4.e.get()).getClass();
    }
}
