package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * The dApp of a TON Connect event, from its manifest. Every field defaults to null, so missing keys
 * still decode.
 */
@Serializable
public data class TONDAppInfo(
    val name: String? = null,
    val url: String? = null,
    val iconUrl: String? = null,
)
