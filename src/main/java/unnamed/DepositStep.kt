/*
 * Immutable deposit state: id, optional fee step, source format, ETA minutes and a USDC flag.
 */
package unnamed

data class Step(
    val depositId: String,
    val step: FeeInfo?,
    val sourceFormat: String,
    val etaMinutes: Int?,
    val sourceIsUsdc: Boolean,
) : DepositState
