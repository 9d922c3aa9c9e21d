/*
 * Talks to the swap API and turns its answers into app models. Slippage settings come from
 * fetchQuote, called through resolveQuote, which hands it to parseContext.load with a key.
 * requestQuote picks a route or maps the provider's unavailability reasons to a QuoteFailure. A
 * quote is then either prepared into a validated operation by parseOperation, or turned by
 * executeRoute into SwapPayloads through the companion's buildPayloads and buildDepositPayload.
 * Those two functions pick a payload layout per provider format and chain family. Every network
 * call is switched onto Dispatchers.IO, so callers may run on the main dispatcher.
 */
package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.ionspin.kotlin.bignum.integer.BigInteger
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okio.ByteString.Companion.decodeBase64

/**
 * Requests swap routes and slippage settings and turns the chosen route's
 * calldata into deposit payloads for the source chain.
 */
class SwapRepository(
    private val apiClient: ApiClient,
    private val settingsRepository: SettingsRepository2,
    private val networkFeeRepository: NetworkFeeRepository,
) {
    /**
     * Shared by every resolveQuote call on this instance. resolveQuote passes it a QuoteKey, the
     * source denom and a lambda that calls fetchQuote.
     */
    private val parseContext = ParseContext()

    /**
     * With no replay, a collector sees only events emitted after it subscribes. The single extra
     * buffer slot lets tryEmit succeed without suspending while one event is still waiting for a
     * slow collector.
     */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Slippage tiers (bps) per chain, together with the pair's asset info. */
    suspend fun fetchQuote(
        fromDenom: String,
        toDenom: String?,
        amount: String?,
    ): SlippageQuoteResult {
        // The blocking API call runs on the IO dispatcher, and parsing continues on the caller's
        // dispatcher.
        val response = withContext(Dispatchers.IO) {
            apiClient.getSwapSettings(fromDenom, toDenom, amount)
        }
        val from = response.pair.from
        // A missing icon URL becomes an empty string, so SwapAssetInfo always gets a non-null
        // value.
        val fromInfo = SwapAssetInfo(from.id, from.symbol, from.name, from.decimals, from.iconUrl ?: "")
        val to = response.pair.to
        val toInfo = SwapAssetInfo(to.id, to.symbol, to.name, to.decimals, to.iconUrl ?: "")
        val pair = AssetPair(fromInfo, toInfo)
        // Keeps the response's chain keys unchanged. Each basis-point option is paired with its
        // display label from formatSlippage, and the chain's default bps is carried over as is.
        val byChain = response.slippage.mapValues { (_, value) ->
            val options = value.optionsBps.map { bps ->
                SlippageOption(bps, formatSlippage(bps))
            }
            SlippageOptions(options, value.defaultBps)
        }
        return SlippageQuoteResult(pair, byChain)
    }

    suspend fun requestQuote(
        fromAccount: SwapAccount,
        toAccount: SwapAccount,
        amount: BigInteger,
        slippageBps: Int?,
        exactMode: ExactMode = ExactMode.ExactInput,
        referralCode: String?,
        rangoAllowed: Boolean? = null,
    ): Any {
        // Zero or negative amounts fail fast as Unknown, without a network request.
        if (amount.signum() <= 0) return SwapQuoteError(QuoteFailure.Unknown)
        val exactOutput = exactMode == ExactMode.ExactOutput
        val amountType = when (exactMode) {
            ExactMode.ExactInput -> AmountType.exact_input
            ExactMode.ExactOutput -> AmountType.exact_output
        }
        // Providers stay null, so the API is not restricted, for exact-output quotes or when the
        // SwapKit-only flag is off. Only an exact-input quote with the flag on is limited to
        // SwapKit.
        val providers = if (exactOutput || !SwapKitOnlyFlag.isEnabled()) {
            null
        } else {
            listOf(RouteProvider.swapkit)
        }
        // v3 routes need a referral code; the explicit flag overrides the remote switch
        val useV3Routes = referralCode != null && (rangoAllowed ?: V3RoutesFlag.isEnabled())
        val fetched = withContext(Dispatchers.IO) {
            apiClient.getRoutes(
                useV3Routes,
                fromAccount,
                amount,
                toAccount,
                slippageBps,
                amountType,
                providers,
                referralCode,
                exactOutput,
            )
        }
        // A route without transactions is only usable when its provider did not screen the wallet
        val route = fetched.routes.firstOrNull { candidate ->
            !candidate.transactions.isNullOrEmpty() ||
                fetched.unavailable.none {
                    // Example: if route A from provider P has no transactions and P is reported as
                    // wallet_screened, A is skipped and the next candidate is tried. If P was not
                    // screened, A is accepted and prepared later by executeRoute.
                    it.provider == candidate.provider && it.reason == UnavailableReason.wallet_screened
                }
        }
        // No route was usable, so the most important reported reason decides the failure shown to
        // the user.
        if (route == null) {
            // The LinkedHashSet removes duplicate reasons. Order does not matter here because
            // REASON_PRIORITY decides the ranking.
            val reasons = fetched.unavailable.mapTo(LinkedHashSet()) { it.reason }
            // Example: reasons {no_route, wallet_screened} give wallet_screened, because it comes
            // first in REASON_PRIORITY. An empty unavailable list gives null, which maps to
            // Unknown.
            val reason = REASON_PRIORITY.firstOrNull { it in reasons }
            val failure = when (reason) {
                UnavailableReason.no_route -> QuoteFailure.PairUnavailable
                UnavailableReason.asset_not_supported -> QuoteFailure.AssetUnavailable
                UnavailableReason.min_amount_not_met -> QuoteFailure.AmountTooSmall
                UnavailableReason.country_blocked -> QuoteFailure.RegionBlocked
                UnavailableReason.wallet_screened -> QuoteFailure.WalletScreened
                UnavailableReason.provider_unavailable -> QuoteFailure.ProviderUnavailable
                else -> QuoteFailure.Unknown
            }
            return SwapQuoteError(failure)
        }
        // For exact input the user's amount is the quoted input. For exact output the route's own
        // amountIn is the input, and a quote without it is reported as Unknown.
        val quotedAmount = when (exactMode) {
            ExactMode.ExactInput -> amount
            ExactMode.ExactOutput -> route.amountIn?.let { BigInteger.parseString(it, 10) }
                ?: return SwapQuoteError(QuoteFailure.Unknown)
        }
        val toAmount = BigInteger.parseString(route.amountOut, 10)
        val minimumToAmount = BigInteger.parseString(route.amountOutMin, 10)
        // A Relay route ends the call with an IllegalStateException instead of a SwapQuoteError.
        val provider = when (route.provider) {
            RouteProvider.swapkit -> SwapProvider.SwapKit
            RouteProvider.swapxyz -> SwapProvider.SwapXyz
            RouteProvider.omniston -> SwapProvider.Omniston
            RouteProvider.relay -> error("Relay routes are not swaps")
        }
        // Stored as epoch milliseconds so the SwapQuote carries a plain Long expiry.
        val expiresAt = route.expiresAt.toInstant().toEpochMilli()
        return SwapQuoteResult(
            SwapQuote(
                route.id,
                quotedAmount,
                toAmount,
                minimumToAmount,
                route.estimatedSeconds,
                route.feeBps,
                provider,
                route.reference,
                route.transactions,
                route.details?.steps,
                expiresAt,
                isV3Route = useV3Routes,
            ),
        )
    }

    suspend fun resolveQuote(
        fromDenom: String,
        toDenom: String?,
        toAddress: String?,
    ): SlippageQuoteResult {
        // Blank strings are treated the same as null, so " " and null produce the same QuoteKey.
        val toChain = toDenom?.takeIf { it.isNotBlank() }
        val toToken = toAddress?.takeIf { it.isNotBlank() }
        val key = QuoteKey(toChain, toToken)
        // fromDenom is passed with the key, and the lambda performs the real fetchQuote request
        // when load invokes it.
        return parseContext.load(key, fromDenom) {
            fetchQuote(fromDenom, toChain, toToken)
        }
    }

    fun getRate(asset: Asset): UnitAmount {
        // Assets on a TON chain always get a rate of exactly one unit, without checking the fee
        // table.
        if (asset is ChainAsset && asset.chain is TonCatalog) {
            return asset.unit.fromDecimal(ONE_UNIT)
        }
        // A cached entry counts only if its own assetId matches the lookup key. A missing table, a
        // missing entry or a mismatched entry all fall through to zero.
        val cachedFee = networkFeeRepository.cachedFees.value?.let { table ->
            table.byAssetId[asset.id]?.takeIf { it.assetId == asset.id }?.amount
        }
        if (cachedFee != null) {
            // The cached amount goes through its string form so the asset's unit does the parsing.
            return asset.unit.parse(cachedFee.toString())
        }
        return asset.unit.fromDecimal(BigDecimal.ZERO)
    }

    suspend fun getRouteFee(catalog: Catalog, fromAddress: String): SlippageOptions {
        val quotes = resolveQuote(fromAddress, null, null)
        // Chains with no entry in byChain use the result's fallback options.
        return quotes.byChain[catalog.descriptor.network.key] ?: quotes.fallback
    }

    suspend fun sync() {
        // Only delegates, so refreshing network fees is the sole effect of a sync.
        networkFeeRepository.refresh()
    }

    suspend fun parseOperation(
        quote: SwapQuote,
        fromDenom: String,
    ): PreparedOperation {
        val operation = withContext(Dispatchers.IO) {
            apiClient.getOperation(quote, fromDenom)
        }
        val operationJson = operation.payload
        val routeId = operation.id
        // Only a valid status continues. Pending throws IllegalStateException, while invalid
        // throws OperationException so callers can tell a rejection from a not-yet-validated
        // route.
        when (operation.status) {
            ValidationStatus.valid -> Unit
            ValidationStatus.pending -> error("Route $routeId is not validated yet")
            ValidationStatus.invalid -> throw OperationException(
                "Route $routeId was rejected by validation",
                null,
            )
        }
        // The id comes from the operation's JSON payload, not from the route id used in the
        // messages above.
        val operationId = operationJson["id"]?.jsonPrimitive?.contentOrNull
            ?: throw OperationException("Operation has no id", null)
        // The whole payload JSON is reparsed as a SwapOperation. A parse error becomes the cause
        // of the thrown OperationException.
        val parseResult = SwapOperation.parse(operationId, operationJson.toString())
        parseResult.error?.let { throw OperationException("Operation $operationId does not parse", it) }
        val parsed = parseResult.value as SwapOperation
        if (parsed.payloads.isEmpty()) {
            throw OperationException("Operation $operationId has no payloads", null)
        }
        val details = operation.details
        val source = operation.source
        // A fee that is not a base-10 integer becomes null instead of failing the whole
        // preparation; minimumReceived below is handled the same way.
        val networkFee = details.networkFee?.let {
            try {
                BigInteger.parseString(it, 10)
            } catch (_: NumberFormatException) {
                null
            }
        }
        val minimumReceived = details.minimumReceived?.let {
            try {
                BigInteger.parseString(it, 10)
            } catch (_: NumberFormatException) {
                null
            }
        }
        // A blank deposit address is normalized to null.
        val depositAddress = details.depositAddress?.takeIf { !it.isBlank() }
        val expiresAt = operation.expiresAt.toInstant().toEpochMilli()
        return PreparedOperation(parsed, source, networkFee, minimumReceived, depositAddress, expiresAt)
    }

    suspend fun executeRoute(
        quote: SwapQuote,
        fromChain: Catalog,
        fromAddress: String,
    ): SwapPayloads {
        // Quotes fetched from v3 routes must go through parseOperation. Calling this method with
        // one throws IllegalStateException.
        if (quote.isV3Route) {
            error("A /v3 route is prepared into an operation")
        }
        // Quotes that already carry their transactions need no preparation request
        val transactions = quote.transactions?.takeIf { it.isNotEmpty() }
        // An empty transaction list is treated like null, so it triggers the preparation request.
        if (transactions != null) {
            return buildPayloads(transactions, fromChain, quote.provider, quote.reference)
        }
        // The reference returned by preparation takes precedence, and the quote's own reference is
        // used only when the response has none.
        val prepared = withContext(Dispatchers.IO) {
            apiClient.prepareRoute(quote, fromAddress)
        }
        return buildPayloads(
            prepared.transactions,
            fromChain,
            quote.provider,
            prepared.reference ?: quote.reference,
        )
    }

    companion object {
        /**
         * Parsed from the float 1.0f. This is the one-unit rate that getRate and getDefaultRate
         * return for TON assets.
         */
        @JvmField
        val ONE_UNIT: BigDecimal = BigDecimal.fromFloat(1.0f)

        /**
         * 30 minutes converted to milliseconds, which is 1,800,000.
         */
        @JvmField
        val THIRTY_MINUTES_MILLIS: Long = 30.minutes.inWholeMilliseconds

        /**
         * Rate divisions use 30 significant digits, round half toward ceiling, and keep 8 digits
         * after the decimal point.
         */
        @JvmField
        val RATE_DECIMAL_MODE = DecimalMode(30L, RoundingMode.ROUND_HALF_CEILING, 8L)

        /** Order in which unavailability reasons are reported when no route is usable. */
        @JvmField
        val REASON_PRIORITY: List<UnavailableReason> = listOf(
            UnavailableReason.wallet_screened,
            UnavailableReason.country_blocked,
            UnavailableReason.min_amount_not_met,
            UnavailableReason.no_route,
            UnavailableReason.asset_not_supported,
            UnavailableReason.provider_unavailable,
        )

        /** "1 <from symbol> <to amount>" for the quote; null when the from amount is zero. */
        @JvmStatic
        fun formatRate(quote: SwapQuote, from: Asset, to: Asset): String? {
            val fromValue = decimalAmountOf(from, quote.fromAmount)
            val toValue = decimalAmountOf(to, quote.toAmount)
            // Returning null here avoids dividing by a zero source amount.
            if (fromValue.value.significand.isZero()) {
                return null
            }
            // Example: 2 source units quoted to 5 target units gives a rate of 2.5 under
            // RATE_DECIMAL_MODE, so the text reads "1 <from symbol>" followed by 2.5 formatted in
            // the target asset's unit.
            val rate = toValue.value.divide(fromValue.value, RATE_DECIMAL_MODE)
            val formatted = AmountFormatter.format(DecimalAmount(rate, to.unit), to, 204)
            val text = "1 ${from.symbol} $formatted"
            // Keep the rate left-to-right inside right-to-left text
            return if (AmountFormatter.settings.isRtl) "\u2066$text\u2069" else text
        }

        /**
         * Same TON rule as getRate, but with no fee-table lookup, so every other asset gets zero.
         */
        @JvmStatic
        fun getDefaultRate(asset: Asset): UnitAmount {
            if (asset is ChainAsset && asset.chain is TonCatalog) {
                return asset.unit.fromDecimal(ONE_UNIT)
            }
            return asset.unit.fromDecimal(BigDecimal.ZERO)
        }

        @JvmStatic
        fun buildDepositPayload(
            transaction: RouteTransaction,
            catalog: Catalog,
            provider: SwapProvider,
            calldata: String,
        ): DepositPayload {
            // Omniston routes use the SwapKit payload layout, so only SwapXyz gets its own branch.
            val format = when (provider) {
                SwapProvider.SwapKit -> PayloadFormat.SwapKit
                SwapProvider.SwapXyz -> PayloadFormat.SwapXyz
                SwapProvider.Omniston -> PayloadFormat.SwapKit
            }
            // Every transaction must carry a payload type, because it decides whether the deposit
            // is exact or flex.
            val payloadType = transaction.payloadType ?: error("CrossSwapCalldataPayloadType not found")
            val mode = when (payloadType) {
                CrossSwapCalldataPayloadType.exact -> DepositMode.Exact
                CrossSwapCalldataPayloadType.flex -> DepositMode.Flex
            }
            val details = transaction.details
            val depositAddress = details.depositAddress
            val amount = details.amount
            return when (format) {
                PayloadFormat.SwapXyz -> when (catalog) {
                    is TonCatalog -> {
                        // TON calldata is read leniently. Fields in the calldata win over the
                        // transaction's deposit address and amount. SwapXyz prefers "to" and
                        // "value", while the SwapKit branch below prefers "address" and "amount".
                        val json = parseJsonObjectLenient(calldata)
                        val address = firstStringOf(json, "to", "address")
                            ?: depositAddress
                            ?: error("No deposit address")
                        // When the calldata has no amount, the transaction's own amount string is
                        // parsed instead.
                        val value = parseAmount(firstStringOf(json, "value", "amount") ?: amount)
                        val sendMode = numberStringOf(json, "mode")?.toIntOrNull()
                        val payload = stringOf(json, "payload")
                        DepositPayload(address, value, payload, mode = sendMode)
                    }

                    is EvmCatalog -> evmDepositPayload(mode, catalog, calldata)

                    is SolanaCatalog -> {
                        // Exact deposits that carry a serialized transaction are sent as that
                        // transaction. Otherwise a plain transfer is built, but only when the
                        // calldata has no "toExtra" field.
                        val json = parseJsonObject(calldata)
                        val transactionData = firstStringOf(json, "base64Tx", "rawTransaction")
                        if (transactionData != null && mode == DepositMode.Exact) {
                            solanaTransactionPayload(transactionData, depositAddress, amount)
                        } else if (stringOf(json, "toExtra") == null) {
                            val address = stringOf(json, "to")
                                ?: depositAddress
                                ?: error("No deposit address")
                            val value = parseAmount(stringOf(json, "value") ?: amount)
                            DepositPayload(address, value, null)
                        } else {
                            throw UnsupportedOperationException("Solana deposits with a memo are not supported")
                        }
                    }

                    is MemoCatalog, is TronCatalog -> {
                        // The memo is taken from "toExtra", or from "memo" when that is absent.
                        // The value and address fall back to the transaction details the same way
                        // as the other chains.
                        val json = parseJsonObject(calldata)
                        val address = stringOf(json, "to")
                            ?: depositAddress
                            ?: error("No deposit address")
                        val value = parseAmount(stringOf(json, "value") ?: amount)
                        val memo = firstStringOf(json, "toExtra", "memo")
                        DepositPayload(address, value, null, memo)
                    }
                }

                // In this layout, exact and flex deposits differ per chain: exact tends to use the
                // calldata directly, while flex builds a transfer to the deposit address.
                PayloadFormat.SwapKit -> {
                    val isFlex = mode == DepositMode.Flex
                    when (catalog) {
                        is TonCatalog -> {
                            val json = parseJsonObjectLenient(calldata)
                            val address = firstStringOf(json, "address", "to")
                                ?: depositAddress
                                ?: error("No deposit address")
                            val value = parseAmount(firstStringOf(json, "amount", "value") ?: amount)
                            val sendMode = numberStringOf(json, "mode")?.toIntOrNull()
                            val payload = stringOf(json, "payload")
                            DepositPayload(address, value, payload, mode = sendMode)
                        }

                        is EvmCatalog -> evmDepositPayload(mode, catalog, calldata)

                        is MemoCatalog -> {
                            // All double quotes are stripped, so a calldata of "\"abc\"" becomes
                            // abc. For exact deposits that text becomes the payload data.
                            val unquoted = calldata.replace("\"", "")
                            if (!isFlex) {
                                if (depositAddress == null) error("No deposit address")
                                DepositPayload(depositAddress, BigInteger.parseString(amount, 10), unquoted)
                            } else {
                                // If the calldata is not JSON this yields null instead of
                                // throwing, and the base64 path below is tried.
                                val json = runCatching { parseJsonObject(calldata) }.getOrNull()
                                if (depositAddress == null) error("No deposit address")
                                val value = BigInteger.parseString(amount, 10)
                                // Without a JSON memo the calldata itself is a base64 memo script
                                val memo = json?.let { stringOf(it, "memo") }
                                    ?: unquoted.trim().decodeBase64()?.let { decoded ->
                                        val bytes = decoded.toByteArray()
                                        // A decode failure, a non-base64 string or a blank decoded
                                        // text all leave the memo null.
                                        runCatching { MemoDecoder(bytes, false).decode() }.getOrNull()
                                            ?.decodeToString()
                                            ?.takeIf { !it.isBlank() }
                                    }
                                DepositPayload(depositAddress, value, null, memo)
                            }
                        }

                        is TronCatalog -> {
                            // Tron deposits always go to the transaction's deposit address with
                            // its amount. Exact mode passes the raw calldata as data.
                            if (depositAddress == null) error("No deposit address")
                            val value = BigInteger.parseString(amount, 10)
                            if (!isFlex) {
                                DepositPayload(depositAddress, value, calldata)
                            } else {
                                // A "memo" field wins. Otherwise the raw_data "data" hex is
                                // decoded to text, and a decode failure or blank result gives no
                                // memo.
                                val json = runCatching { parseJsonObject(calldata) }.getOrNull()
                                val memo = if (json != null) {
                                    stringOf(json, "memo")
                                        ?: (json["raw_data"] as? JsonObject)
                                            ?.let { rawData -> stringOf(rawData, "data") }
                                            ?.let { hex -> runCatching { hexToBytes(hex).decodeToString() }.getOrNull() }
                                            ?.takeIf { !it.isBlank() }
                                } else {
                                    null
                                }
                                // A fee_limit inside raw_data becomes a fee charged in the chain's
                                // native asset. Without one, the payload has no explicit fee.
                                val feeJson = runCatching { parseJsonObject(calldata) }.getOrNull()
                                val feeLimit = feeJson?.get("raw_data")
                                    ?.jsonObject
                                    ?.get("fee_limit")
                                    ?.jsonPrimitive
                                    ?.longOrNull
                                val fee = if (feeLimit != null) {
                                    AssetFee(catalog.nativeAsset, BigInteger.fromLong(feeLimit))
                                } else {
                                    null
                                }
                                DepositPayload(depositAddress, value, null, memo, fee = fee)
                            }
                        }

                        is SolanaCatalog -> if (isFlex) {
                            if (depositAddress == null) error("No deposit address")
                            DepositPayload(depositAddress, BigInteger.parseString(amount, 10), null)
                        } else {
                            // Exact Solana calldata is treated as a whole transaction rather than
                            // as JSON.
                            solanaTransactionPayload(calldata, depositAddress, amount)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun buildPayloads(
            transactions: List<RouteTransaction>,
            catalog: Catalog,
            provider: SwapProvider,
            reference: String,
        ): SwapPayloads {
            // Exactly one main payload source is required. A transaction list without a main entry
            // throws.
            val main = transactions.firstOrNull { it.kind == TransactionKind.main }
                ?: error("No swap payload")
            val details = main.details
            val calldata = main.calldata
            // TON calldata may hold several messages as a JSON array; each becomes its own payload
            val calldataParts: List<String> = if (catalog !is TonCatalog) {
                listOf(calldata)
            } else {
                val array = try {
                    Json.parseToJsonElement(calldata) as? JsonArray
                } catch (e: SerializationException) {
                    null
                }
                // Example: a two-message array [m1,m2] becomes the parts "[m1]" and "[m2]", each
                // still a one-element array. A single-element array, a non-array or invalid JSON
                // stays one part.
                if (array != null && array.size >= 2) {
                    array.map { JsonArray(listOf(it)).toString() }
                } else {
                    listOf(calldata)
                }
            }
            // Each part reuses the main transaction's payload type, address fallback and amount
            // fallback.
            val callPayloads = calldataParts.map { part ->
                val payload = buildDepositPayload(main, catalog, provider, part)
                val payloadType = main.payloadType ?: error("CrossSwapCalldataPayloadType not found")
                // The transaction details' memo fills in only when the built payload has no memo,
                // the details memo is not blank, and the deposit is flex.
                val fallbackMemo = details.memo
                val memo = payload.memo
                    ?: if (fallbackMemo != null && !fallbackMemo.isBlank() &&
                        payloadType == CrossSwapCalldataPayloadType.flex
                    ) {
                        fallbackMemo
                    } else {
                        null
                    }
                SwapCallPayload(
                    payload.address,
                    payload.amount,
                    payload.data,
                    payloadType,
                    payload.mode,
                    payload.fee,
                    memo,
                )
            }
            // Only the first approval transaction is used, and it must produce data, otherwise the
            // build throws.
            val approvalTransaction = transactions.firstOrNull { it.kind == TransactionKind.approval }
            val approval = if (approvalTransaction != null) {
                val payload = buildDepositPayload(approvalTransaction, catalog, provider, approvalTransaction.calldata)
                val payloadType = approvalTransaction.payloadType
                    ?: error("CrossSwapCalldataPayloadType not found")
                val address = payload.address
                val amount = payload.amount
                val data = payload.data ?: error("approval payload should have data")
                ApprovalPayload(address, amount, data, payload.fee, payloadType, payload.mode)
            } else {
                null
            }
            // Fees that do not parse as base-10 integers become null, the same as in
            // parseOperation.
            val networkFee = details.networkFee?.let {
                try {
                    BigInteger.parseString(it, 10)
                } catch (_: NumberFormatException) {
                    null
                }
            }
            val minimumReceived = details.minimumReceived?.let {
                try {
                    BigInteger.parseString(it, 10)
                } catch (_: NumberFormatException) {
                    null
                }
            }
            return SwapPayloads(callPayloads, approval, reference, networkFee, minimumReceived)
        }
    }
}
