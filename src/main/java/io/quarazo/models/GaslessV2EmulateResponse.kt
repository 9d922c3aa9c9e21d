package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * gasless v2 emulate response. `operation` is the raw JSON operation body; `account` and `gas`
 * are optional and omitted when absent.
 */
@Serializable
data class GaslessV2EmulateResponse (

    @SerialName("chain_id")
    val chainId: kotlin.String,

    @SerialName("sender_address")
    val senderAddress: kotlin.String,

    @SerialName("created_at")
    @Contextual
    val createdAt: java.time.OffsetDateTime,

    @SerialName("expires_at")
    @Contextual
    val expiresAt: java.time.OffsetDateTime,

    @SerialName("asset_id")
    val assetId: kotlin.String,

    val fee: GaslessV2Fee,

    val operation: JsonObject,

    @SerialName("account")
    val account: EvmAccountState? = null,

    @SerialName("gas")
    val gas: EvmGas? = null

)
