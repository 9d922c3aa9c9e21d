/*
 * Validates a planned chain payment: buildPaymentPlan turns payloads into PlannedCall records with
 * normalized hex calldata, then checks their targets, native values and ABI-encoded arguments
 * against the deposit, the amount and the security config. Calldata is split after its 8-digit
 * selector into 64-digit words, which are read with toAddress and hexToBigInteger. Every rejection
 * throws through fail, so a return means all checks passed. Tron payloads take one path, and EVM
 * payloads branch on the provider's ordinal.
 */
package unnamed

import java.math.BigInteger
import java.util.Locale

object PaymentUtils {
    /**
     * The list holds s, then s1 only when it is non-null.
     */
    fun createRequest(s: String, s1: String?, v: Identifier) =
        CameraIdentifier(
            CollectionUtils
                .toArrayList(arrayOf(s))
                .also { if (s1 != null) it.add(s1) },
            v
        )

    /**
     * Null counts as empty; output is lowercase without 0x, so it compares against the literal
     * lowercase selectors below, and anything not matching hexPattern is rejected.
     */
    fun normalizeCalldata(s: String?) =
        (s ?: "").removePrefix("0x").lowercase(Locale.ROOT).takeIf { SlippageMath.hexPattern.matches(it) }
            ?: fail("calldata")

    /**
     * Empty or non-hex input throws NumberFormatException, not a rejection through fail.
     */
    fun hexToBigInteger(s: String) = BigInteger(s, 16)

    /**
     * Yields lowercase 0x hex without a leading 41 from the hex that tronAddressToHex returns, so
     * Tron addresses compare with words decoded by toAddress.
     */
    fun tronAddress(s: String) =
        try {
            "0x" + AppUtils3.tronAddressToHex(s).removePrefix("41").lowercase(Locale.ROOT)
        } catch (e: IllegalArgumentException) {
            fail("tron address")
        }

    // An ABI word holds an address only when its first 24 hex digits are zero
    fun toAddress(s: String): String? =
        s.takeIf { it.startsWith("0".repeat(24)) }?.let { "0x" + StringChars.takeLast(40, it) }

    /**
     * Returning Nothing lets callers put fail after ?: inside expressions.
     */
    fun fail(s: String): Nothing =
        throw QuoteRejectedException(StateException("chain payment $s"))

    /**
     * options must be an IdentifiedOptions or the cast throws; other's reference is added only
     * when other is non-null.
     */
    infix fun DelegatingWrapper2.verifiedRequest(other: DelegatingWrapper2?): CameraIdentifier {
        val otherName = other?.reference?.asString()
        val identifier = (options as IdentifiedOptions).identifier
        return createRequest(reference.asString(), otherName, identifier)
    }

    fun putAllEntries(e3: EventDispatcher, e4: EventDispatcher) {
        // Each value must be a List or the cast throws ClassCastException.
        e4.eventNames.forEach { (s, value) -> e3.dispatchEvent(s, value as List<*>) }
    }

    // Reads the dynamic array whose byte offset is stored in word i of the encoded arguments
    fun readDynamicSlice(i: Int, list: ArrayList<String>): List<String>? {
        // Example: a word of 0x40 gives index 2 with no remainder; if word 2 holds 1, the result
        // is the one word at index 3.
        val (value, mod) = hexToBigInteger(list[i]).divideAndRemainder(SlippageMath.thirtyTwo)
        if (mod.signum() == 0 && value < BigInteger.valueOf(list.size.toLong())) {
            val index = value.toInt()
            val length = hexToBigInteger(list[index])
            // The length may not exceed the words after index; the returned subList is a view
            // backed by list.
            if (length <= BigInteger.valueOf((list.size - index - 1).toLong())) {
                return list.subList(index + 1, length.toInt() + index + 1)
            }
        }
        return null
    }

    /**
     * Requires 136 digits: selector 095ea7b3 plus a spender word and an allowance word.
     */
    fun checkApprove(planned: PlannedCall, token: String, spender: String, amount: BigInteger): BigInteger {
        val words = planned
            .data
            .takeIf { it.length == 136 && it.startsWith("095ea7b3") }
            ?.let { StringChars.chunked(64, StringChars.drop(8, it)) }
            ?: fail("approve")

        val allowance = hexToBigInteger(words[1])
        // An allowance below amount passes and is returned for the caller to compare; a
        // non-address spender word gives null, which never equals spender.
        if (
            planned.target != token ||
            planned.value.signum() != 0 ||
            words[0].let(::toAddress) != spender ||
            allowance > amount
        ) {
            fail("approve")
        }
        return allowance
    }

    /**
     * Only the first of the two words is read, and it must be the address s1.
     */
    fun checkDeposit(s: String, s1: String) {
        val words =
            s.takeIf { it.length == 136 && it.startsWith("49290c1c") }
                ?.let { StringChars.chunked(64, StringChars.drop(8, it)) }
                ?: fail("deposit")

        if (words[0].let(::toAddress) != s1) {
            fail("depositor")
        }
    }

    /**
     * Four words: depositor, token, an amount within slippage of s1, and an unread fourth; the
     * calldata amount is returned, not s1.
     */
    fun checkDepositAmount(s: String, s1: BigInteger, s2: String, s3: String): BigInteger {
        val words =
            s.takeIf { it.length == 264 && it.startsWith("e8017952") }
                ?.let { StringChars.chunked(64, StringChars.drop(8, it)) }
                ?: fail("deposit")

        val amount = hexToBigInteger(words[2])

        if (words[0].let(::toAddress) != s2) {
            fail("depositor")
        }
        if (words[1].let(::toAddress) != s3) {
            fail("token")
        }
        if (!SlippageMath.isWithinSlippage(amount, s1)) {
            fail("amount")
        }

        return amount
    }

    /**
     * Lowercased so it matches targets built from lowercased addresses.
     */
    fun tokenLowercase(deposit: PerpsDepositSource): String {
        val address = deposit.asset.address ?: fail("token")
        return address.lowercase(Locale.ROOT)
    }

    /**
     * True for a value class other than excludedClass, or for a special type with a non-null
     * declaration; a type parameter is judged by its upper bound, recursively, and anything else
     * is false.
     */
    fun isWrappedValueType(type: TypeRef): Boolean {
        val declaration = type.typeConstructor().declaration()
        if (
            declaration == null ||
            (
                !DeclarationChecks.isClass(declaration) ||
                    !DeclarationChecks.isValueClass(declaration) ||
                    DescriptorNames.fqName(declaration as ClassDeclaration) == KnownNames.excludedClass
                ) && !DeclarationChecks.isSpecialType(type)
        ) {
            val parameter = type.typeConstructor().declaration() as? TypeParameterDeclaration
            if (parameter == null || !isWrappedValueType(TypeParameters.upperBound(parameter))) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the amount paid on the Tron path and for ordinal 1, null for ordinals 0 and 2, and
     * throws through fail on any mismatch.
     */
    fun buildPaymentPlan(
        deposit: PerpsDepositSource,
        provider: ProviderKind,
        loader: LoaderSet,
        amount: BigInteger,
        depositAddress: String,
        hexArg: HexArgument?,
        security: PerpsSecurityConfig?
    ): VerifiedPayment? {
        val account = deposit.account
        val asset = deposit.asset
        val isNative = asset.isNative
        val wallet = account.wallet
        val chain = account.network().settings.chain()
        val payloads = loader.payloads
        // Requiring a non-empty list of single main payloads on the account's chain also keeps
        // relayCalls non-empty for last().
        if (payloads.isEmpty()) {
            fail("payloads")
        }
        for (payload in payloads) {
            if (payload.role != PayloadRole.Main || payload.chain != chain || payload.count != 1) {
                fail("payloads")
            }
        }

        var paidAmount: BigInteger?
        if (chain is TronChain) {
            if (provider != ProviderKind.Relay) {
                fail("provider")
            }

            // No security config or no relay depositories rejects the Tron path.
            val depositories = security?.relayDepositories ?: emptySet()
            if (depositories.isEmpty()) {
                fail("relay depository")
            }

            // Tron payloads may carry no memo, and each becomes exactly one call.
            val relayCalls = payloads.map { payload ->
                val data = payload.data as? TronPayload ?: fail("payload")
                val memo = data.memo
                if (!memo.isNullOrEmpty()) {
                    fail("memo")
                }
                PlannedCall(data.target.address, Amounts.toBigInteger(data.value), normalizeCalldata(data.calldata))
            }

            // The last call is the deposit; a second, earlier call is taken as the approval, and
            // more calls are rejected.
            val relayTarget = relayCalls.last()
            val target = relayTarget.target
            val depositData = relayTarget.data
            paidAmount = relayTarget.value
            if (target !in depositories) {
                fail("relay target")
            }
            val secondaryCall = when (relayCalls.size) {
                1 -> null
                2 -> relayCalls.first()
                else -> fail("calls")
            }

            // The sender in 0x hex matches the depositor word that toAddress decodes.
            val sender = tronAddress(wallet.address)
            // A native deposit must have no approval, name the sender as depositor, and send a
            // value within slippage of amount.
            if (isNative) {
                if (secondaryCall != null) {
                    fail("calls")
                }
                checkDeposit(depositData, sender)
                if (!SlippageMath.isWithinSlippage(paidAmount, amount)) {
                    fail("value")
                }
            } else {
                // A token deposit sends no native value; the approval must name the deposit target
                // as spender, and the paid amount comes from the deposit calldata.
                val token = asset.address ?: fail("token")
                if (paidAmount.signum() != 0) {
                    fail("relay payment")
                }
                if (secondaryCall != null) {
                    checkApprove(secondaryCall, token, tronAddress(relayTarget.target), amount)
                }
                paidAmount = checkDepositAmount(depositData, amount, sender, tronAddress(token))
            }
        } else {
            if (chain !is EvmChain) {
                fail("chain")
            }

            val sender = wallet.address.lowercase(Locale.ROOT)
            // A payload sent to the sender's own address is decoded by BatchDecoder into inner
            // calls, none of which may target restrictedAddress; any other payload is one call.
            var calls = payloads.flatMap { payload ->
                val payloadChain = account.network().settings.chain()
                val data = payload.data as? EvmPayload ?: fail("payload")
                val calldata = data.calldata
                val authorization = data.authorization
                if (authorization != null) {
                    if (security == null) {
                        fail("authorization")
                    }
                    AuthorizationChecks.verify(payloadChain, authorization, security)
                }
                val target = data.target.address.lowercase(Locale.ROOT)
                val value = data.value
                if (!target.equals(sender, ignoreCase = true)) {
                    listOf(PlannedCall(target, Amounts.toBigInteger(value), normalizeCalldata(calldata)))
                } else {
                    val batch = BatchDecoder.decode(value, payloadChain, sender, calldata) ?: fail("batch")
                    batch.map { call ->
                        val callTarget = call.target.address.lowercase(Locale.ROOT)
                        if (callTarget == security?.restrictedAddress) {
                            fail("batch")
                        }
                        PlannedCall(callTarget, Amounts.toBigInteger(call.value), normalizeCalldata(call.calldata))
                    }
                }
            }

            // Branches by ordinal, so reordering ProviderKind changes the checks; ordinal 3 is
            // always rejected.
            when (provider.ordinal) {
                0 -> {
                    if (!deposit.isDirect()) {
                        fail("direct source")
                    }
                    if (security == null) {
                        fail("lighter gateway")
                    }
                    // Targets are lowercased but gateway is compared as stored, so it must be
                    // lowercase to match.
                    val gateway = security.lighterGateway ?: fail("lighter gateway")

                    val token = tokenLowercase(deposit)

                    // A leading 095ea7b3 call is checked as an approval to the gateway and
                    // dropped, leaving the deposit first.
                    val approval = calls
                        .firstOrNull()
                        ?.takeIf { StringChars.take(8, it.data) == "095ea7b3" }

                    approval?.let { checkApprove(it, token, gateway, amount) }

                    if (approval != null) {
                        calls = calls.drop(1)
                    }

                    val gatewayDeposit = calls.firstOrNull()
                        ?: fail("gateway deposit")

                    // deposit(address, 3, 0, amount) call to the gateway, each argument as a 32-byte word
                    val address = depositAddress.lowercase(Locale.ROOT).removePrefix("0x").padStart(64, '0')
                    val route = BigInteger.valueOf(3L).toString(16).padStart(64, '0')
                    val zero = BigInteger.valueOf(0L).toString(16).padStart(64, '0')
                    // With amount 1000 the last word is 3e8 padded to 64 digits; all 264 digits
                    // must equal the normalized calldata.
                    val encodedGatewayDeposit =
                        "8a857083$address$route$zero${amount.toString(16).padStart(64, '0')}"

                    if (
                        gatewayDeposit.target != gateway ||
                        gatewayDeposit.value.signum() != 0 ||
                        gatewayDeposit.data != encodedGatewayDeposit
                    ) {
                        fail("gateway deposit")
                    }

                    // At most one more call is allowed: a value-free call to keyRegistry whose
                    // calldata equals hexArg's.
                    val rest = calls.drop(1)
                    if (rest.isNotEmpty()) {
                        val registration = rest.singleOrNull()
                            ?: fail("calls")
                        if (
                            hexArg == null ||
                            registration.target != security.keyRegistry ||
                            registration.value.signum() != 0 ||
                            registration.data != normalizeCalldata(hexArg.calldata())
                        ) {
                            fail("key registration")
                        }
                    }
                    paidAmount = null
                }

                // Depositories and routers come from the account's chain id and are empty when
                // unconfigured.
                1 -> {
                    if (deposit.isDirect()) {
                        fail("relay source")
                    }
                    val chainId = account.network().settings.chain().details().id.value
                    val depositories = security?.depositoriesByChain?.get(chainId) ?: emptySet()
                    val routers = security?.routersByChain?.get(chainId) ?: emptyMap()

                    // If batch decoding yielded no calls, last() throws NoSuchElementException.
                    val relayTarget = calls.last()
                    val secondaryCall = when (calls.size) {
                        1 -> null
                        2 -> calls.first()
                        else -> fail("calls")
                    }
                    val target = relayTarget.target
                    paidAmount = relayTarget.value
                    val depositData = relayTarget.data
                    val routerType = routers[target]

                    // A native deposit needs the sender as depositor at a depository, or an
                    // Erc20Router target, and a value within slippage.
                    if (isNative) {
                        if (secondaryCall != null) {
                            fail("calls")
                        }
                        if (target in depositories) {
                            checkDeposit(depositData, sender)
                        } else if (routerType != RouterType.Erc20Router) {
                            fail("relay target")
                        }
                        if (!SlippageMath.isWithinSlippage(paidAmount, amount)) {
                            fail("value")
                        }
                    } else {
                        val token = tokenLowercase(deposit)
                        // The relay must not call the token itself; approved holds the allowance
                        // of an optional approval naming target as spender.
                        if (paidAmount.signum() != 0 || target == token) {
                            fail("relay payment")
                        }
                        val approved = secondaryCall?.let { checkApprove(it, token, target, amount) }
                        if (target !in depositories) {
                            // For router types other than ApprovalProxy the approved allowance is
                            // the paid amount, so an approval is required.
                            when (routerType) {
                                null -> fail("relay target")

                                RouterType.ApprovalProxy -> {
                                    // The first two argument words are offsets of a token list and
                                    // an amount list; each needs exactly one entry, and an
                                    // approval must cover the amount.
                                    val proxyCall = depositData.takeIf { it.startsWith("f9e4bab4") }
                                        ?: fail("approval proxy call")
                                    val encodedArgs = StringChars.drop(8, proxyCall).takeIf { it.length % 64 == 0 }
                                        ?: fail("approval proxy call")
                                    val words = StringChars.chunked(64, encodedArgs).takeIf { it.size >= 6 }
                                        ?: fail("approval proxy call")
                                    val tokenList = readDynamicSlice(0, words)
                                        ?: fail("approval proxy call")
                                    val amountList = readDynamicSlice(1, words)
                                        ?: fail("approval proxy call")
                                    val (tokens, amounts) = tokenList to amountList
                                    // singleOrNull gives null for zero or several amounts, which
                                    // the check below rejects.
                                    paidAmount = amounts.singleOrNull()?.let { hexToBigInteger(it) }
                                    val proxiedToken = tokens.singleOrNull()
                                    if (
                                        proxiedToken?.let { toAddress(it) } != token ||
                                        paidAmount == null ||
                                        !SlippageMath.isWithinSlippage(paidAmount, amount) ||
                                        approved != null && approved < paidAmount
                                    ) {
                                        fail("approval proxy transfer")
                                    }
                                }

                                else -> paidAmount = approved ?: fail("approve")
                            }
                        } else {
                            // A depository target reports the slippage-checked amount from its own
                            // calldata.
                            paidAmount = checkDepositAmount(depositData, amount, sender, token)
                        }
                    }
                }

                // Ordinal 2 needs a bridge token by lowercased symbol, one payload without
                // authorization and one token transfer.
                2 -> {
                    val assetKey = asset.symbol.lowercase(Locale.ROOT)
                    if (assetKey !in SlippageMath.bridgeTokens) {
                        fail("bridge source")
                    }

                    val payloadData = payloads.singleOrNull()?.data as? EvmPayload
                        ?: fail("bridge transfer")

                    val transfer = calls.singleOrNull()
                        ?: fail("bridge transfer")

                    val token = tokenLowercase(deposit)
                    val transferData = transfer.data
                    // The transfer amount word must equal amount exactly, with no slippage; the
                    // recipient must differ from the sender, the token and the 0x-prefixed
                    // zeroAddress.
                    val words = transferData
                        .takeIf { it.length == 136 && it.startsWith("a9059cbb") }
                        ?.let { StringChars.chunked(64, StringChars.drop(8, it)) }
                        ?: fail("bridge transfer")

                    val recipient = toAddress(words[0])
                        ?: fail("bridge transfer")

                    if (
                        payloadData.authorization != null ||
                        transfer.target != token ||
                        transfer.value.signum() != 0 ||
                        recipient == sender ||
                        recipient == token ||
                        recipient == "0x" + SlippageMath.zeroAddress ||
                        hexToBigInteger(words[1]) != amount
                    ) {
                        fail("bridge transfer")
                    }
                    paidAmount = null
                }

                3 -> fail("provider")

                else -> throw NoWhenBranchMatchedException()
            }
        }

        // A non-null amount is reported under the fixed name Relay.
        if (paidAmount == null) {
            return null
        }
        return VerifiedPayment("Relay", Amounts.fromBigInteger(paidAmount))
    }
}
