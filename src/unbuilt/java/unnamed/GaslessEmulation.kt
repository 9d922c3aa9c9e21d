/*
 * Builds deferred suspend actions that ask a relayer to emulate a gasless transaction and check
 * what it returns. emulateWithBalance only runs the store's emulate call on the IO dispatcher.
 * emulateCalls sends all requested calls in one emulate request and rejects a reply in another
 * asset or with an unsupported fee. It then takes one of two paths: a single TON message bundle
 * answering TON calls, or one payload per call that must be a relayer document. On the second
 * path, when every call is a plain EVM call, the EIP-712 execute document gets a deep check as
 * well. Both paths end in a GaslessEmulation2 with the fee, the operation, the expiry in epoch
 * milliseconds and the payload map.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import io.quarazo.apis.GaslessApi
import io.quarazo.models.GaslessV2EmulateRequest
import io.quarazo.models.GaslessV2EmulateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.ton.block.Coins
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.WalletKey as ResultSink

/**
 * Returns a suspend lambda rather than a result, so gaslessStore is read and the emulation runs
 * only when the caller invokes it.
 */
internal fun GaslessConfig.emulateWithBalance(
    wallet: WalletEntity,
    balance: BalanceEntity,
    amount: BigInteger,
    assetId: String,
    relayerAddress: String?
): suspend () -> Any? = {
    val store = gaslessStore
    withContext(Dispatchers.IO) {
        store.emulate(wallet, balance, amount, assetId, relayerAddress)
    }
}

/**
 * Also returns a deferred action. When it runs, calls.first() throws on an empty list, so callers
 * must pass at least one call. Chain, sender and account in the request come from the first call
 * alone, and call ids run p_01, p_02 and so on by position.
 */
internal fun GaslessConfig.emulateCalls(
    wallet: WalletEntity,
    calls: List<TransferRequest2>,
    assetId: String,
    relayerAddress: String?
): suspend () -> GaslessEmulation2 = {
    val relayer = relayerService
    val token = tokenProvider.getToken(wallet.id)
    val first = calls.first()
    val api: GaslessApi = relayer.apiProvider.gaslessApi(ResultSink.MAINNET)
    val tonMessage = first.tonMessage
    val requestCalls = calls.mapIndexed { index, call ->
        ErrorCodes.toEmulateCall(call, "p_" + (index + 1).toString().padStart(2, '0'))
    }
    val response: GaslessV2EmulateResponse = api.gaslessEmulate(
        GaslessV2EmulateRequest(first.chain, first.from, first.account.id, assetId, requestCalls),
        xTonConnectAuth = token.value
    )
    if (response.assetId != assetId) {
        // Aborts with IllegalStateException on any asset mismatch, so the fee below is only read
        // in the asset that was asked for.
        error("Emulated in ${response.assetId}, asked for $assetId")
    }
    val fee = ErrorCodes.feeAmount(response.fee)
        ?: error("Unsupported emulation fee: ${response.fee.type.value}/${response.fee.data.amount}")
    val operation = ErrorCodes.parseOperation(response.operation)
    val payloads = operation.payloads

    // Ids of payloads the relayer signs as internal messages
    val internalIds = (response.operation["payloads"] as? JsonArray)?.mapNotNull { element ->
        val item = element as? JsonObject ?: return@mapNotNull null
        // Entries without an object meta are skipped, so such a payload never counts as internal.
        val meta = item["meta"] as? JsonObject ?: return@mapNotNull null
        // Either marker is enough to count as internal. The id is kept only then, and mapNotNull
        // drops a missing id.
        val internal = JsonUtils2.stringOrNull(meta, "signature_type") == "internal" ||
            JsonUtils2.stringOrNull(meta, "format") == "int_msg"
        JsonUtils2.stringOrNull(item, "id").takeIf { internal }
    }?.toSet() ?: emptySet()

    val tonBatch = payloads.singleOrNull()?.takeIf { tonMessage != null && it.body is MessageBundle }
    if (tonBatch == null) {
        // Each TON call needs its own payload in order. For example, 3 TON calls answered by 2
        // payloads fail here, before zip below could drop the unmatched call unnoticed.
        if (tonMessage != null && payloads.size != calls.size) {
            throw IllegalStateException("${payloads.size} payloads answer ${calls.size} TON messages")
        }
        // TON calls are checked pairwise against their own payload. Otherwise every payload is
        // checked against the first call only, and the first failing payload is reported.
        val rejected = if (tonMessage != null) {
            payloads.zip(calls).firstOrNull { (payload, call) ->
                !ErrorCodes.isRelayerDocument(payload, call, internalIds)
            }?.first
        } else {
            payloads.firstOrNull { !ErrorCodes.isRelayerDocument(it, first, internalIds) }
        }
        if (rejected != null) {
            error("Payload ${rejected.id} is `${rejected.type.wireName}`, not a relayer document")
        }
        val payloadMap = ErrorCodes.operationPayloadMap(response.operation)
        if (tonMessage != null) {
            ErrorCodes.checkPayloadIds(payloads.map { it.id }, payloadMap)
        }

        // Plain EVM calls are relayed through the Hermes delegate; verify its execute document
        if (calls.all { it.typedData == null && it.rawPayload == null && it.tonMessage == null }) {
            // calls cannot be empty here, because first() has already succeeded above.
            val call = calls.firstOrNull() ?: RelayerChecks.fail("calls")
            val chainName = call.chain
            // A chain string "a/b" is looked up as "a" and "b". Without a slash, both parts are
            // the whole string.
            val chain = WalletRegistry.findByChainAndName(
                chainName.substringBefore('/', chainName),
                chainName.substringAfter('/', chainName)
            ) as? EvmChain ?: RelayerChecks.fail("chain")
            val account = call.from.lowercase()
            // All calls must share the first call's chain and sender, with the sender compared
            // case-insensitively, because one execute document covers them all.
            if (calls.any { it.chain != chainName || !it.from.equals(account, ignoreCase = true) }) {
                RelayerChecks.fail("calls")
            }
            if (payloads.any { it.chain != chain || it.signerCount != 1 }) {
                RelayerChecks.fail("payloads")
            }
            val authorizations = payloads.filter { it.type == PayloadType.Eip7702Authorization }
            val execute = payloads.singleOrNull { it.type == PayloadType.Eip7821HermesDelegate }
                ?: RelayerChecks.fail("execute")
            // Together with the single execute payload, this allows exactly [execute] or [one
            // authorization, execute]. Two authorizations, or any third payload, fail.
            if (authorizations.size > 1 || authorizations.size + 1 != payloads.size) {
                RelayerChecks.fail("payloads")
            }
            val authorization = authorizations.singleOrNull()
            if (authorization != null) {
                val body = authorization.body as? AuthorizationBody ?: RelayerChecks.fail("authorization")
                // The authorization must be for this chain and delegate to the same fixed address
                // that also builds the domain salt below.
                if (body.chainId != chain.chainId() ||
                    !body.delegate.address.equals("0x24b576bc271823bf9c24be627b4363b9b00191e9", ignoreCase = true)
                ) {
                    RelayerChecks.fail("authorization")
                }
            }
            val typedData = (execute.body as? TypedDataBody)?.json ?: RelayerChecks.fail("execute")
            // Malformed JSON and JSON that is not an object end in the same fail.
            val document = try {
                Json.parseToJsonElement(typedData) as? JsonObject
            } catch (e: SerializationException) {
                null
            } ?: RelayerChecks.fail("execute document")

            val types = document["types"] as? JsonObject ?: RelayerChecks.fail("execute types")
            val domainType = types["EIP712Domain"]
            // EIP712Domain may be absent. If it is present, its signature must match
            // HermesTypes.DOMAIN.
            if (domainType != null && RelayerChecks.typeSignature(domainType) != HermesTypes.DOMAIN) {
                RelayerChecks.fail("execute domain type")
            }
            // The key-set check runs first and short-circuits, so getValue cannot throw. Any extra
            // type fails, and Execute must be the primary type.
            if (types.keys - "EIP712Domain" != setOf("Execute", "Call") ||
                RelayerChecks.typeSignature(types.getValue("Execute")) != HermesTypes.EXECUTE ||
                RelayerChecks.typeSignature(types.getValue("Call")) != HermesTypes.CALL ||
                RelayerChecks.stringField(document, "primaryType") != "Execute"
            ) {
                RelayerChecks.fail("execute types")
            }

            val domain = document["domain"] as? JsonObject ?: RelayerChecks.fail("execute domain")
            if (RelayerChecks.stringField(domain, "name") != "Hermes" ||
                RelayerChecks.stringField(domain, "version") != "v1.0.0"
            ) {
                RelayerChecks.fail("execute domain")
            }
            // chainId may be a JSON number or a string matching HermesTypes.DECIMAL. Any other
            // string, or a non-primitive, gives null and fails below.
            val domainChainId = (domain["chainId"] as? JsonPrimitive)?.let { primitive ->
                if (!primitive.isString) {
                    primitive.longOrNull
                } else {
                    primitive.content.takeIf { HermesTypes.DECIMAL.matches(it) }?.toLongOrNull()
                }
            }
            // verifyingContract must be the sender account itself. The salt is the stripped fixed
            // address left-padded with zeros to 64 hex digits, with 0x in front.
            if (domainChainId == null || domainChainId != chain.chainId() ||
                !RelayerChecks.stringField(domain, "verifyingContract").equals(account, ignoreCase = true) ||
                !RelayerChecks.stringField(domain, "salt").equals(
                    "0x" + RelayerChecks.stripHex("0x24b576bc271823bf9c24be627b4363b9b00191e9").padStart(64, '0'),
                    ignoreCase = true
                )
            ) {
                RelayerChecks.fail("execute domain")
            }

            val message = document["message"] as? JsonObject ?: RelayerChecks.fail("execute message")
            val mode = RelayerChecks.stringField(message, "mode") ?: RelayerChecks.fail("execute mode")
            // Turns the mode into byte values, two hex digits each, for comparison with the
            // executionMode results below.
            val modeBytes = RelayerChecks.stripHex(mode).chunked(2).map { it.toInt(16) }
            val executeCalls = (message["calls"] as? JsonArray ?: RelayerChecks.fail("execute calls")).map { element ->
                val item = element as? JsonObject ?: RelayerChecks.fail("execute calls")
                // Targets are lowercased and must be 42 characters, the length of a 0x-prefixed
                // address. Values must match DECIMAL and are re-rendered in base 10 through
                // parseAmount.
                val target = RelayerChecks.stringField(item, "target")?.lowercase()?.takeIf { it.length == 42 }
                    ?: RelayerChecks.fail("execute calls")
                val value = RelayerChecks.stringField(item, "value")?.takeIf { HermesTypes.DECIMAL.matches(it) }
                    ?: RelayerChecks.fail("execute calls")
                ExecuteCall(
                    target,
                    parseAmount(value).toString(10),
                    RelayerChecks.stripHex(RelayerChecks.stringField(item, "data"))
                )
            }

            // The requested calls are normalized the same way: lowercased target, base-10 value
            // and stripped data. That lets both lists be compared directly.
            val expectedCalls = calls.map {
                ExecuteCall(it.to.lowercase(), it.value.toString(10), RelayerChecks.stripHex(it.data))
            }
            if (executeCalls == expectedCalls) {
                // An exact match must use executionMode(0, …) with 22 zero flags.
                if (modeBytes != RelayerChecks.executionMode(0, List(22) { 0 })) {
                    RelayerChecks.fail("execute mode")
                }
            } else {
                // The relayer prepends one ERC-20 transfer of the fee token
                val parts = assetId.lowercase().split('/')
                // Only an asset id of the form <namespace>/mainnet/<kind>/<address> on this
                // chain's namespace yields a fee token. The address must be 42 characters and
                // start with 0x.
                val feeToken = if (parts.size == 4 && parts[0] == chain.network().namespace.id && parts[1] == "mainnet") {
                    parts[3].takeIf { it.length == 42 && it.startsWith("0x") }
                } else {
                    null
                }
                // The document must be the fee call followed by exactly the requested calls. For
                // example, 2 calls need 3 entries, and entries 2 and 3 must equal them.
                if (feeToken == null || executeCalls.size != expectedCalls.size + 1 ||
                    executeCalls.drop(1) != expectedCalls
                ) {
                    RelayerChecks.fail("calls")
                }
                // Two flag encodings are accepted: 1 on the fee call only, or 0 on every call.
                val feeFirstFlags = RelayerChecks.encodeFlags(executeCalls.size) { index -> if (index == 0) 1 else 0 }
                val plainFlags = RelayerChecks.encodeFlags(executeCalls.size) { 0 }
                if (modeBytes != RelayerChecks.executionMode(1, feeFirstFlags) &&
                    modeBytes != RelayerChecks.executionMode(1, plainFlags)
                ) {
                    RelayerChecks.fail("execute mode")
                }
                val feeTransfer = executeCalls.first()
                val feeData = feeTransfer.data
                // transfer(address,uint256)
                if (feeTransfer.target != feeToken || feeTransfer.value != "0" || feeData.length != 136 ||
                    !feeData.startsWith("a9059cbb")
                ) {
                    // The fee call must target the fee token, send no native value, and carry 136
                    // hex digits of data: a 4-byte selector plus two 32-byte words.
                    RelayerChecks.fail("fee transfer")
                }
                // Digits 8 to 72 hold the recipient word and the last 64 hold the amount. The word
                // must start with 24 zero digits, the padding of a 20-byte address, and the amount
                // may not exceed the emulated fee.
                val recipientWord = feeData.substring(8, 72)
                val feePaid = BigInteger.parseString(feeData.takeLast(64), 16)
                if (!recipientWord.startsWith("0".repeat(24)) || feePaid > fee) {
                    RelayerChecks.fail("fee transfer")
                }
            }
        }
        // On this path, the operation is returned as both the unsigned and the signed operation,
        // and no per-payload expirations are kept.
        val expiresAt = response.expiresAt.toInstant().toEpochMilli()
        GaslessEmulation2(assetId, fee, operation, expiresAt, payloadMap, operation, emptyMap())
    } else {
        val batchId = tonBatch.id
        // The cast cannot fail, because tonBatch was only kept when its body is a MessageBundle.
        val bundle = tonBatch.body as MessageBundle
        val batchMessages = bundle.messages.map {
            it as? WalletMessage ?: error("A TON batch carries a `${it::class.simpleName}`")
        }
        // Every call must carry a TON message here, so a mixed list aborts.
        val requested = calls.map {
            it.tonMessage ?: error("A TON batch answers a call that is not TON")
        }
        // The bundle must be marked internal and hold at least the requested messages. Extra
        // messages are judged below.
        if (!(batchId in internalIds && batchMessages.size >= requested.size)) {
            error("Payload $batchId is no batch the relayer delivers of ${requested.size} messages")
        }
        val delivered = batchMessages.take(requested.size)
        // The requested messages must be the bundle's leading messages, in order, compared
        // pairwise by sameMessage.
        if (delivered.zip(requested).any { (actual, expected) -> !ErrorCodes.sameMessage(actual, expected) }) {
            error("Payload $batchId is not the messages asked for")
        }
        // A missing mode counts as 3. Only the last message may set the CARRY_ALL_BALANCE bit.
        if (batchMessages.dropLast(1).any { ((it.mode ?: 3) and ErrorCodes.CARRY_ALL_BALANCE) != 0 }) {
            error("Payload $batchId sends a message after one that carries all")
        }
        val extra = batchMessages.drop(requested.size)
        // The battery asset allows no extra message. Any other asset needs exactly one fee
        // message.
        val paysRelayer = if (assetId == "battery/mainnet") {
            extra.isEmpty()
        } else {
            // The only extra message must be a jetton transfer of the fee to the relayer
            val feeMessage = extra.singleOrNull()
            // Besides these checks, the mode may use only bits 1 and 2. For example, mode 3 passes
            // and 131 fails, since 131 and 3.inv() is 128.
            feeMessage != null && relayerAddress != null && feeMessage.extraCurrencies == null &&
                feeMessage.stateInit.isNullOrBlank() &&
                feeMessage.amount <= ErrorCodes.MAX_FEE_MESSAGE_AMOUNT &&
                ((feeMessage.mode ?: 3) and 3.inv()) == 0 &&
                AddressUtils.sameAddress(feeMessage.destination.address, relayerAddress) &&
                runCatching {
                    // runCatching turns any parse error into null, so a malformed payload just
                    // fails the comparison with the fee.
                    val slice = cellFromBase64(feeMessage.payload).beginParse()
                    // jetton transfer op
                    if (slice.loadUInt(32).toLong() != 260734629L) {
                        null
                    } else {
                        // Skips the 64-bit query id, then reads the Coins amount and compares it
                        // as a decimal string with the fee.
                        slice.loadUInt(64)
                        Coins.loadTlb(slice).amount.value.toJavaBigInteger()
                    }
                }.getOrNull()?.toString() == fee.toString(10)
        }
        if (!paysRelayer) {
            throw IllegalStateException("Payload $batchId pays the relayer otherwise than $fee of $assetId")
        }
        // Keeps only the requested messages, so the fee message is left out of the batch placed in
        // signedOperation.
        val updatedBatch = tonBatch.copy(body = bundle.copy(messages = delivered))
        val payloadMap = ErrorCodes.operationPayloadMap(response.operation)
        ErrorCodes.checkPayloadIds(listOf(batchId), payloadMap)
        val expiresAt = response.expiresAt.toInstant().toEpochMilli()
        val signedOperation = operation.copy(payloads = listOf(updatedBatch))
        // Expiry per payload comes from meta.expire_at when it parses as a Long. Entries lacking
        // an id, a meta or a numeric value are skipped.
        val expirations = (response.operation["payloads"] as? JsonArray)?.mapNotNull { element ->
            val item = element as? JsonObject ?: return@mapNotNull null
            val meta = item["meta"] as? JsonObject ?: return@mapNotNull null
            val id = JsonUtils2.stringOrNull(item, "id") ?: return@mapNotNull null
            val expireAt = JsonUtils2.stringOrNull(meta, "expire_at")?.toLongOrNull() ?: return@mapNotNull null
            id to expireAt
        }?.toMap() ?: emptyMap()
        // The untouched operation is returned next to signedOperation, whose only payload is the
        // trimmed batch.
        GaslessEmulation2(assetId, fee, operation, expiresAt, payloadMap, signedOperation, expirations)
    }
}
