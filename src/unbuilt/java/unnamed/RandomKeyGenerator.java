/*
 * Holds a key provider and passes 256, together with the given SecureRandom, to its parent.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomKeyGenerator extends TaggedHolder2 {
    public final KeyProvider keyProvider;

    public RandomKeyGenerator(SecureRandom secureRandom, KeyProvider keyProvider) {
        super(256, secureRandom);
        this.keyProvider = keyProvider;
    }
}
