package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import io.ton.walletkit.model.TONHexSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * EmulationAccountState type
 */
@Serializable
data class TONEmulationAccountState(
    val balance: String,
    @Contextual val accountStatus: TONAccountStatus,
    @Contextual val hash: @Serializable(with = TONHexSerializer::class) TONHex? = null,
    val extraCurrencies: Map<String, String>? = null,
    @Contextual val frozenHash: @Serializable(with = TONHexSerializer::class) TONHex? = null,
    @Contextual val dataHash: @Serializable(with = TONHexSerializer::class) TONHex? = null,
    @Contextual val codeHash: @Serializable(with = TONHexSerializer::class) TONHex? = null,
)
