/*
 * Wraps cipher parameters together with a SecureRandom, so code that takes one CipherParameters
 * object can read both the inner parameters and a random source from it.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

import java.security.SecureRandom;

public final class SecureRandomSource2 implements CipherParameters {
    /**
     * Stored as given by the constructor, with no null check.
     */
    public final CipherParameters delegate;
    public final SecureRandom random;

    public SecureRandomSource2(CipherParameters cipherParameters, SecureRandom secureRandom) {
        // A null SecureRandom is replaced by CryptoProviders.b(). The else branch only reads
        // CryptoProviders.a.
        if (secureRandom == null) {
            secureRandom = CryptoProviders.b();
        } else {
            ThreadLocal threadLocal = CryptoProviders.a;
        }
        this.random = secureRandom;
        this.delegate = cipherParameters;
    }
}
