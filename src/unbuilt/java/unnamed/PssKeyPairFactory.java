/*
 * Two-argument function reference that describes a constructor taking an RSA-PSS public key and
 * private key.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class PssKeyPairFactory extends FunctionReferenceImpl implements Function2 {
    public static final int FLAGS = 0;

    public PssKeyPairFactory() {
        super(2, CoinUtils.class, "<init>", "<init>(Ldev/whyoleg/cryptography/algorithms/RSA$PSS$PublicKey;Ldev/whyoleg/cryptography/algorithms/RSA$PSS$PrivateKey;)V", 0);
    }

    @Override
    public final Object invoke(Object publicKey, Object privateKey) {
        // Both keys are ignored, and every call builds a new CoinUtils from the byte 0.
        return new CoinUtils((byte) 0);
    }
}
