/*
 * Models the JSON reply to a gasless send: a UUID operation id, which needs a contextual UUID
 * serializer registered, a status, and a transaction hash left null when absent. Status goes
 * through StatusSerializer as a plain string.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class GaslessV2SendResponse(
    @SerialName("operation_id")
    @Contextual
    val operationId: java.util.UUID,
    @Serializable(with = StatusSerializer::class)
    val status: Status,
    @SerialName("tx_hash")
    val txHash: kotlin.String? = null,
) {
    /**
     * Values: ok,failed,unknown
     */
    @Serializable(with = StatusSerializer::class)
    enum class Status(val value: kotlin.String) {
        @SerialName(value = "ok")
        ok("ok"),
        @SerialName(value = "failed")
        failed("failed"),
        @SerialName(value = "unknown")
        unknown("unknown");
    }

    object StatusSerializer: KSerializer<Status> {
        /**
         * Reuses String's descriptor, so status is described as a primitive string rather than an
         * enum.
         */
        override val descriptor = String.serializer().descriptor

        /**
         * Matching is exact and case-sensitive: "ok" gives ok, but "OK" gives unknown.
         */
        override fun deserialize(decoder: Decoder): Status {
            val value = decoder.decodeSerializableValue(String.serializer())
            // Values not known to this client map to unknown
            return Status.entries.firstOrNull { it.value == value } ?: Status.unknown
        }

        /**
         * Writes the value field, so unknown serializes as "unknown".
         */
        override fun serialize(encoder: Encoder, value: Status) {
            encoder.encodeSerializableValue(String.serializer(), value.value)
        }
    }

}
