package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * An {@link AsymmetricKeyParams} holding an encoded public key.
 */
public final class EncodedPublicKey extends AsymmetricKeyParameter {
    public final KeyParams parameters;
    public final byte[] publicKeyBytes;

    public EncodedPublicKey(KeyParams parameters, byte[] encoded) {
        super(false);
        int l = encoded.length;
        byte b = parameters.dimension;

        // The encoded key must match the size derived from the key parameters
        if (l != (b * b * b * parameters.factor + 1 >>> 1) + 16) {
            Logger3.throwError("'publicKey' has invalid length");
            throw null;
        }
        this.publicKeyBytes = ArrayUtils3.cloneBytes(encoded);
        this.parameters = parameters;
    }
}
