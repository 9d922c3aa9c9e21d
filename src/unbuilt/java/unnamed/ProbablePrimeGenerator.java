/*
 * Holds a DhParams and gives the base class a bit length and a random source.
 */
package unnamed;

import java.security.SecureRandom;

public final class ProbablePrimeGenerator extends TaggedHolder2 {
    public final DhParams keyParams;

    public ProbablePrimeGenerator(DhParams keyParams, SecureRandom random) {
        // A zero privateValueLength falls back to the prime's bit length; for example, a 2048-bit
        // prime gives 2048.
        super(keyParams.privateValueLength == 0 ? keyParams.prime.bitLength() : keyParams.privateValueLength, random);
        this.keyParams = keyParams;
    }
}
