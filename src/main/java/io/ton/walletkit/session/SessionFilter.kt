package io.ton.walletkit.session

/**
 * Session filter criteria for querying sessions.
 *
 * All fields are optional.
 *
 * @property walletId Wallet ID to filter by
 * @property domain dApp domain to filter by
 * @property isJsBridge Bridge type to filter by
 *
 */
data class SessionFilter(
    val walletId: String? = null,
    val domain: String? = null,
    val isJsBridge: Boolean? = null,
)
