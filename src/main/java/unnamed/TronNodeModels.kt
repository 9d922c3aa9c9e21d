package unnamed

import io.ktor.util.AttributeKey
import java.math.BigInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType

/** The node's answer to a broadcast (TronBroadcastTransactionResponseSerializer's fields). */
@Serializable
data class TronBroadcastTransactionResponse(
    val txid: String = "",
    val result: Boolean = false,
    val code: String? = null,
    val message: String? = null,
    @SerialName("Error") @JsonNames("error") val error: String? = null,
)

/** The result part of a contract call's answer. */
@Serializable
data class TronCallResult(val result: Boolean = false, val code: String? = null, val message: String? = null)

/** The node's answer to a constant (read-only) contract call or an energy estimate. */
@Serializable
data class TronTriggerConstantContractResponse(
    val result: TronCallResult = TronCallResult(),
    @SerialName("constant_result") val constantResult: List<String> = emptyList(),
    @SerialName("energy_used") val energyUsed: Long = 0L,
    @SerialName("energy_required") val energyRequired: Long = 0L,
)

/** One of the chain's parameters (key, value). */
@Serializable
data class TronChainParameter(val key: String, val value: Long = 0L)

/** The node's chain parameters (/wallet/getchainparameters). */
@Serializable
data class TronChainParameters(val chainParameter: List<TronChainParameter> = emptyList())

/** A contract's info (/wallet/getcontractinfo): its runtime code. */
@Serializable
data class TronContractInfo(val runtimecode: String? = null)

/** The body of /wallet/triggerconstantcontract with call data (TronApi.triggerConstantContract with a call value). */
@Serializable
data class ConstantContractRequest(
    val owner_address: String,
    val contract_address: String,
    val data: String,
    val call_value: Long,
    val visible: Boolean,
)

/**
 * The body of /wallet/triggerconstantcontract: the owner, the contract, the function's signature ([smartAddress], the
 * node's "function_selector") and its [parameters], ABI-encoded into the node's "parameter" (32 bytes each: an address
 * as its 20-byte account, a number as uint256).
 */
@Serializable(with = ChannelTask.Serializer::class)
class ChannelTask(
    val owner_address: String,
    val contract_address: String,
    val smartAddress: String,
    val parameters: List<Any>,
    val visible: Boolean,
) {
    fun parameter(): String = parameters.joinToString("") { value ->
        val word = when (value) {
            is String -> BigInteger(1, AnyAddress(value, CoinType.Tron).data().copyOfRange(1, 21))
            is BigInteger -> value
            is Number -> BigInteger.valueOf(value.toLong())
            else -> throw IllegalArgumentException("No ABI encoding for $value")
        }
        word.toString(16).padStart(64, '0')
    }

    object Serializer : KSerializer<ChannelTask> {
        override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        override fun serialize(encoder: Encoder, value: ChannelTask) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("owner_address", value.owner_address)
                put("contract_address", value.contract_address)
                put("function_selector", value.smartAddress)
                put("parameter", value.parameter())
                put("visible", value.visible)
            })
        }

        override fun deserialize(decoder: Decoder): ChannelTask = throw UnsupportedOperationException("ChannelTask is only sent")
    }
}

/** Marks a call whose answers come wrapped in an envelope (TronApi reads the error from its payload). */
val ResponseEnvelopeKey = AttributeKey<Boolean>("ResponseEnvelope")

/** An answer wrapped in an envelope: {"payload": ...}. */
class ResponseEnvelope(val payload: String?) {
    companion object {
        fun parse(text: String): ResponseEnvelope = ResponseEnvelope(
            runCatching { Json.parseToJsonElement(text).jsonObject["payload"] }.getOrNull()?.takeUnless { it is JsonNull }
                ?.let { if (it is JsonPrimitive) it.content else it.toString() },
        )
    }
}

/** The field [key] of the JSON object [text] as text ("null" for null), or "" when there is none. */
fun jsonStringField(text: String, key: String): String {
    val value = runCatching { Json.parseToJsonElement(text).jsonObject[key] }.getOrNull() ?: return ""
    return if (value is JsonPrimitive) value.content else value.toString()
}
