/*
 * Public key that is also Parameterized and exposes a BigInteger Y.
 */
package unnamed;

import java.math.BigInteger;
import java.security.PublicKey;

public interface YCoordinatePublicKey extends Parameterized, PublicKey {
    BigInteger getY();
}
