/*
 * KeySpec that holds params together with either a 64-byte seed, or key bytes plus public key
 * bytes. hasSeed tells the two forms apart, and each input array passes through ckn.e before being
 * stored.
 */
package unnamed;

import java.security.spec.KeySpec;

public final class SeedKeySpec
        implements KeySpec {
    public final byte[] publicKey;
    public final apa params;
    public final boolean hasSeed;
    public final byte[] seed;

    public SeedKeySpec(apa params, byte[] seedBytes) {
        // The seed must be exactly 64 bytes. Any other length logs an error, and construction does
        // not complete.
        if (seedBytes.length != 64) {
            Logger3.error("incorrect length for seed");
            throw null;
        }
        this.hasSeed = true;
        this.params = params;
        this.seed = ckn.e(seedBytes);
        this.publicKey = null;
    }

    /**
     * In this form the seed field holds the key bytes. No length is checked here, and hasSeed is
     * false.
     */
    public SeedKeySpec(apa params, byte[] keyBytes, byte[] publicKeyBytes) {
        this.hasSeed = false;
        this.params = params;
        this.seed = ckn.e(keyBytes);
        this.publicKey = ckn.e(publicKeyBytes);
    }
}
