/*
 * Stores public key bytes only when their length equals keyParams.spec.keyLength; any other length
 * is logged and followed by throw null, which raises a NullPointerException.
 */
package unnamed;

public final class PublicKeyHolder extends ValueHolder7 {
    public final byte[] publicKey;

    public PublicKeyHolder(KeyParams keyParams, byte[] keyBytes) {
        super(keyParams, false);
        if (keyBytes.length == keyParams.spec.keyLength) {
            this.publicKey = ArrayUtils3.cloneBytes(keyBytes);
        } else {
            Logger3.error("'publicKey' has invalid length");
            throw null;
        }
    }
}
