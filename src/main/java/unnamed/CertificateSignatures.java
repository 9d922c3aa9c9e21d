package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The prod and test certificate signatures of the Solana trusted names; both are required. */
public final class CertificateSignatures {
    public final String prod;
    public final String test;

    public CertificateSignatures(int seenMask, String prod, String test) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CertificateSignaturesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.prod = prod;
        this.test = test;
    }
}
