package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

/** Token image URLs in several sizes, plus optional inline image data */
@Serializable
data class TONTokenImage(
    val url: String? = null,
    val smallUrl: String? = null,
    val mediumUrl: String? = null,
    val largeUrl: String? = null,
    val data: String? = null
)
