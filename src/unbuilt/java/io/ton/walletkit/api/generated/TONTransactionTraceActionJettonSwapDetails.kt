/*
 * Models a serializable JSON record with a required dex string, a list of raw peer swap elements,
 * and an optional sender address plus incoming and outgoing transfers.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding fails if dex or peerSwaps is missing, but the last three fields fall back to null.
 * PeerSwaps entries stay as untyped JSON.
 */
@Serializable
data class TONTransactionTraceActionJettonSwapDetails(
    @SerialName("dex") val dex: String,
    @SerialName("peerSwaps") val peerSwaps: List<@Contextual JsonElement>,
    @SerialName("sender") @Serializable(with = TONUserFriendlyAddressSerializer::class) val sender: TONUserFriendlyAddress? = null,
    @SerialName("dexIncomingTransfer") val dexIncomingTransfer: TONTransactionTraceActionJettonTransfer? = null,
    @SerialName("dexOutgoingTransfer") val dexOutgoingTransfer: TONTransactionTraceActionJettonTransfer? = null,
)
