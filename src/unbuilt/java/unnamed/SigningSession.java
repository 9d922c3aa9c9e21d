/*
 * Keeps a request builder and a private key, and on construction obtains an ObjectPool from that
 * builder. SignerBase receives 0.
 */
package unnamed;

import java.security.PrivateKey;

public final class SigningSession extends SignerBase {
    public final RequestBuilder requestBuilder;
    public final PrivateKey privateKey;
    public final ObjectPool pool;

    public SigningSession(RequestBuilder requestBuilder, PrivateKey privateKey) {
        super(0);
        SigningMode[] modes = SigningMode.$VALUES;
        this.requestBuilder = requestBuilder;
        this.privateKey = privateKey;
        this.pool = requestBuilder.obtainPool("");
    }
}
