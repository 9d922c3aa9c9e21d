/*
 * Password-based key that reports the PBKDF1 algorithm and holds its own copy of the password
 * chars and an iteration count. Format and encoding are delegated to ProtoSizes.
 */
package unnamed;

import javax.crypto.SecretKey;

public class Pbkdf1Key implements SecretKey {
    public final char[] password;
    public final int iterations;

    public Pbkdf1Key(int iterations, char[] password) {
        // Copying means later changes to the caller's array do not reach the key; a null password
        // throws here.
        this.password = new char[password.length];
        this.iterations = iterations;
        System.arraycopy(password, 0, this.password, 0, password.length);
    }

    @Override
    public final String getAlgorithm() {
        return "PBKDF1";
    }

    @Override
    public final String getFormat() {
        return ProtoSizes.format(this.iterations);
    }

    @Override
    public final byte[] getEncoded() {
        return ProtoSizes.encode(this.iterations, this.password);
    }
}
