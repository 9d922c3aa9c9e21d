/*
 * Adapts a SeedPrivateKey and its encoding parameters to the java.security PrivateKey interface,
 * reporting PKCS#8 as the format and an algorithm name derived from the key's variant.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class Pkcs8PrivateKey implements PrivateKey, Key {

    /**
     * Transient, so default Java serialization skips both fields.
     */
    public transient SeedPrivateKey privateKeyInfo;
    public transient EncodingParams encodingParams;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey that = (Pkcs8PrivateKey) obj;
            // Compares copies of both secret keys with a constant-time comparison.
            return ArrayUtils3.constantTimeAreEqual(ArrayUtils3.cloneBytes(this.privateKeyInfo.secretKey), ArrayUtils3.cloneBytes(that.privateKeyInfo.secretKey));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.canonical(((MayoVariant) this.privateKeyInfo.variant).name);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return RenderCleaner.encode(this.privateKeyInfo, this.encodingParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the algorithm name, so all keys of one variant share a hash
        // code.
        return getAlgorithm().hashCode();
    }
}
