/*
 * Carries a margin delta and an auto-close payload for one wallet and market index, with its type
 * fixed to ADD.
 */
package unnamed

import java.math.BigDecimal

data class AddOperation(
    override val walletId: String,
    override val marketIndex: Int,
    val marginDelta: BigDecimal,
    val autoClose: ScreenPayload,
) : CloseIntent {
    override val type: MarginType get() = MarginType.ADD
}
