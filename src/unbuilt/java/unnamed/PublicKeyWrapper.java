/*
 * Pairs a public key's bytes with the spec that fixes their length, as a Bouncy Castle key
 * parameter.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class PublicKeyWrapper extends AsymmetricKeyParameter {
    public final PublicKeySpec keySpec;
    public final byte[] publicKeyBytes;

    public PublicKeyWrapper(PublicKeySpec publicKeySpec, byte[] bArr) {
        // Passing false marks this parameter as a public key, not a private one.
        super(false);
        // Rejects a key whose byte count differs from the spec's publicKeyLength.
        if (bArr.length != publicKeySpec.publicKeyLength) {
            Logger3.logError("'publicKey' has invalid length");
            throw null;
        }
        // Both fields are set only after the length check passes.
        this.publicKeyBytes = ArrayUtils3.cloneBytes(bArr);
        this.keySpec = publicKeySpec;
    }
}
