package unnamed;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPublicKey;

/**
 * Diffie-Hellman public key that is also an {@link ExtendedKey}.
 */
public interface ExtendedDHPublicKey extends ExtendedKey, DHPublicKey {

    /**
     * The public value y, as declared by DHPublicKey, restated here with the same contract.
     */
    @Override
    BigInteger getY();
}
