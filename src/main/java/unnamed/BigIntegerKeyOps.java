/*
 * Contract for an object holding a BigInteger order, which is either initialised randomly or set
 * from explicit values and public key bytes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public interface BigIntegerKeyOps {
    BigInteger getOrder();

    boolean isReady();

    void initRandom(BigInteger newOrder, SecureRandom random);

    void setValues(BigInteger value, BigInteger seed, byte[] pubKeyBytes);
}
