package unnamed

import java.math.BigInteger
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Builds and checks the Hermes delegation transaction for perps deposits.
 */
class HermesDelegateService
    (
    private val account: FundingSubmitter,
    private val keyRegistry: PerpsActivator,
    private val fundingLookup: TransactionGateway,
    private val clock: Clock2,
    private val feeSchedule: FeeSchedule
) : HermesDelegateApi {

    fun buildDelegateTransaction(
        operation: Operation2,
        accountAddress: String,
        source: PerpsDepositSource,
        callData: HexArgument,
        delegateConfig: LocaleTable
    ): EventChannel {
        val delegateAddress = delegateConfig.code
        val now = clock.epochSeconds()
        val sourceAccount = source.account
        val target = delegateConfig.label
        // The delegate config must list "eth" among its keys before anything else is checked.
        if (!delegateConfig.primaryKeys.contains("eth")) {
            throwPaymentError("hermes_delegate.chains")
        }
        val isEthereumSource = sourceAccount.getCurrencyInfo().balance.chain() == Chains.ETHEREUM
        val sameAddress = sourceAccount.rate.address.equals(
            accountAddress,
            true
        )
        // An Ethereum source needs a funding asset and must use the same address as the account,
        // ignoring case.
        if (isEthereumSource && (source.isFundingAssetBlank() || !sameAddress)) {
            throwPaymentError("ethereum source")
        }
        // Payload contract: one payload for an Ethereum source, two
        // otherwise, all on Ethereum, exactly one of each known type.
        val payloads = operation.payloads
        // A non-Ethereum source also needs the EIP-7702 authorization, hence the second payload.
        val requiredPayloads = if (isEthereumSource) 1 else 2
        if (payloads.size != requiredPayloads) {
            throwPaymentError("payloads")
        }
        payloads.forEach { payload ->
            if (payload.chain != Chains.ETHEREUM || payload.version != 1) {
                throwPaymentError("payloads")
            }
        }
        // singleOrNull is null for zero or for several matches, so a duplicated delegate payload
        // is rejected.
        val delegatePayload = payloads.singleOrNull {
            it.type == SignablePayloadType.Eip7821HermesDelegate
        } ?: throwPaymentError("payloads")

        if (!isEthereumSource) {
            val authPayload = payloads.singleOrNull {
                it.type == SignablePayloadType.Eip7702Authorization
            } ?: throwPaymentError("payloads")
            val authorization = authPayload.payload as? Authorization
                ?: throwPaymentError("authorization")
            // The EIP-7702 authorization must be for Ethereum and point
            // at the configured delegate contract.
            if (authorization.chainId != Chains.ETHEREUM_CHAIN_ID ||
                !authorization.address.value.equals(delegateAddress, true) ||
                authorization.nonce < Amount.MIN
            ) {
                throwPaymentError("authorization")
            }
        }

        // The execute payload is checked field by field and then rebuilt
        // from the checked values.
        val delegate = delegatePayload.payload as? TypedDataDelegate
            ?: throwPaymentError("execute")
        // A parse failure and a non-object document both end in the same error.
        val document = try {
            Json.parseToJsonElement(delegate.typedData) as? JsonObject
        } catch (e: SerializationException) {
            null
        } ?: throwPaymentError("execute document")
        val types = document["types"] as? JsonObject ?: throwPaymentError("execute types")
        // EIP712Domain is optional; when present it must match.
        types["EIP712Domain"]
            ?.let { if (it.jsonKeys() != ResourceKeys.DOMAIN_TYPE) throwPaymentError("execute domain type") }
        // Any type beyond Execute and Call is rejected, so the signed data cannot carry extra
        // struct definitions.
        if (types.keys - "EIP712Domain" != setOf("Execute", "Call") ||
            types.getValue("Execute").jsonKeys() != ResourceKeys.EXECUTE_TYPE ||
            types.getValue("Call").jsonKeys() != ResourceKeys.CALL_TYPE ||
            document.stringOrNull("primaryType") != "Execute"
        ) {
            throwPaymentError("execute types")
        }

        val domain = document["domain"] as? JsonObject
            ?: throwPaymentError("execute domain")
        if (domain.stringOrNull("name") != "Hermes" ||
            domain.stringOrNull("version") != "v1.0.0" ||
            (domain["chainId"] as? JsonPrimitive)?.takeIf { !it.isString }?.longOrNull != Chains.ETHEREUM_CHAIN_ID ||
            !domain.stringOrNull("verifyingContract").equals(accountAddress, true) ||
            !domain.stringOrNull("salt").equals("0x" + delegateAddress.removePrefix("0x").padStart(64, '0'), true)
        ) {
            throwPaymentError("execute domain")
        }

        val message = document["message"] as? JsonObject
            ?: throwPaymentError("execute message")
        // Only the first call entry is checked, and the rebuilt data carries just that one call.
        val callEntry = (message["calls"] as? JsonArray)?.firstOrNull() as? JsonObject
        // The mode word is fixed, and the call must go to the configured
        // target with zero value and exactly the expected calldata.
        if (!message.stringOrNull("mode").equals("0x0100000000007821000100000000000000000000000000000000000000000000", true) ||
            callEntry == null ||
            !callEntry.stringOrNull("target").equals(target, true) ||
            callEntry.stringOrNull("value") != "0" ||
            !callEntry.stringOrNull("data").equals(callData.hex, true)
        ) {
            throwPaymentError("execute call")
        }
        // The nonce must be a decimal string that fits in 256 bits; larger or non-decimal values
        // give null and are rejected.
        val nonce = message.stringOrNull("nonce")
            ?.takeIf { ResourceKeys.DECIMAL_PATTERN.matches(it) }
            ?.let { BigInteger(it).takeIf { n -> n.bitLength() <= 256 } }
        // toLongOrNull yields null when the digits overflow a Long, so a huge deadline is rejected
        // rather than wrapped.
        val deadline = message.stringOrNull("deadline")
            ?.takeIf { ResourceKeys.DECIMAL_PATTERN.matches(it) }
            ?.toLongOrNull(10)
        // The deadline must lie in the future and at most one day ahead.
        if (nonce == null || deadline == null || deadline <= now || deadline > now + 86_400) {
            throwPaymentError("execute nonce or deadline")
        }

        // Rebuild the typed data from the checked values only.
        val typedData = buildJsonObject {
            put("types", buildJsonObject {
                // EIP712Domain is always emitted, even when the incoming types omitted it.
                put("EIP712Domain", fieldsToJson(ResourceKeys.DOMAIN_TYPE))
                put("Execute", fieldsToJson(ResourceKeys.EXECUTE_TYPE))
                put("Call", fieldsToJson(ResourceKeys.CALL_TYPE))
            })
            put("primaryType", "Execute")
            put("domain", buildJsonObject {
                put("name", "Hermes")
                put("version", "v1.0.0")
                put("chainId", Chains.ETHEREUM_CHAIN_ID)
                put("verifyingContract", accountAddress)
                put("salt", "0x" + delegateAddress.removePrefix("0x").padStart(64, '0'))
            })
            put("message", buildJsonObject {
                put("mode", "0x0100000000007821000100000000000000000000000000000000000000000000")
                putJsonArray("calls") {
                    add(buildJsonObject {
                        put("target", target)
                        put("value", "0")
                        put("data", JsonPrimitive(callData.hex))
                    })
                }
                put("nonce", nonce.toString())
                put("deadline", deadline.toString())
            })
        }.toString()
        val executeDelegate = TypedDataDelegate(typedData)

        val service = operation.id
        val signablePayloads = payloads.map { payload ->
            // Replace the delegate payload by identity; the others stay.
            if (payload === delegatePayload) {
                delegatePayload.copy(payload = executeDelegate)
            } else {
                payload
            }
        }
        return EventChannel(service, signablePayloads)
    }

    /**
     * Runs the authorization update for every deposit that still needs
     * authorization and returns how many there were.
     */
    suspend fun countPendingAuthorizations(walletId: String, timestamp: NamedTimestamp): Int {
        val pending = account.loadDeposits(walletId)
            .filter { it.state == FundingState.NEEDS_AUTHORIZATION }
        for (deposit in pending) {
            // The lambda ignores the current value and sets the timestamp; updates run one after
            // another.
            account.updateDeposit(deposit.id, deposit.version) { timestamp }
        }
        // The count is of loaded pending deposits, not of updates that took effect.
        return pending.size
    }

    /**
     * Returns true when the delegation call for the source succeeds and the
     * required amount stays within the limit.
     */
    suspend fun checkDelegation(
        wallet: String,
        source: PerpsDepositSource,
        token: BigInteger,
        data: String,
        quote: PerpetualDepositQuote,
        accountNonce: EventChannelLike,
        signingAddress: Boolean
    ): Boolean {
        // A null account lookup ends the check with false instead of an error.
        val sourceAccount = runOrNull { fundingLookup.findAccount(wallet, accountNonce) } ?: return false
        val call = ContextConfig2.buildCall(
            tx = wallet,
            address = source.getAddress(),
            value = token,
            data = data,
            type = quote,
            orderHash = null,
            nowSeconds = clock.now(),
            sponsored = signingAddress
        )
        val snapshot = runOrNull { keyRegistry.simulate(call, source, sourceAccount, accountNonce) } ?: return false
        // A missing limit amount makes the result false; otherwise the required amount may equal
        // the limit but not exceed it.
        return snapshot.isSuccess() &&
            snapshot.isAuthorized &&
            !snapshot.hasError() &&
            snapshot.limit.amount()?.let { snapshot.required.amount().compareTo(it) <= 0 } == true
    }
}
