/*
 * Key pair source that must be initialized before it generates. init stores the SecureRandom, and
 * generate builds private key params from it, derives the public side and wraps both. The kind
 * picks the regular or the alternate key param types.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomProvider implements KeyPairSource {
    public final byte kind;
    /**
     * Null until init runs; generate passes it to the key params as it is.
     */
    public SecureRandom random;

    public SecureRandomProvider(byte b) {
        this.kind = b;
    }

    @Override // unnamed.KeyPairSource
    public final ComponentDelegate generate() {
        switch (this.kind) {
            case 0:
                PrivateKeyParams privateKeyParams = new PrivateKeyParams(this.random);
                PublicKeyParams publicKeyParams = privateKeyParams.derivePublic();
                // The wrapper takes the public part first, then the private part, with tag 10.
                return new ComponentDelegate(publicKeyParams, privateKeyParams, (byte) 10);
            default:
                AltPrivateKeyParams altPrivateKeyParams = new AltPrivateKeyParams(this.random);
                AltPublicKeyParams altPublicKeyParams = altPrivateKeyParams.derivePublic();
                return new ComponentDelegate(altPublicKeyParams, altPrivateKeyParams, (byte) 10);
        }
    }

    @Override // unnamed.KeyPairSource
    public final void init(TaggedHolder2 taggedHolder2) {
        switch (this.kind) {
            case 0:
                // The holder's value must be a SecureRandom, or this cast throws.
                this.random = (SecureRandom) taggedHolder2.value;
                ((CryptoProvider) CryptoProviders.current.get()).getClass();
                return;
            default:
                this.random = (SecureRandom) taggedHolder2.value;
                ((CryptoProvider) CryptoProviders.current.get()).getClass();
                return;
        }
    }
}
