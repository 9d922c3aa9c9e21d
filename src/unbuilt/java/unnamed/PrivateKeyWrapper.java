/*
 * Private key over a secret key holder and encoding parameters, encoded in PKCS#8 form. Two
 * wrappers are equal when copies of their secret key bytes match under a constant-time comparison.
 * The hash is taken from the algorithm name alone.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class PrivateKeyWrapper implements PrivateKey, Key {
    /**
     * Both fields are transient, so Java serialization leaves them out.
     */
    public transient EncodingParams encodingParams;
    public transient SecretKeyHolder keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper privateKeyWrapper = (PrivateKeyWrapper) obj;
            if (ArrayUtils3.constantTimeAreEqual(ArrayUtils3.cloneBytes(this.keyInfo.secretKey), ArrayUtils3.cloneBytes(privateKeyWrapper.keyInfo.secretKey))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        String str = ((KeyParameters) this.keyInfo.parameters).name;
        // Algorithm is the parameter name up to its first '-' (char 45), then canonicalized;
        // "ABC-128" gives canonical("ABC"), while no dash or a leading dash keeps the whole name.
        int dashIndex = str.indexOf(45);
        return AlgorithmNames.canonical(dashIndex > 0 ? str.substring(0, dashIndex) : str);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return RenderCleaner.toPrivateKeyInfo(this.keyInfo, this.encodingParams).getEncoded();
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return getAlgorithm().hashCode();
    }
}
