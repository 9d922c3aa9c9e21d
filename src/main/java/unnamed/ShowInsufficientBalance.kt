package unnamed

/**
 * Event to show an insufficient balance error.
 *
 * @param balance Current balance amount
 * @param required Required amount
 * @param singleWallet True for single-wallet context, false for multi-wallet context
 * @param type Balance error type
 */
data class ShowInsufficientBalance(
    val balance: TokenAmount,
    val required: TokenAmount,
    val withRechargeBattery: Boolean = false,
    val singleWallet: Boolean = false,
    val type: BalanceError,
)
