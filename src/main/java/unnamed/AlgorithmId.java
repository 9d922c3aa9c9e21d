/*
 * Exposes an algorithm's name together with an untyped parameters object.
 */
package unnamed;

public interface AlgorithmId {
    String getAlgorithm();

    Object getParameters();
}
