/*
 * Pairs the two locked assets of a liquidity pool for serialization.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class DefiLiquidPoolAssets(
    val asset0: DefiLockedAsset,
    val asset1: DefiLockedAsset,
)
