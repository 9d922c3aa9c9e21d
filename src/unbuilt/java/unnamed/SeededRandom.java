/*
 * Passes the SecureRandom and -1 to TaggedHolder2 and keeps the RandomSource in source.
 */
package unnamed;

import java.security.SecureRandom;

public final class SeededRandom extends TaggedHolder2 {
    public final RandomSource source;

    public SeededRandom(SecureRandom securityStrengthRandom, RandomSource entropySource) {
        super(-1, securityStrengthRandom);
        this.source = entropySource;
    }
}
