/*
 * Presents stored private-key data as a java.security.PrivateKey. The algorithm name comes from
 * the key info held in privateKeyData.d. The encoding is built from the key data together with the
 * parameters. Equality and hashing use the raw key bytes in e. Both fields are transient, so
 * default Java serialization skips them.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class BcPrivateKey implements PrivateKey, Key {
    public transient KeyParams parameters;
    public transient PrivateKeyData privateKeyData;

    @Override 
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BcPrivateKey) {
            BcPrivateKey k = (BcPrivateKey) o;
            // Compares copies of the two keys' byte arrays through constantTimeAreEqual.
            // Parameters and key info play no part, so two keys with equal bytes are equal.
            return ArrayUtils3.constantTimeAreEqual(ArrayUtils3.cloneBytes(this.privateKeyData.e), ArrayUtils3.cloneBytes(k.privateKeyData.e));
        }
        return false;
    }

    @Override 
    public final String getAlgorithm() {
        return Algorithms.g(((KeyInfo) this.privateKeyData.d).a);
    }

    @Override 
    public final byte[] getEncoded() {
        try {
            // An IOException while building the encoded form yields null rather than an exception.
            // Callers must therefore expect a null encoding.
            return RenderCleaner.f(this.privateKeyData, this.parameters).getEncoded();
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
        PrivateKeyData privateKeyData = this.privateKeyData;
        KeyInfo keyInfo = (KeyInfo) privateKeyData.d;
        // The hash covers only the first keyInfo.a() bytes. A shorter array reaches Unreachable.failWith,
        // and the result is 0 if that returns.
        byte[] keyBytes = ArrayUtils3.copyOfRange(privateKeyData.e, 0, keyInfo.a());
        if (keyBytes.length != keyInfo.a()) {
            Unreachable.failWith(keyInfo.a(), keyBytes.length, keyInfo.a, "public key length wrong for ");
            return 0;
        }
        // Only the prefix feeds the hash, so keys whose bytes differ past keyInfo.a() share a hash
        // code. equals still compares the full arrays, so the two methods stay consistent.
        return ArrayUtils3.hashBytes(ArrayUtils3.cloneBytes(ArrayUtils3.cloneBytes(keyBytes)));
    }
}
