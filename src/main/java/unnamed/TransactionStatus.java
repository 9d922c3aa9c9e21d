/*
 * Five possible transaction states as plain constants with no extra data.
 */
package unnamed;

public enum TransactionStatus {
    PENDING, COMPLETED, FAILED, REFUNDED, UNCONFIRMED
}
