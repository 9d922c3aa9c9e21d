/*
 * Pairs a SecureRandom with DsaParams, handing the superclass one less than the modulus bit
 * length, so a 2048-bit modulus gives 2047.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomPrimeSource extends TaggedHolder2 {
    public final DsaParams params;

    public RandomPrimeSource(SecureRandom random, DsaParams dsaParams) {
        super(dsaParams.modulus.bitLength() - 1, random);
        this.params = dsaParams;
    }
}
