/*
 * Holds secret key bytes whose length must equal params.c; any other length goes to
 * Logger10.illegalState before any copy is made.
 */
package unnamed;

public final class SecretKeyHolder extends ValueHolder7 {
    public final byte[] secretKey;

    public SecretKeyHolder(SecretKeyParams params, byte[] keyBytes) {
        super(params, true);
        if (keyBytes.length != params.c) {
            Logger10.illegalState("'sk' has invalid length");
            throw null;
        }
        this.secretKey = ArrayUtils3.cloneBytes(keyBytes);
    }
}
