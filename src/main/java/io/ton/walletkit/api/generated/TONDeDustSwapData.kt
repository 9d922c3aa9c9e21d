/*
 * Maps JSON keys slippage_bps and routes onto swap data whose routes are lists of steps.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each inner route list needs a contextual serializer registered in the SerializersModule.
 */
@Serializable
data class TONDeDustSwapData(
    @SerialName("slippage_bps") val slippageBps: Double,
    @SerialName("routes") val routes: List<@Contextual List<TONDeDustRouteStep>>
)
