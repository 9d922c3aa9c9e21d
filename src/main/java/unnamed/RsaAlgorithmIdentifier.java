/*
 * Singleton AlgorithmId returning one fixed algorithm identifier string and null parameters.
 */
package unnamed;

public final class RsaAlgorithmIdentifier implements AlgorithmId {
    public static final RsaAlgorithmIdentifier INSTANCE = new RsaAlgorithmIdentifier();

    // OID of rsaEncryption (PKCS #1).
    @Override
    public final String getAlgorithm() {
        ObjectIdentifier2.Companion.getClass();
        return "1.2.840.113549.1.1.1";
    }

    @Override
    public final Object getParameters() {
        return null;
    }
}
