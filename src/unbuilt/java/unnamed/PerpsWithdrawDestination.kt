/*
 * Withdrawal target: asset, recipient, deposit source and optional transfer fee units.
 */
package unnamed

import java.math.BigInteger

public data class PerpsWithdrawDestination(
    public val assetId: String,
    public val recipient: String,
    public val source: PerpsDepositSource,
    public val transferFeeUnits: BigInteger?,
)
