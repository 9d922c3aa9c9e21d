/*
 * Two transaction kinds: Transaction has ordinal 0 and Deposit has ordinal 1.
 */
package unnamed;

public enum TransactionType2 {
    Transaction,
    Deposit
}
