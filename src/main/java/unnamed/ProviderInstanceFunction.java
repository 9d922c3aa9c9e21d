/*
 * Deferred factory that, when invoked, gets a JCA engine for the stored algorithm name from the
 * stored Provider. Kind 0 yields a KeyAgreement, kind 1 a KeyFactory, and any other kind a
 * MessageDigest. Lookup failures such as NoSuchAlgorithmException pass through sneakyThrow
 * unchanged, so callers of the unchecked invoke still see the original checked exception.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import kotlin.jvm.functions.Function0;

public final class ProviderInstanceFunction implements Function0 {
    public final byte kind;
    public final Provider provider;
    public final String algorithm;

    public ProviderInstanceFunction(String algorithm, Provider provider, byte kind) {
        this.kind = kind;
        this.algorithm = algorithm;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        try {
            Provider provider = this.provider;
            String algorithmName = this.algorithm;
            switch (this.kind) {
                case 0:
                    return KeyAgreement.getInstance(algorithmName, provider);
                case 1:
                    return KeyFactory.getInstance(algorithmName, provider);
                default:
                    return MessageDigest.getInstance(algorithmName, provider);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
