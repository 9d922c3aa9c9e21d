/*
 * Immutable holder of a nonce, payload bytes and a verified flag; the array's contents can still
 * be changed.
 */
package unnamed;

public final class SignedPayload2 {
    public final long nonce;
    public final byte[] payload;
    public final boolean verified;

    public SignedPayload2(long nonce, byte[] payload, boolean verified) {
        this.nonce = nonce;
        this.payload = payload;
        this.verified = verified;
    }
}
