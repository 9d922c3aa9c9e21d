/*
 * A header value that keeps a byte copy whose length must equal headerSpec.length.
 */
package unnamed;

public final class EncryptedHeader extends ValueHolder7 {
    public final byte[] bytes;

    public EncryptedHeader(HeaderSpec headerSpec, byte[] data) {
        super(headerSpec, false);
        if (data.length != headerSpec.length) {
            Logger10.logError("'encH' has invalid length");
            // throw null raises a NullPointerException, so construction fails after the error is
            // logged.
            throw null;
        }
        this.bytes = ArrayUtils3.cloneBytes(data);
    }
}
