/*
 * Key-generation settings: the strength and the random source go to TaggedHolder2, and an odd
 * public exponent and a certainty value are kept here; a strength below 12 is rejected.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RsaKeyGenerationParameters extends TaggedHolder2 {
    public final int certainty;
    public final BigInteger publicExponent;

    public RsaKeyGenerationParameters(BigInteger bigInteger, SecureRandom secureRandom, int i, int i2) {
        super(i, secureRandom);
        if (i < 12) {
            Logger3.warn("key strength too small");
            throw null;
        }
        // testBit(0) is true only for odd values, so 65537 passes and 4 ends construction with an
        // exception.
        if (bigInteger.testBit(0)) {
            this.publicExponent = bigInteger;
            this.certainty = i2;
        } else {
            Logger3.warn("public exponent cannot be even");
            throw null;
        }
    }
}
