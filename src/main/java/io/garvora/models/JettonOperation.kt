/*
 * Serializable jetton operation record whose operation field goes through OperationSerializer,
 * which reads and writes the enum's plain string value rather than a structured form. Source,
 * destination and payload may be absent and then default to null, while payload uses a contextual
 * serializer looked up in the serializers module in use.
 */
package io.garvora.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

@Serializable
data class JettonOperation (

    @Serializable(with = JettonOperation.OperationSerializer::class)
    @SerialName(value = "operation")
    val operation: JettonOperation.Operation,

    @SerialName(value = "utime")
    val utime: Long,

    @SerialName(value = "lt")
    val lt: Long,

    @SerialName(value = "transaction_hash")
    val transactionHash: String,

    @SerialName(value = "amount")
    val amount: String,

    @SerialName(value = "jetton")
    val jetton: JettonPreview,

    @SerialName(value = "trace_id")
    val traceId: String,

    @SerialName(value = "query_id")
    val queryId: String,

    @SerialName(value = "source")
    val source: AccountAddress? = null,

    @SerialName(value = "destination")
    val destination: AccountAddress? = null,

    @SerialName(value = "payload")
    @Contextual
    val payload: kotlin.Any? = null

) {

    /**
     * Values: transfer,mint,burn,unknown
     */
    @Serializable(with = OperationSerializer::class)
    enum class Operation(val value: kotlin.String) {

        @SerialName(value = "transfer") transfer("transfer"),

        @SerialName(value = "mint") mint("mint"),

        @SerialName(value = "burn") burn("burn"),

        @SerialName(value = "unknown") unknown("unknown");

    }

    /**
     * Encodes Operation as a primitive string, so JSON holds for example "mint" rather than an
     * object, and borrows String's descriptor to match that shape.
     */
    object OperationSerializer : kotlinx.serialization.KSerializer<Operation> {
        override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
            String.serializer().descriptor

        /**
         * Writes the value property, so changing an entry's value string changes the wire format.
         */
        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Operation) =
            encoder.encodeSerializableValue(String.serializer(), value.value)

        /**
         * Matching is exact and case sensitive: "burn" gives burn, while "Burn" or "swap" gives
         * unknown, so decoding does not throw on unlisted operation kinds.
         */
        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Operation {
            val value = decoder.decodeSerializableValue(String.serializer())

            // Values not listed in the enum fall back to unknown
            return Operation.entries.firstOrNull {
                it.value == value
            } ?: Operation.unknown
        }
    }

}
