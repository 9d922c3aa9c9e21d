/*
 * Kotlin function reference to ex8's two-argument constructor, whose descriptor names RSA PKCS1
 * public and private key parameters. invoke casts its arguments to gx8 and fx8, rejects null for
 * either, and returns a new ex8 built from a zero byte.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class RsaKeyPairBuilder extends FunctionReferenceImpl implements Function2 {
    // Read elsewhere only to make sure this class is initialized.
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }

    public RsaKeyPairBuilder() {
        super(2, ex8.class, "<init>",
                "<init>(Ldev/whyoleg/cryptography/algorithms/RSA$PKCS1$PublicKey;Ldev/whyoleg/cryptography/algorithms/RSA$PKCS1$PrivateKey;)V",
                0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // An argument of the wrong type fails here with ClassCastException, before the null checks
        // run.
        gx8 publicKey = (gx8) o;
        fx8 privateKey = (fx8) o1;
        publicKey.getClass();
        privateKey.getClass();
        return new ex8((byte) 0);
    }
}
