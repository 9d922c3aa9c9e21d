/*
 * Converter that returns the KeyDelegate it was built with and uses PairAccessors.DEFAULT as its
 * key type. It parses by casting the accessor to PairValue and returning value().
 */
package unnamed;

public final class DelegatingWrapper4 extends Converter {

  public final KeyDelegate delegate;

  public DelegatingWrapper4(KeyDelegate delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public KeyDelegate getDelegate() {
    return this.delegate;
  }

  @Override
  public PairAccessor getKeyType() {
    return PairAccessors.DEFAULT;
  }

  @Override
  public Object parseFrom(PairAccessor pairAccessor) {
    PairValue pairValue = (PairValue) pairAccessor;
    return pairValue.value();
  }
}
