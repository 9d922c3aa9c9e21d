package unnamed

/**
 * Portfolio state for one wallet.
 *
 * @property walletId Wallet this snapshot belongs to.
 * @property loading Loading flag for this wallet.
 * @property result Latest fetch outcome, or `null` when there is none.
 * @property lastGood Portfolio to fall back on when [result] is missing or an error
 *  other than [ChainError.TypeDefault].
 */
data class PerpsPortfolioSnapshot(
    val walletId: String,
    val loading: Boolean,
    val result: ApiResult<PerpsPortfolio>?,
    val lastGood: PerpsPortfolio?,
) {
    /** `true` when [result] is an error carrying [ChainError.TypeDefault]. */
    val isChainTypeDefault: Boolean =
        result is ApiResult.Error && result.error == ChainError.TypeDefault

    /**
     * The portfolio for this snapshot: the fetched one, the empty portfolio for
     * [ChainError.TypeDefault], otherwise [lastGood].
     */
    fun resolveLastGood(): PerpsPortfolio?
    {
        val fallback = lastGood
        // A null result means nothing has been fetched yet, so lastGood is returned as is, and
        // that may itself be null.
        val res = result ?: return fallback
        return when (res)
        {
            is ApiResult.Ok -> res.value
            is ApiResult.Error -> when (res.error)
            {
                // TypeDefault counts as a real empty portfolio rather than a failure, so lastGood
                // is not shown for it.
                ChainError.TypeDefault -> PerpsPortfolio.EMPTY
                else -> fallback
            }
        }
    }
}
