/*
 * Defines a signer contract: initialise for signing or verifying, then produce or check a
 * signature as BigInteger values.
 */
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.crypto.CipherParameters;

public interface DsaSigner {
   void init(boolean forSigning, CipherParameters parameters);

   BigInteger getOrder();

   BigInteger[] generateSignature(byte[] message);

   boolean verifySignature(BigInteger r, BigInteger s, byte[] message);
}
