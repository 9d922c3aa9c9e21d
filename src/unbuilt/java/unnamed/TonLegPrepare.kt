/*
 * Holds a migration prepare response with its fee, its fee options and optional error details.
 */
package unnamed

import io.garvora.models.MigrationPrepareResponse

data class TonLegPrepare(
    val response: MigrationPrepareResponse?,
    val fee: BalanceAmount,
    val feeOptions: FeeOptions,
    val insufficientDetails: MigrationPrepareErrorDetails?,
) {
    companion object {
        /**
         * Value with no response or details that uses the empty fee defaults.
         */
        val EMPTY = TonLegPrepare(null, EmptyBalanceAmount, FeeOptions.EMPTY, null)
    }
}
