/*
 * Holds an EntropySource and passes a SecureRandom, along with the fixed value 256, to the
 * TaggedHolder2 constructor.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomKeyGenerator4 extends TaggedHolder2 {
    public final EntropySource source;

    public RandomKeyGenerator4(SecureRandom secureRandom, EntropySource entropySource) {
        super(256, secureRandom);
        this.source = entropySource;
    }
}
