/*
 * AlgorithmId whose parameters are the wrapped pair and whose algorithm name is a fixed string,
 * returned after touching ObjectIdentifier2.Companion.
 */
package unnamed;

public final class AlgorithmIdImpl implements AlgorithmId {
  public final OptionalPair2 pair;

  public AlgorithmIdImpl(OptionalPair2 pair) {
    this.pair = pair;
  }

  @Override
  public final String getAlgorithm() {
    ObjectIdentifier2.Companion.getClass();
    return "";
  }

  @Override
  public final Object getParameters() {
    return pair;
  }
}
