/*
 * Configures the superclass with a fixed 256 and the given random source, and keeps the key
 * variant alongside.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomKeyGenerator256 extends IconSpec {
    public final KemVariant keyParams;

    public RandomKeyGenerator256(SecureRandom secureRandom, KemVariant kemVariant) {
        super(256, secureRandom);
        this.keyParams = kemVariant;
    }
}
