/*
 * Defines a shared holder tied to the IS_LEDGER_MULTICHAIN_ENABLED feature flag that returns its
 * earn setting as a boxed Boolean.
 */
package unnamed;

public final class LedgerMultichain extends TypedHolder {

  public static final LedgerMultichain INSTANCE = new LedgerMultichain((byte) 7);

  public LedgerMultichain(byte b) {
    super(b);
  }

  @Override
  public FeatureFlagKey getFeatureFlag() {
    return FeatureFlagKey.IS_LEDGER_MULTICHAIN_ENABLED;
  }

  @Override
  public Boolean getEarnEnabledBoxed() {
    return isEarnEnabled();
  }

  @Override
  public String toString() {
    return "LedgerMultichain";
  }

  @Override
  public int hashCode() {
    // A constant hash is consistent with equals, which treats every LedgerMultichain instance as
    // equal.
    return -448809374;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LedgerMultichain)) return false;
    return true;
  }
}
