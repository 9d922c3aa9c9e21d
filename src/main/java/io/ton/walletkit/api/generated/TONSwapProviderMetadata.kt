package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/**
 * Swap provider metadata.
 */
@Serializable
public data class TONSwapProviderMetadata(
    public val name: String,
    public val logo: String? = null,
    public val url: String? = null,
)
