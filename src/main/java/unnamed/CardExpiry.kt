package unnamed

/**
 * A saved card's expiry as BannerComposable shows it: the text (null when unknown) and whether the
 * card is still valid, expires soon or has expired.
 */
data class CardExpiry(
    @JvmField val value: String?,
    @JvmField val validity: ValidityState2,
)
