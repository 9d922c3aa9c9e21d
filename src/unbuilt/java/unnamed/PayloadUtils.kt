/*
 * Turns a JSON request into an ordered list of typed signing payloads, maps transfer flow states
 * onto send plans, classifies errors for display, and provides a constraint-aware Compose box.
 * parsePayloads first unwraps the envelope. For each entry it then resolves the type, the chain
 * and the optional fee, and hands meta to a builder chosen by the chain's config class. Every
 * check throws, so one bad entry fails the whole request. isRecoverable and getErrorMessage accept
 * the same exception kinds.
 */
package unnamed
import unnamed.SignablePayload as LoadItem
import unnamed.OperationMetaException as DataError

import unnamed.Gas as GasInfo

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import unnamed.Value as AssetAmount
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.BatteryChain as NativeAsset

object PayloadUtils {

    /**
     * Lays out [content] in a box aligned to [contentAlignment] and hands it the incoming
     * constraints.
     */
    @Composable
    fun showContent(
        modifier: Modifier,
        contentAlignment: Alignment = Alignment.TopStart,
        content: @Composable BoxWithConstraintsScope.() -> Unit,
    ) {
        // Reuses Box's measure policy for the alignment, so children are placed exactly as a Box
        // would place them.
        val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false)
        // SubcomposeLayout composes the content during measurement, which is what lets the content
        // read the incoming constraints.
        SubcomposeLayout(modifier) { constraints ->
            val scope = BoxWithConstraintsScopeImpl(this, constraints)
            // The content is composed under one fixed slot key on each measure pass, so its scope
            // always carries the latest constraints.
            val measurables = subcompose(Unit) { scope.content() }
            with(measurePolicy) { measure(measurables, constraints) }
        }
    }

    fun parsePayloads(requestId: String, params: String): ArrayList<LoadItem> {
        // Accepts a bare array, an envelope object with a payloads array, or a single payload
        // object, which is wrapped as a one-element array. Any other JSON value throws.
        val parsed = PayloadJson.parse(params)
        val array: JsonArray = when (parsed) {
            is JsonArray -> parsed
            is JsonObject -> when (val v = parsed["payloads"]) {
                is JsonArray -> {
                    // The envelope id is optional, but when present it must equal requestId; for
                    // example, envelope "a" against request "b" throws.
                    val envelopeId = PayloadJson.optString(parsed, "id")
                    if (envelopeId != null && envelopeId != requestId) {
                        throw DataError("id", requestId, envelopeId)
                    }
                    v
                }
                else -> JsonArray(listOf(parsed))
            }
            else -> throw DataError(null)
        }

        // Output keeps input order in a list presized to the array, and an exception on any
        // element aborts the whole call.
        return array.mapIndexedTo(ArrayList(array.size)) { index, element ->
            val obj = element as? JsonObject
                ?: throw DataError("payloads[$index]", element.toString())

            val payloadId = PayloadJson.optString(obj, "id")
                ?: throw DataError("payloads[$index].id", 5.toByte())
            val typeName = PayloadJson.optString(obj, "type")
                ?: throw DataError("payloads[$index].type", 5.toByte())
            val type = ChartType.findByName(typeName)
                ?: throw DataError(typeName, 7.toByte())

            val chainId = PayloadJson.requireString(obj, "chain_id")
            // "namespace/reference" form, with "eth/<name>" accepted for EVM chains
            val chainParts = chainId.split("/")
            // Resolution order for "eth/x": first ("eth", "x"), then ("x", "mainnet") kept only if
            // it is an EVM config, then the whole string by name. An id with three parts, such as
            // "a/b/c", goes straight to the name lookup.
            val chain = (
                if (chainParts.size == 2) {
                    WalletRegistry.findByChainAndName(chainParts[0], chainParts[1])
                        ?: if (chainParts[0] == "eth") {
                            WalletRegistry.findByChainAndName(chainParts[1], "mainnet")?.takeIf { it is EvmChainConfig }
                        } else {
                            null
                        }
                } else {
                    null
                }
                )
                ?: WalletRegistry.findByName(chainId)
                ?: throw UnsupportedChainException(chainId)

            // A missing version counts as 1, and any explicit other value, such as 2, throws.
            val version = PayloadJson.optInt(obj, "version") ?: 1
            if (version != 1) {
                throw DataError("Unsupported version $version of the `$typeName` payload", null as Throwable?)
            }

            val meta = PayloadJson.optObject(obj, "meta")
                ?: throw DataError("payloads[$index].meta", 5.toByte())

            val feeObj = PayloadJson.optObject(obj, "fee")
            // Fees are refused on the three message types, so a message payload never carries a
            // fee.
            if (feeObj != null && (type == ChartType.MessagePlain
                    || type == ChartType.MessageEip712
                    || type == ChartType.MessageTonProof)
            ) {
                throw DataError("payloads[$index].fee", feeObj.toString())
            }

            val fee = feeObj?.let { fo ->
                val assetStr = PayloadJson.requireString(fo, "asset_id")
                // The literal id "battery/mainnet" maps to NativeAsset on the payload's own chain
                // and bypasses Asset parsing.
                val feeAsset = if (assetStr == "battery/mainnet") {
                    NativeAsset(chain)
                } else {
                    Asset.parseWithDefaults(assetStr, 0, "", "")
                        ?: throw DataError("fee.asset_id", assetStr)
                }
                // The asset is checked before data and type, so a bad asset_id is reported even
                // when the fee type is also unknown.
                val data = PayloadJson.optObject(fo, "data")
                    ?: throw DataError("fee.data", 5.toByte())
                val feeType = PayloadJson.requireString(fo, "type")

                when (feeType) {
                    "value" -> AssetAmount(feeAsset, PayloadJson.requireAmount(data, "amount"))
                    "gas" -> if (FeeKeys.gas.all { it in data }) {
                        val limit = PayloadJson.requireAmount(data, "limit")
                        val price = PayloadJson.requireAmount(data, "price")
                        GasInfo(feeAsset, limit, price, limit * price)
                    } else null
                    "eip1559" -> if (FeeKeys.eip1559.all { it in data }) {
                        val limit = PayloadJson.requireAmount(data, "limit")
                        val maxFee = PayloadJson.requireAmount(data, "max_fee_per_gas")
                        val maxPriority = PayloadJson.requireAmount(data, "max_priority_fee_per_gas")
                        // Priority is maxFee minus maxPriority, clamped at zero: 30 and 2 give 28,
                        // while 2 and 5 give 0. The total is limit × maxFee.
                        val priority = (maxFee - maxPriority).takeIf { it.signum() > 0 } ?: BigInteger.ZERO
                        Eip1559Fee(feeAsset, limit, priority, maxFee, maxPriority, limit * maxFee)
                    } else null
                    else -> throw DataError("fee.type", feeType)
                }
            }

            // Within each chain class the builder is picked by the type's ordinal. Unlisted
            // ordinals throw ProtocolError, and a chain of any other class throws
            // UnsupportedChainException.
            val text = when (chain) {
                is TonChainConfig -> TonPayloadParser.parse(type, chain, meta)
                is EvmChainConfig -> when (type.ordinal) {
                    // A data value of "0x" in any letter case counts as no data, and authorization
                    // is parsed only when meta holds that object.
                    0 -> MainTransaction(
                        to = PayloadJson.requireAddress(meta, "to", chain),
                        value = PayloadJson.requireAmount(meta, "value"),
                        data = PayloadJson.optString(meta, "data")?.takeUnless { it.equals("0x", true) },
                        gasLimit = PayloadJson.optAmount(meta, "gas"),
                        auth = PayloadJson.optObject(meta, "authorization")
                            ?.let { parseAuthorization(chain, it) },
                    )
                    3 -> parseAuthorization(chain, meta)
                    4 -> TypedDataDelegate(PayloadJson.requireTypedData(meta))
                    // eip155 falls back to false when the key is missing or is not a boolean
                    // primitive.
                    5 -> EvmMessage(
                        message = PayloadJson.requireMessage(meta, "message"),
                        eip155 = (meta["eip155"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    )
                    6 -> TypedMessage(
                        typed = PayloadJson.requireTypedData(meta),
                        eip155 = (meta["eip155"] as? JsonPrimitive)?.booleanOrNull ?: false,
                    )
                    else -> throw ProtocolError("`${type.value}` is not an EVM payload type")
                }
                is TronChainConfig -> when (type.ordinal) {
                    // Tron keeps data and memo exactly as given, without the "0x" handling used
                    // for EVM.
                    0 ->
                        TransferBuilderC(
                            to = PayloadJson.requireAddress(meta, "to", chain),
                            amount = PayloadJson.requireAmount(meta, "value"),
                            data = PayloadJson.optString(meta, "data"),
                            memo = PayloadJson.optString(meta, "memo"),
                        )
                    1 ->
                        TronTypedMessage(PayloadJson.requireTypedData(meta))
                    5 ->
                        TronMessage(PayloadJson.requireMessage(meta, "message"))
                    else -> throw ProtocolError("`${type.value}` is not a TRON payload type")
                }
                is CoinType -> when (type.ordinal) {
                    0 ->
                        TransferRequest3(
                            to = PayloadJson.requireAddress(meta, "to", chain),
                            value = PayloadJson.requireAmount(meta, "value"),
                            memo = PayloadJson.optString(meta, "memo"),
                        )
                    1 ->
                        PayloadByPsbt(PayloadJson.requireString(meta, "data"))
                    else -> throw ProtocolError("`${type.value}` is not a Bitcoin payload type")
                }
                is SolanaTokenGroup -> when (type.ordinal) {
                    0 -> {
                        val to = PayloadJson.requireAddress(meta, "to", chain)
                        val value = PayloadJson.requireAmount(meta, "value")
                        val memo = PayloadJson.optString(meta, "memo")
                        // A token that is present must parse as an address on this chain; an
                        // unparsable value throws rather than being dropped.
                        val token = PayloadJson.optString(meta, "token")?.let {
                            Address.parseAddress(chain, it) ?: throw DataError(it, 1.toByte())
                        }
                        Main(
                            to = to,
                            value = value,
                            memo = memo,
                            token = token
                        )
                    }
                    1 -> PrebuildData(PayloadJson.requireString(meta, "data"))
                    5 -> PlainMessage(PayloadJson.requireString(meta, "message"))
                    else -> throw ProtocolError("`${type.value}` is not a Solana payload type")
                }
                else -> throw UnsupportedChainException(chain.key)
            }

            // The fee is null when absent, or when a gas or eip1559 fee lacked keys.
            LoadItem(
                id = payloadId,
                type = type,
                chain = chain,
                version = version,
                fee = fee,
                message = text,
            )
        }
    }

    /**
     * Exactly one of request and unsupported is set in every branch.
     */
    fun toTransferRequest(signer: FlowState): PlanResult =
        when (signer) {
            is NativeTransfer -> {
                // A native transfer with a non-blank payload is reported as unsupported rather
                // than sent without it.
                if (!signer.payload.isNullOrBlank()) {
                    PlanResult(
                        request = null,
                        unsupported = TransferFailure("Transfer with payload"),
                    )
                } else {
                    // An empty memo becomes null, but a whitespace-only memo such as " " is kept,
                    // since only the payload is checked for blank.
                    PlanResult(
                        request = RequestContext(
                            from = signer.account,
                            to = signer.to,
                            form = signer.amount,
                            initialMemo = signer.memo?.takeIf { it.isNotEmpty() },
                        ),
                        unsupported = null,
                    )
                }
            }
            is TokenTransfer -> {
                // A non-blank payload routes a token transfer to PayloadRequest, which carries no
                // recipient, amount or memo.
                val payload = signer.payload?.takeIf { it.isNotBlank() }
                if (payload != null) {
                    PlanResult(
                        request = PayloadRequest(
                            from = signer.account,
                            consumer = payload,
                        ),
                        unsupported = null,
                    )
                } else {
                    PlanResult(
                        request = RequestContext(
                            from = signer.account,
                            to = signer.to,
                            form = signer.amount,
                            initialMemo = signer.memo?.takeIf { it.isNotEmpty() },
                        ),
                        unsupported = null,
                    )
                }
            }
            else -> {
                // Any other flow state is unsupported and is named by its simple class name, or ""
                // for an anonymous class.
                PlanResult(
                    request = null,
                    unsupported = TransferFailure(signer::class.simpleName ?: ""),
                )
            }
        }

    /**
     * ContextualException always counts as recoverable; ClientError counts only when it is not
     * fatal.
     */
    fun isRecoverable(e: Throwable): Boolean =
        e is ContextualException || (e is ClientError && !e.fatal)

    /**
     * Blank text becomes null, so a recoverable error can still produce no message.
     */
    fun getErrorMessage(e: Throwable): String? = when (e) {
        is ClientError -> if (e.fatal) null else e.errorText
        is ContextualException -> e.details
        else -> null
    }?.takeUnless { it.isBlank() }

    val unitSize = FloatSize(1f, 1f)

    /**
     * 0xC0.toByte() is -64 and Byte compares signed, so 0x00–0x7F and 0xC0–0xFF give true, while
     * the continuation bytes 0x80–0xBF (-128 to -65) give false.
     */
    fun isUtf8LeadByte(b: Byte): Boolean = b >= 0xC0.toByte()
}
