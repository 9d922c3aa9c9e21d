/*
 * Holds the PEM boundary markers as US-ASCII bytes, so they can be matched against raw input bytes
 * without decoding it.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** The PEM markers FieldMath2.decodePem looks for, and its failure. */
public final class PemLabels {
    public static final byte[] beginLabel = "-----BEGIN ".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] labelSuffix = "-----".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] sender = "-----END ".getBytes(StandardCharsets.US_ASCII);

    private PemLabels() {
    }

    /**
     * Never returns normally; every call throws IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException("Invalid PEM format: " + message);
    }
}
