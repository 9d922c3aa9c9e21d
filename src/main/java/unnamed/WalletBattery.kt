/*
 * Battery record for one wallet: a float level plus three boolean status flags.
 */
package unnamed

data class WalletBattery(
    val walletId: String,
    val level: Float,
    val viewed: Boolean,
    val negative: Boolean,
    val knownEmpty: Boolean,
)
