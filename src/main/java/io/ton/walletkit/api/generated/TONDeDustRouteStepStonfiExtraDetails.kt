/*
 * A serializable value type that carries a router string and two router-wallet strings.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, the wallet fields use the snake_case keys from_router_wallet and to_router_wallet. All
 * three fields have no defaults, so each must be present when decoding.
 */
@Serializable
data class TONDeDustRouteStepStonfiExtraDetails(
    val router: String,
    @SerialName("from_router_wallet") val fromRouterWallet: String,
    @SerialName("to_router_wallet") val toRouterWallet: String
)
