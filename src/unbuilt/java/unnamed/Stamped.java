/*
 * Pairs an AccountWithDetails value with a long timestamp; both fields are final.
 */
package unnamed;

public final class Stamped {

    public final long timestamp;

    public final AccountWithDetails value;

    public Stamped(AccountWithDetails value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
