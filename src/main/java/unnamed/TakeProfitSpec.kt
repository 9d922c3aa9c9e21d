package unnamed

/**
 * One auto-close leg (take profit or stop loss) of a perps order: its trigger price, expiry and
 * client order index.
 */
data class TakeProfitSpec(
    @JvmField val triggerPrice: Long,
    @JvmField val expiryUnixMs: Long,
    @JvmField val clientOrderIndex: Long,
)
