/*
 * Enumerates balance error kinds; its single constant reports insufficient balance.
 */
package unnamed;

public enum BalanceErrorType {
    InsufficientBalance;
}
