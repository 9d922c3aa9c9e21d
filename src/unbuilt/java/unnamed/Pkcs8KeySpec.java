/*
 * Encoded key specification that reports PKCS#8 format and carries parameters, an identity byte
 * array, a key type and a hardware flag; a null identity is rejected.
 */
package unnamed;

import java.security.spec.EncodedKeySpec;

public final class Pkcs8KeySpec extends EncodedKeySpec {
    public final KeyParameters parameters;
    public final byte[] identity;
    public final byte keyType;
    public final boolean hardware;

    public Pkcs8KeySpec(byte[] encoded, KeyParameters parameters, byte[] identity, byte keyType, boolean hardware) {
        super(encoded);
        if (identity != null) {
            this.parameters = parameters;
            this.identity = ArrayUtils3.cloneBytes(identity);
            this.keyType = keyType;
            this.hardware = hardware;
            return;
        }
        // If missingValue returns, throw null raises NullPointerException, so construction never
        // completes with a null identity.
        ErrorLogger.missingValue("identity cannot be null");
        throw null;
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }
}
