/*
 * Immutable holder that groups an owner, a position and a kind, with no checks on any of them.
 */
package unnamed;

public final class AccountEntry {
    public final AccountOwner owner;
    /**
     * Boxed, so it can hold null, and the constructor accepts that.
     */
    public final Integer position;
    public final AccountKind kind;

    public AccountEntry(AccountOwner owner, Integer position, AccountKind kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }
}
