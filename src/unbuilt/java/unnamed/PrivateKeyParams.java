/*
 * A Bouncy Castle private-key parameter (super(true)) that rejects key bytes of the wrong length
 * and stores the result of ArrayUtils3.cloneBytes.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class PrivateKeyParams extends AsymmetricKeyParameter {
    public final KeyParameterSpec params;
    public final byte[] keyBytes;

    public PrivateKeyParams(KeyParameterSpec params, byte[] keyBytes) {
        super(true);
        // For example, with keyLength 32, a 31-byte array throws with the message "private key
        // length must be 32, got 31".
        if (keyBytes.length != params.keyLength) {
            throw new IllegalArgumentException("private key length must be " + (int) params.keyLength + ", got " + keyBytes.length);
        }
        this.params = params;
        this.keyBytes = ArrayUtils3.cloneBytes(keyBytes);
    }
}
