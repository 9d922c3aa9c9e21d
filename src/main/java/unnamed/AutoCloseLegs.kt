/*
 * Holds optional take-profit and stop-loss specs plus the ids of legs they replace, and yields a
 * payload only when at least one of the four is set.
 */
package unnamed

data class AutoCloseLegs(
    val takeProfit: TakeProfitSpec?,
    val stopLoss: TakeProfitSpec?,
    val replacedTakeProfit: Long?,
    val replacedStopLoss: Long?,
) {
    val isEmpty: Boolean
        get() = takeProfit == null && stopLoss == null &&
            replacedTakeProfit == null && replacedStopLoss == null

    /**
     * Null from here means nothing to send; otherwise all four values, nulls included, are passed
     * in declared order.
     */
    fun toPayload(): PerpsAutoCloseSpec? = if (isEmpty) null else
        PerpsAutoCloseSpec(
            takeProfit,
            stopLoss,
            replacedTakeProfit,
            replacedStopLoss,
        )
}
