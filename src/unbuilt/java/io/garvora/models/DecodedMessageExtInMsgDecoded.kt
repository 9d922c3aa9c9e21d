/*
 * Carries a decoded external inbound message as optional slots, one per wallet variant, each read
 * from its own snake_case JSON key.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every slot defaults to null, so a JSON object lacking some or all of these keys still decodes,
 * leaving those slots null.
 */
@Serializable
data class DecodedMessageExtInMsgDecoded(
    @SerialName("wallet_v3") val walletV3: DecodedMessageExtInMsgDecodedWalletV3? = null,
    @SerialName("wallet_v4") val walletV4: DecodedMessageExtInMsgDecodedWalletV4? = null,
    @SerialName("wallet_v5") val walletV5: DecodedMessageExtInMsgDecodedWalletV5? = null,
    @SerialName("wallet_highload_v2") val walletHighloadV2: DecodedMessageExtInMsgDecodedWalletHighloadV2? = null,
)
