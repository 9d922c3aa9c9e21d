/*
 * Stateless singleton describing an algorithm by a fixed dotted object identifier string and no
 * parameters; getParameters always returns null.
 */
package unnamed;

public final class ObjectIdentifierProvider implements AlgorithmId {
    public static final ObjectIdentifierProvider INSTANCE = new ObjectIdentifierProvider();

    @Override
    public final String getAlgorithm() {
        ObjectIdentifier2.Companion.getClass();
        return "1.3.101.113";
    }

    @Override
    public final Object getParameters() {
        return null;
    }
}
