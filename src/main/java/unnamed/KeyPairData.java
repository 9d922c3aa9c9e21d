/*
 * Bouncy Castle parameter object bundling two byte arrays with iteration and key-size counts, so
 * it can be passed wherever CipherParameters is accepted.
 */
package unnamed;
import org.bouncycastle.crypto.CipherParameters;

public final class KeyPairData implements CipherParameters {
    public final byte[] publicKey;
    public final byte[] privateKey;
    public final int iterations;
    public final int keySize;

    public KeyPairData(int iterations, int keySize, byte[] publicKey, byte[] privateKey) {
        // Both arrays pass through ArrayUtils3.cloneBytes before being stored.
        this.publicKey = ArrayUtils3.cloneBytes(publicKey);
        this.privateKey = ArrayUtils3.cloneBytes(privateKey);
        this.iterations = iterations;
        this.keySize = keySize;
    }
}
