/*
 * Creates a private key from a random secret and returns it with its public key. The random source
 * is the one set by init, or a default when init supplied none.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class SecureRandomKeyGenerator implements KeyPairProducer {
    public SecureRandom random;

    @Override
    public final ComponentDelegate generatePrivateKey() {
        SecureRandom secureRandom = this.random;
        if (secureRandom == null) {
            secureRandom = CryptoProviders.defaultRandom();
        } else {
            ThreadLocal threadLocal = CryptoProviders.localRandom;
        }
        // The secret is drawn from the range bounded by LOWER_BOUND and by ORDER minus
        // LOWER_BOUND, so it stays away from both ends of the group order.
        BigInteger secret = BigIntUtil.randomInRange(KeyConstants.LOWER_BOUND, GroupParameters.ORDER.subtract(KeyConstants.LOWER_BOUND), secureRandom);
        GeneratedPrivateKey privateKey = new GeneratedPrivateKey(secret);
        return new ComponentDelegate(privateKey.publicKey, privateKey, (byte) 10);
    }

    @Override
    public final void init(TaggedHolder2 taggedHolder2) {
        // A state that is not a SecureRandom throws ClassCastException. A null state is accepted
        // and leads to the default source.
        this.random = (SecureRandom) taggedHolder2.state;
    }
}
