/*
 * Private key built from a seed whose length must equal the variant's rank.
 */
package unnamed;

public final class SeedPrivateKey extends ValueHolder7 {
    public final byte[] secretKey;

    public SeedPrivateKey(MayoVariant mayoVariant, byte[] seed) {
        super(mayoVariant, true);
        if (seed.length != mayoVariant.rank) {
            // Any other length fails construction here, so secretKey is never set from a wrongly
            // sized seed.
            Logger3.fail("'seed_sk' has invalid length");
            throw null;
        }
        this.secretKey = ArrayUtils3.cloneBytes(seed);
    }
}
