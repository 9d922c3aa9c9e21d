/*
 * The kind byte fixed at construction picks one branch, each call rereads the item's current
 * fields, and the type of the untyped result depends on the kind.
 */
package unnamed

/** Computes one of the derived values of a [TransactionItemData], chosen by [kind]. */
internal class FieldValueResolver(
    private val source: TransactionItemData,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = with(source) {
        when (kind.toInt()) {
            // Only DNS renewals yield the trimmed protocol, and an empty one becomes null.
            0 -> protocol?.trim()?.takeIf { isDnsRenew && it.isNotEmpty() }
            1 -> when {
                isSpam          -> null
                // Spam yields nothing, and a DNS renewal yields its target address only when it is
                // a valid TON address. Anything else yields the link's last path segment: "a/b/c"
                // gives "c", and a link without a slash is kept whole.
                isDnsRenew      -> toAddress?.takeIf { toChain == Blockchain.ton && WalletHelper.isValidAddress(it) }
                else            -> linkUrl?.let { it.substringAfterLast('/', it) }?.takeIf { it.isNotBlank() }
            }
            2 -> when (activityType) {
                ActivityType.NftActivity           -> NftTransactionType(perps?.payload)
                ActivityType.perpsTradeHistory     -> PerpsTransactionType(perps?.payload)
                ActivityType.TONStakingWithdraw    -> buildAction(false)
                ActivityType.LiquidStakingWithdraw -> buildAction(true)
                ActivityType.TONStakingDeposit     -> DefaultTransactionType
                ActivityType.LiquidStakingDeposit  -> SwapTransactionType
                else                               -> null
            }
            3 -> if (activity != null) {
                var inPair = inAmount?.let { amt ->
                    inAsset?.let { it to TransactionItemData.buildAmount(amt, it, true) }
                }
                val outPair = outAmount?.let { amt ->
                    outAsset?.let { it to TransactionItemData.buildAmount(amt, it, false) }
                }
                // Swaps prefer the outgoing side, everything else the incoming one
                if (if (activity == SwapTransactionType) outPair != null else inPair == null) {
                    inPair = outPair
                }
                inPair?.let {
                    when {
                        // The flag of the rebuilt balance is true only for DefaultTransactionType.
                        isSwapAction -> it.first to BalanceInfo(it.second.amount, it.second.formatted, activity == DefaultTransactionType)
                        else         -> it
                    }
                }
            } else null
            // A zero or negative fee gives null.
            4 -> if (isSwapAction) feeAmount?.let { amt -> feeAsset?.let { TransactionItemData.buildAmount(amt, it, false) } }?.takeIf { it.amount.isPositive() } else null
            5 -> if (activity == SwapTransactionType && outAmount != null && outAsset != null) {
                inAmount?.let { amt -> inAsset?.let { TransactionItemData.buildAmount(amt, it, true) } }
            } else null
            // Kinds 6 and 7 format the raw amounts, and any other byte, negative ones included,
            // formats the fee.
            6 -> inAsset?.currency()?.let { currency -> inAmount?.let { currency.formatter().format(it) } }
            7 -> outAsset?.currency()?.let { currency -> outAmount?.let { currency.formatter().format(it) } }
            else -> feeAsset?.currency()?.let { currency -> feeAmount?.let { currency.formatter().format(it) } }
        }
    }
}
