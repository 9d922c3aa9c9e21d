/*
 * Public key whose data lives in a KeyInfo. Its algorithm name, encoded form, equality and hash
 * are computed from that object on each call.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class EncodedPublicKey2 implements PublicKey, Key {
    public transient KeyInfo keyInfo;

    @Override
    public final String getAlgorithm() {
        // The variant must be a MayoVariant; any other type fails here with ClassCastException.
        return AlgorithmNames.nameOf(((MayoVariant) keyInfo.variant).name);
    }

    @Override
    public final String getFormat() {
        return "";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return KeyEncoder.encode(this.keyInfo).getEncoded();
        } catch (IOException e) {

        }

        // Reached only when KeyEncoder.encode throws IOException, so callers get null instead of
        // an exception.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof EncodedPublicKey2)) {
            return false;
        } else {
            EncodedPublicKey2 otherKey = (EncodedPublicKey2)obj;
            // Two keys are equal when ArrayUtils3.digest of their key bytes match. hashCode uses
            // the same digest, so equal keys hash alike.
            return Arrays.equals(ArrayUtils3.digest(this.keyInfo.keyBytes), ArrayUtils3.digest(otherKey.keyInfo.keyBytes));
        }
    }

    @Override
    public final int hashCode() {
        return ArrayUtils3.hashBytes(ArrayUtils3.digest(this.keyInfo.keyBytes));
    }
}
