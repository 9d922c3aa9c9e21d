package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One action of an event: its type, status and, for a TON or jetton transfer, the transfer. */
@Serializable
data class Action(
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "status") val status: Status,
    @SerialName(value = "TonTransfer") val tonTransfer: TonTransferAction? = null,
    @SerialName(value = "JettonTransfer") val jettonTransfer: JettonTransferAction? = null,
) {
    @Serializable
    enum class Type { TonTransfer, JettonTransfer, NftItemTransfer, Unknown }

    @Serializable
    enum class Status { ok, failed }
}

/** A transfer of TON: sender, recipient, nanotons and the text comment. */
@Serializable
data class TonTransferAction(
    @SerialName(value = "sender") val sender: AccountAddress,
    @SerialName(value = "recipient") val recipient: AccountAddress,
    @SerialName(value = "amount") val amount: Long,
    @SerialName(value = "comment") val comment: String? = null,
)

/** A transfer of a jetton: sender and recipient (the owners), the amount in the jetton's units, the comment, the jetton. */
@Serializable
data class JettonTransferAction(
    @SerialName(value = "sender") val sender: AccountAddress? = null,
    @SerialName(value = "recipient") val recipient: AccountAddress? = null,
    @SerialName(value = "amount") val amount: String,
    @SerialName(value = "comment") val comment: String? = null,
    @SerialName(value = "jetton") val jetton: JettonPreview,
)
