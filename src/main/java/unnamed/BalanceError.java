/*
 * Lists the distinct ways a balance can fall short, from empty balances to fees that the balance
 * or battery charges cannot cover.
 */
package unnamed;

public enum BalanceError {
    EmptyBalance,
    EmptyJettonBalance,
    InsufficientTONBalance,
    InsufficientJettonBalance,
    InsufficientGaslessBalance,
    InsufficientBalanceWithFee,
    InsufficientBatteryChargesForFee,
    InsufficientBalanceForFee;

    BalanceError() {
    }
}
