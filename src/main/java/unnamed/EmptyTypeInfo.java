/*
 * Singleton AlgorithmId with an empty algorithm name and null parameters.
 */
package unnamed;

public final class EmptyTypeInfo implements AlgorithmId {
    public static final EmptyTypeInfo INSTANCE = new EmptyTypeInfo();

    @Override
    public final String getAlgorithm() {
        ObjectIdentifier2.Companion.getClass();
        return "";
    }

    @Override
    public final Object getParameters() {
        return null;
    }
}
