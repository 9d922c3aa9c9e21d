/*
 * Display state for one perps deposit: its header, step list, status flags and formatted amounts.
 */
package unnamed

data class PerpsDepositStatusUi(
    val depositId: String,
    val header: StatusHeader?,
    val steps: List<StepUi>,
    val inProgress: Boolean,
    val refunded: Boolean,
    val delayed: Boolean,
    val sourceFormat: String,
    val sourceSymbol: String,
    val sourceIsUsdc: Boolean,
    val network: String,
    val receivedFormat: String,
    val approximate: Boolean,
)
