/*
 * Public key type that wraps a parameter identifier and key data, reports a fixed algorithm name
 * and X.509 format, and encodes itself through KeyInfoFactory. equals compares parameters with
 * matches and the key bytes by content, and hashCode combines parameters.contents with the key
 * bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class SphincsPublicKey
        implements PublicKey, Key
{
    public transient ObjectIdentifier parameters;
    public transient EncryptedKeyData keyData;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey rhs = (SphincsPublicKey)o;
            return parameters.matches(rhs.parameters)
                    && Arrays.equals(ArrayUtils3.cloneBytes(keyData.keyData), ArrayUtils3.cloneBytes(rhs.keyData.keyData));
        }

        return false;
    }

    public String getAlgorithm() {
        return "SPHINCS-256";
    }

    public byte[] getEncoded() {
        try {
            return KeyInfoFactory.create(keyData).getEncoded();
        } catch (IOException e) {
            // A failure to encode yields null instead of an exception.
            return null;
        }
    }

    public String getFormat() {
        return "X.509";
    }

    public int hashCode() {
        int hash = ArrayUtils3.hashBytes(parameters.contents);
        // Key-byte hash times 37 plus the hash of parameters.contents.
        return ArrayUtils3.hashBytes(ArrayUtils3.cloneBytes(keyData.keyData)) * 37 + hash;
    }
}
