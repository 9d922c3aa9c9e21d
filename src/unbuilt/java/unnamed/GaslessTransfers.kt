/*
 * Sends gasless transfer operations to the gasless API and supplies helpers for the data those
 * operations carry. sendGasless serializes each request payload, puts the list under an operation
 * object next to the request id, and posts that object with the caller's trace id. The companion
 * builds a payload from a transfer request, checks whether a payload matches a transfer, and
 * compares wallet messages and addresses. It also reads operation ids and per-payload seqnos from
 * JSON, and groups error codes into retryable and fatal sets.
 */
package unnamed
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

import io.quarazo.models.GaslessV2Fee
import io.quarazo.models.GaslessV2Payload
import io.quarazo.models.GaslessV2SendRequest
import io.quarazo.models.GaslessV2SendResponse
import java.io.IOException
import java.util.LinkedHashMap
import com.ionspin.kotlin.bignum.integer.BigInteger

class GaslessTransfers(val api: ApiClient) {
    @Throws(IOException::class)
    fun sendGasless(headers: AuthHeaders, request: GaslessSendRequest): GaslessV2SendResponse {
        // The API is always obtained with the MAINNET key, whatever chain the payloads name.
        val gaslessApi = api.gaslessApi(WalletKey.MAINNET)
        val content = LinkedHashMap<String, JsonElement>()
        val operation = LinkedHashMap<String, JsonElement>()
        // LinkedHashMap keeps insertion order, so "id" is serialized before "payloads".
        JsonBuilders.putString(request.id, "id", operation)
        val payloads = ArrayList<JsonElement>()
        for (payload in request.payloads) {
            payloads.add(payload.toJson())
        }
        operation["payloads"] = JsonArrayValue(payloads)
        content["operation"] = JsonObjectValue(operation)
        // The content wrapper is unwrapped again right away, so the body holds only the operation
        // object, for example {"id":…,"payloads":[…]}.
        val body = GaslessV2SendRequest(JsonNode.fromJson(JsonObjectValue(content).getValue("operation")))
        return gaslessApi.gaslessSend(
            body,
            traceId = headers.traceId
        )
    }
    companion object {
        val DEFAULT_AMOUNT: BigInteger = BigInteger(100000000)
        const val DEFAULT_FLAGS: Short = 192
        /**
         * isExpectedPayload falls back to these types when a payload has no spec, or has a spec of
         * a kind it does not check.
         */
        val DELEGATED_TYPES = setOf(
            ChartType.Eip7702Authorization,
            ChartType.Eip7821HermesDelegate,
        )
        val RETRYABLE_ERRORS = setOf("emulation_expired", "operation_not_found")
        val FATAL_ERRORS = setOf(
            "invalid_signature", "payload_mismatch", "unsupported_chain", "unsupported_asset",
            "unsupported_payload", "emulation_failed", "bad_request", "unauthorized",
            "insufficient_funds", "not_implemented",
        )

        /**
         * Only VALUE fees produce an amount. A missing amount logs a warning and gives null, and
         * any Throwable raised while parsing also gives null, without a log.
         */
        fun parseFeeAmount(fee: GaslessV2Fee): BigInteger? {
            if (fee.type != GaslessV2Fee.Type.VALUE) return null
            val amount = fee.data.amount
            if (amount == null) {
                AppLogger.warnMessages("Gasless fee: a value fee without an amount")
                return null
            }
            val parsed = try {
                SignRequestParser.parseValue(amount)
            } catch (e: Throwable) {
                null
            }
            return parsed
        }

        /**
         * Two messages match only when neither carries a token. A null bounce on the first message
         * matches anything, while a non-null one is compared with hasValidKeyFormat(second). A
         * null mode counts as 3, so mode null and mode 3 are equal.
         */
        fun isSameRequest(first: WalletMessage, second: WalletMessage): Boolean {
            return (
                second.token == null && first.token == null &&
                    first.value == second.value &&
                    WalletHelper.isSameAddressOrTon(first.to.address, second.to.address) &&
                    addressesEqual(WalletHelpers.getAccountName(first), WalletHelpers.getAccountName(second)) &&
                    addressesEqual(first.stateInit, second.stateInit) &&
                    (first.bounce == null || first.bounce == WalletHelpers.hasValidKeyFormat(second)) &&
                    (first.mode ?: 3) == (second.mode ?: 3)
                )
        }

        /**
         * Each checked spec type returns at once. A PrebuiltBundle matches when its URI parses and
         * has a first part that differs from the sender. A RawTransaction compares raw_data_hex
         * with the transfer's transaction. A WalletMessage needs its payload id in ids and an
         * equal message.
         */
        fun isExpectedPayload(payload: OperationPayload, transfer: TransferRequest, ids: Set<*>): Boolean {
            val spec = payload.spec
            if (spec != null) {
                if (spec is PrebuiltBundle) {
                    val parsed = try {
                        IdParser.parse(spec.uri)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    val first = parsed?.parts()?.firstOrNull()
                    return first != null && first != transfer.sender
                }
                if (spec is RawTransaction) {
                    val hex = parseRawDataHex(spec.json)
                    val transaction = transfer.transaction ?: return false
                    return when (transaction) {
                        is RawTransaction -> {
                            val other = parseRawDataHex(transaction.json)
                            // If either hex value is null the result is false, and the comparison
                            // ignores case, so "ABcd" matches "abcd".
                            other != null && other.equals(hex, ignoreCase = true)
                        }
                        is SignedTransaction -> {
                            val key = transfer.key
                            // the raw data must verify against the transfer's key
                            hex != null && key != null && runCatching { TransactionVerifier.check(hex, key) }.isSuccess
                        }
                        else -> false
                    }
                }
                if (spec is WalletMessage) {
                    val message = transfer.message
                    return message != null && ids.contains(payload.id) && isSameRequest(spec, message)
                }
            }
            return DELEGATED_TYPES.contains(payload.type)
        }

        /**
         * The first non-null source wins, in this order: bundle, message, transaction, call, then
         * the plain to/value/data fields. Each object source is encoded to JSON and decoded back
         * as a PayloadMap, and a null map becomes empty.
         */
        fun buildPayload(transfer: TransferRequest, payloadId: String): GaslessV2Payload {
            val bundle = transfer.bundle
            if (bundle != null) {
                val json = JsonProvider.get()
                val data = JsonEncoding.toJsonObject(bundle)
                val map = (JsonDecoding.decode(json, data, PayloadMapSerializer.INSTANCE, null) as PayloadMap).toMap()
                    ?: emptyMap()
                return createPayload(
                    transfer, payloadId,
                    (if (bundle is PrebuiltBundle) ChartType.Prebuild else ChartType.Main).value, map
                )
            }
            val message = transfer.message
            if (message != null) {
                val json = JsonProvider.get()
                val data = JsonEncoding.toJsonObject(message)
                val map = (JsonDecoding.decode(json, data, PayloadMapSerializer.INSTANCE, null) as PayloadMap).toMap()
                    ?: emptyMap()
                return createPayload(transfer, payloadId, "main", map)
            }
            val transaction = transfer.transaction
            // A transaction that is neither signed nor raw falls through to the call and field
            // branches.
            if (transaction != null) {
                if (transaction is SignedTransaction) {
                    val json = JsonProvider.get()
                    val data = JsonEncoding.toJsonObject(transaction)
                    val map = (JsonDecoding.decode(json, data, PayloadMapSerializer.INSTANCE, null) as PayloadMap).toMap()
                        ?: emptyMap()
                    return createPayload(transfer, payloadId, "main", map)
                }
                if (transaction is RawTransaction) {
                    // A raw transaction is not decoded; its JSON text is sent whole as the "data"
                    // string.
                    return createPayload(transfer, payloadId, "prebuild", mapOf("data" to JsonStringValue(transaction.json)))
                }
            }
            val call = transfer.call
            if (call != null) {
                val json = JsonProvider.get()
                val data = JsonEncoding.toJsonObject(call)
                val map = (JsonDecoding.decode(json, data, PayloadMapSerializer.INSTANCE, null) as PayloadMap).toMap()
                    ?: emptyMap()
                return createPayload(transfer, payloadId, "main", map)
            }
            // Example: value 5 with no data gives {"to":…,"value":"5","data":"0x"}, with the value
            // written in base 10.
            val fields = mapOf(
                "to" to transfer.to,
                "value" to transfer.value.toString(10),
                "data" to (transfer.data ?: "0x"),
            )
            return createPayload(transfer, payloadId, "main", fields.mapValues { (_, value) -> JsonStringValue(value) })
        }

        /**
         * The chain always comes from the transfer, whatever kind and data are passed.
         */
        fun createPayload(
            transfer: TransferRequest,
            payloadId: String,
            kind: String,
            data: Map<String, JsonElement>,
        ): GaslessV2Payload = GaslessV2Payload(payloadId, kind, transfer.chain, 1, data)

        /**
         * The check passes when no id has a seqno. Otherwise every id must have one, and they must
         * rise by one in id order from the first. Example: ids a,b,c with seqnos 5,6,7 pass. If b
         * lacks a seqno, found has 2 entries for 3 ids, so the call throws.
         */
        fun checkSeqnos(ids: List<String>, seqnos: Map<String, Long>) {
            val found = ids.mapNotNull { seqnos[it] }
            if (found.isNotEmpty()) {
                val first = found.first()
                if (found.size == ids.size &&
                    found.withIndex().all { (index, value) -> value == index + first } &&
                    first >= 0L && first <= Int.MAX_VALUE - (ids.size - 1)
                ) {
                    return
                }
                throw IllegalStateException("TON seqnos $found are not one after another for ${ids.size} messages")
            }
        }

        /**
         * Two blank or null addresses are equal, and one blank against one present is not. Two
         * present addresses are equal only when both parse and their hashes match; a parse failure
         * gives false.
         */
        fun addressesEqual(address1: String?, address2: String?): Boolean {
            if (!address1.isNullOrBlank() && !address2.isNullOrBlank()) {
                val parsed = runCatching {
                    TonAddress.parse(address1).hash(3) to TonAddress.parse(address2).hash(3)
                }.getOrNull()
                return parsed != null && parsed.first == parsed.second
            }
            return address1.isNullOrBlank() && address2.isNullOrBlank()
        }

        /**
         * A missing id, or a parse that yields null, is reported to Diagnostics and gives null.
         */
        fun readOperation(operation: JsonObjectValue): GaslessOperation? {
            val id = WalletHelpers.getString(operation, "id")
            if (id != null) {
                val parsed = GaslessOperation.parse(id, operation.toString()).value as GaslessOperation?
                if (parsed != null) {
                    return parsed
                }
                Diagnostics.report("Operation $id cannot be read")
                return null
            }
            Diagnostics.report("Operation has no id")
            return null
        }

        /**
         * A missing payloads array gives an empty map.
         */
        fun readSeqnos(operation: JsonObjectValue): Map<String, Long> {
            val payloads = operation["payloads"] as? JsonArrayValue ?: return emptyMap()
            val seqnos = ArrayList<Pair<String, Long>>()
            for (element in payloads.items) {
                // Items are skipped when they are not objects or lack meta, an id, or a seqno that
                // parses as a Long.
                val item = element as? JsonObjectValue ?: continue
                val meta = item["meta"] as? JsonObjectValue ?: continue
                val id = WalletHelpers.getString(item, "id") ?: continue
                val seqno = WalletHelpers.getString(meta, "seqno")?.toLongOrNull() ?: continue
                seqnos.add(id to seqno)
            }
            // If an id appears twice, toMap keeps the later seqno.
            return seqnos.toMap()
        }

        /**
         * Any failure while parsing the JSON or reading the field gives null.
         */
        fun parseRawDataHex(json: String): String? =
            runCatching {
                WalletHelpers.getString(JsonNode.fromJson(Json.Default.parseToJsonElement(json)), "raw_data_hex")
            }.getOrNull()
    }

}
