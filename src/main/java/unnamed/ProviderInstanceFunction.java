package unnamed;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import kotlin.jvm.functions.Function0;

/**
 * Looks up a JCA object from one fixed provider: kind 0 is KeyAgreement, 1 is KeyFactory, any
 * other kind is MessageDigest.
 */
public final class ProviderInstanceFunction implements Function0 {
    public final byte kind;
    public final Provider provider;
    public final String algorithm;

    public ProviderInstanceFunction(String str, Provider provider, byte b) {
        this.kind = b;
        this.algorithm = str;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        try {
            byte b = this.kind;
            Provider provider = this.provider;
            String str = this.algorithm;
            switch (b) {
                case 0:
                    return KeyAgreement.getInstance(str, provider);
                case 1:
                    return KeyFactory.getInstance(str, provider);
                default:
                    return MessageDigest.getInstance(str, provider);
            }
        } catch (Throwable thrown) {
            // A NoSuchAlgorithmException is rethrown unchecked, so callers see it without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
