/*
 * Immutable pairing of an AccountWithDetails with one boolean flag.
 */
package unnamed;

public final class FlaggedValue {
    public final AccountWithDetails value;
    public final boolean flag;
    public FlaggedValue(AccountWithDetails accountWithDetails, boolean z) {
        this.value = accountWithDetails;
        this.flag = z;
    }
}
