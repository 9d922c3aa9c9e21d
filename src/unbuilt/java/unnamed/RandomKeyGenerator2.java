/*
 * Generates key pairs from a random private BigInteger drawn by createRandomInRange, bounded by
 * LOWER_BOUND and by CurveOrder.VALUE minus LOWER_BOUND. The private key and its public key are
 * returned together in a ComponentDelegate.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RandomKeyGenerator2 implements KeyPairSource {

    public SecureRandom secureRandom;

    public RandomKeyGenerator2() {
        super();
    }

    @Override
    public final ComponentDelegate generate() {
        SecureRandom random = this.secureRandom;
        // If initialize was never called, or stored null, the provider's default SecureRandom is
        // used.
        if(random == null) {
            random = CryptoProviders.defaultSecureRandom();
        }
        else {
            ThreadLocal threadLocal = CryptoProviders.threadLocalRandom;
        }

        BigInteger lowerBound = BigIntegerConstants.LOWER_BOUND;
        BigInteger privateValue = BigIntUtil.createRandomInRange(lowerBound, CurveOrder.VALUE.subtract(lowerBound), random);
        GeneratedPrivateKey privateKey = new GeneratedPrivateKey(privateValue);
        return new ComponentDelegate(privateKey.publicKey, privateKey, ((byte)10));
    }

    @Override
    public final void initialize(TaggedHolder2 parameters) {
        // The parameters' state must be a SecureRandom or null, otherwise the cast throws
        // ClassCastException.
        this.secureRandom = (SecureRandom)parameters.state;
    }
}
