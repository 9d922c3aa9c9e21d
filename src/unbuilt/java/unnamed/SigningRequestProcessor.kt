/*
 * Turns EVM signing requests into transfer payloads, transaction hashes, fee quotes, signatures
 * and pre-signing findings. The class overrides the PayloadResolver hooks. buildPayload and parse
 * handle transfers and signed transactions. resolveTad and executePayload quote fees. executeTad
 * sends each marker kind to authorization signing, resolveHermes, resolveTransaction or
 * signTypedMessage. handleUnmatched runs static checks over a whole request. The transaction paths
 * share estimateGas and buildEvmTransaction; on rollup chains estimateGas also compiles an
 * unsigned copy through buildUnsignedTx to price the posted data. The companion compares chain ids
 * and inserts a missing EIP712Domain type before typed data is signed.
 */
package unnamed
import unnamed.ChainedException as SignError
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject

import unnamed.Gas as GasInfo

import com.ixdarex.core.EthereumAbi
import com.ixdarex.core.EthereumAbiFunction
import com.ixdarex.core.Hash
import java.io.Serializable
import kotlinx.coroutines.coroutineScope
import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.Value as AssetAmount
import unnamed.BitcoinChain as NativeChainProvider

/**
 * The RPC client, fee estimator, encoder and message signer are used by the signing and pricing
 * methods below. approvalChecker supplies the rules, allowed salts and call checks for
 * handleUnmatched. transferApi goes only to the superclass.
 */
class SigningRequestProcessor(
    val network: EthereumRpcClient,
    val signer: AddressFormatter,
    val gasEstimator: FeeEstimatorImpl,
    decoder: TransactionBuilder,
    messageSigner: MessageSignerImpl,
    transferApi: TransferApi,
    val approvalChecker: TransactionGuard,
) : PayloadResolver(transferApi) {

    /**
     * Both compile paths use this encoder: buildUnsignedTx for rollup data fees and
     * resolveTransaction for the signed transaction.
     */
    val decoder: TransactionEncoder = decoder
    /**
     * resolveHermes and signTypedMessage call this signer.
     */
    val messageSigner: MessageSigner = messageSigner

    /**
     * Every branch fills exactly one side of the PayloadResult. A native asset becomes a plain
     * value transfer. A token becomes a zero-value call on its contract. A BatteryChain asset has
     * no on-chain form and returns an error.
     */
    override suspend fun buildPayload(
        account: AccountId,
        recipient: Address,
        amount: BigInteger,
        label: String,
        option: Boolean,
    ): PayloadResult =
        when (val asset = account.asset) {
            is NativeChainProvider -> PayloadResult(MainTransaction(
                to = recipient,
                value = amount,
            ), null)
            is Token -> {
                val standard = asset.standard
                val ordinal = standard.ordinal
                // Only the standards with ordinal 4 or 7 get a transfer call; any other standard
                // yields an error that names it.
                if (ordinal != 4 && ordinal != 7) {
                    PayloadResult(null, PayloadError("A $standard transfer has no EVM payload"))
                } else {
                    // The call data is the ABI encoding of a function named transfer, taking the
                    // recipient's raw address bytes and the amount as a uint256.
                    val function = EthereumAbiFunction("transfer")
                    function.addParamAddress(recipient.toAnyAddress().data(), false)
                    function.addParamUInt256(amount.toByteArray(), false)
                    // The tokens move through the contract call, so the transaction's `to` is the
                    // token contract and its native value is zero.
                    val data = Base582.toHex(EthereumAbi.encode(function))
                    PayloadResult(MainTransaction(
                        to = asset.contract,
                        value = BigInteger.ZERO,
                        data = data,
                    ), null)
                }
            }
            is BatteryChain -> PayloadResult(null, PayloadError("Battery is not an on-chain asset"))
        }

    /**
     * Produces the transaction hash of a signed EVM transaction as the keccak256 of its raw bytes.
     * Payloads whose chain is not NumericIdentifiable, failed extractions and non-hex text each
     * return an error instead.
     */
    override fun parse(payload: SignedPayload): PayloadResult {
        val chain = payload.chain
        if (chain !is NumericIdentifiable) {
            return PayloadResult(null, UnsupportedChainException(chain.displayName()))
        }
        val extracted = SignedTxParser.extract(payload)
        val error = extracted.error
        if (error != null) {
            return PayloadResult(null, error as SignedTxError)
        }
        // The 0x prefix is optional: "0xabcd" and "abcd" both go on to the hex check as "abcd".
        val hex = (extracted.value as String).removePrefix("0x")
        if (!MiscUtils.isHex(hex, false)) {
            return PayloadResult(null, OperationMetaException("signed transaction", "expected non-empty even-length hex"))
        }
        return PayloadResult(Base582.toHex(Hash.keccak256(Base582.fromHex(hex))), null)
    }

    /**
     * Only gas-priced fees, Eip1559Fee or GasInfo, get a breakdown from the estimator; any other
     * fee kind yields an empty map and no error.
     */
    override suspend fun finishWithDefault(payload: SignablePayload, fee: AccountProvider): FeeResult {
        if (fee !is Eip1559Fee && fee !is GasInfo) {
            return FeeResult(emptyMap(), null)
        }
        return gasEstimator.feeBreakdown(payload.chain, fee)
    }

    /**
     * The cast assumes the marker came from findTad; any other BaseMarker2 kind throws
     * ClassCastException here.
     */
    override suspend fun resolveTad(account: AccountId, meta: BaseMarker2): FeeResult =
        executePayload(account, meta as ExtendedMarker)

    /**
     * Returns null when the payload's meta is not an ExtendedMarker, so non-EVM markers are not
     * resolved here.
     */
    override fun findTad(payload: SignablePayload): BaseMarker2? =
        payload.meta as? ExtendedMarker

    /**
     * Signs one payload according to its marker kind, after refusing EIP-7702 payloads on chains
     * that lack support. The fee and nonce are used only by the transaction branch.
     */
    override suspend fun executeTad(
        payload: SignablePayload,
        meta: BaseMarker2,
        account: AccountId,
        fee: AccountProvider,
        nonce: BigInteger,
        keys: WalletKeyDerivation,
    ): ZsiResult {
        val marker = meta as ExtendedMarker
        val isAuthorization = marker is Authorization
        // Authorizations, Hermes documents and transactions carrying an authorization need EIP-7702 support
        val evmPayload = isAuthorization || marker is Authorization2
            || (marker is MainTransaction && marker.authorization != null)
        if (evmPayload && !ChainUtils.supportsEip7702(account.asset.chain())) {
            return ZsiResult(null, ChainStatusError("an EIP-7702 payload on ${account.asset.chain().displayName()}"))
        }
        return when (marker) {
            is Authorization -> {
                // The chain id is compared as its decimal text with the account chain's id, so an
                // authorization for another chain is refused before any key is used.
                val chainId = marker.chainId
                checkChainId(chainId.toString(), account.asset.chain(), "authorization")?.let {
                    return ZsiResult(null, it)
                }
                // The authorization tuple of chain id, delegate address and nonce is signed with
                // the account chain's key.
                val signed = AuthorizationSigner.sign(
                    XhItem(
                        chainId = BigInteger.fromLong(chainId),
                        address = marker.address,
                        nonce = marker.nonce,
                    ),
                    keys.keyFor(account.asset.chain()),
                )
                val id = payload.id
                val type = PayloadType.Eip7702Authorization
                val chain = payload.chain
                // The result holds only the signature parts y_parity, r and s; a LinkedHashMap
                // keeps that field order in the serialized object.
                val map = LinkedHashMap<String, JsonElement>()
                map["y_parity"] = JsonPrimitive(signed.yParity)
                // JsonFields.putString takes the value first, then the key, then the target map.
                JsonFields.putString(signed.r, "r", map)
                JsonFields.putString(signed.s, "s", map)
                ZsiResult(SignedPayload(id, type, chain, JsonObject(map)), null)
            }
            is Authorization2 -> resolveHermes(payload, marker, account, keys)
            is MainTransaction -> resolveTransaction(payload, marker, account, fee, nonce, keys)
            is Authorization3 -> signTypedMessage(
                payload, account, keys, marker.message,
                if (marker.eip155) FlowSource.LegacyEip155 else FlowSource.Legacy,
            )
            is Authorization4 -> {
                // Parsing, and the jsonObject cast for JSON that is not an object, both throw;
                // either failure becomes a ParseError result instead of escaping.
                val document = try {
                    Json.parseToJsonElement(marker.document).jsonObject
                } catch (_: Exception) {
                    return ZsiResult(null, ParseError("EIP-712 document is not a JSON object"))
                }
                // A generic typed-data document whose domain is named Hermes and whose
                // verifyingContract is this account's own address is refused. Such documents must
                // arrive as an Authorization2 marker and go through resolveHermes.
                val ownContract = account.account.hex
                val domain = document["domain"] as? JsonObject
                if (domain != null) {
                    val nameValue = domain["name"] as? JsonPrimitive
                    // JsonNull is itself a JsonPrimitive whose content is the text "null", so it
                    // is excluded explicitly; otherwise a null name would compare as "null".
                    val name = if (nameValue != null && nameValue !is JsonNull) nameValue.content else null
                    val contractValue = domain["verifyingContract"] as? JsonPrimitive
                    val contract = if (contractValue != null && contractValue !is JsonNull) contractValue.content else null
                    // The address match ignores case: a verifyingContract of "0xABCD…" matches an
                    // account hex of "0xabcd…".
                    if (name == "Hermes" && contract.equals(ownContract, ignoreCase = true)) {
                        return ZsiResult(null, ChainStatusError("a Hermes document outside `eip7821/hermes/delegate`"))
                    }
                }
                // A document without a domain gets an empty one, so withEip712Domain then declares
                // an EIP712Domain type with no members.
                val domainObject = document["domain"] as? JsonObject ?: JsonObject(emptyMap())
                signTypedMessage(
                    payload, account, keys,
                    withEip712Domain(document, domainObject).toString(),
                    if (marker.eip155) FlowSource.TypedMessageEip155 else FlowSource.TypedMessage,
                )
            }
        }
    }

    /**
     * Statically checks every payload of a request and gathers the findings in one scope, which is
     * built from the account, the wallet and a single timestamp. Request-level problems go to
     * scope.findings. Per-payload field problems go to the list reached through that payload's
     * RequestCheck. Structural failures skip the rest of that payload's checks through continue.
     */
    override suspend fun handleUnmatched(request: LoaderSet, account: AccountId, wallet: WalletAccount): Any {
        val guard = approvalChecker
        val permitRules = guard.permitRules
        // The time is read once, so every payload in the request is judged against the same
        // moment.
        val now = Measurement.instance.now().epochMillis
        val scope = ActivityOptionsWrapper(account, wallet, now, DispatchFunction12(5.toByte()))
        val findings = scope.findings as ArrayList<ValidationFinding>
        for (payload in request.payloads as List<SignablePayload>) {
            val id = payload.id
            val chain = payload.chain
            val meta = payload.meta
            // Only a Hermes document carries its fee into the check
            val fee = if (payload.fee == null || meta !is Authorization2) null else payload.fee
            val check = RequestCheck(scope, id, fee)
            val checkFindings = (check.scope as ActivityOptionsWrapper).findings as ArrayList<ValidationFinding>
            val ownAccount = scope.account as AccountId
            val ownAddress = scope.ownAddress as String?
            val wanted = ownAccount.asset
            // A payload on the wrong chain gets only this finding; none of its other fields are
            // checked.
            if (chain != wanted.chain()) {
                findings.add(WrongChainError(id, wanted.chain().displayName(), chain.displayName()))
            } else when (meta) {
                is MainTransaction -> {
                    // An attached authorization is checked before the call itself, and a failing
                    // call check does not undo it.
                    val authorization = meta.authorization
                    if (authorization != null) {
                        guard.checkAuthorization(scope, check, authorization)
                    }
                    // A transaction without data is decoded from the empty string; data that is
                    // not valid hex records a malformed-calldata finding instead of a call check.
                    val calldata = ByteCodec.decodeHex(meta.data ?: "")
                    if (calldata == null) {
                        findings.add(MalformedFieldException(id, "calldata"))
                    } else {
                        guard.checkCall(scope, check, ByteCodec.normalizedAddress(meta.to), meta.value, calldata, false)
                    }
                }
                is Authorization -> guard.checkAuthorization(scope, check, meta)
                is Authorization2 -> {
                    // A Hermes delegation document must parse into an object with both a domain
                    // and a message; without them no other field is examined.
                    val document = ByteCodec.parseObject(meta.document)
                    val domain = document?.get("domain") as? JsonObject
                    val message = document?.get("message") as? JsonObject
                    if (document == null || domain == null || message == null) {
                        findings.add(MalformedFieldException(id, "typed data"))
                        continue
                    }
                    if (ByteCodec.stringField(document, "primaryType") != "Execute") {
                        findings.add(MissingFieldError(id, "primary type"))
                        continue
                    }
                    val types = document["types"] as? JsonObject
                    val shapes = TransactionGuard.EXECUTE_TYPES
                    // Every type named in EXECUTE_TYPES must be present with exactly the expected
                    // members, so a missing types object also counts as a mismatch. Extra types in
                    // the document are not examined.
                    val mismatch = shapes.any { (name, members) ->
                        types?.get(name)?.let { ByteCodec.typeMembers(it) } != members
                    }
                    if (mismatch) {
                        checkFindings.add(MissingFieldError(id, "types"))
                        continue
                    }
                    // An EIP712Domain declaration is optional, but if present it must match
                    // DOMAIN_MEMBERS exactly.
                    if (types != null) {
                        val domainType = types["EIP712Domain"]
                        if (domainType != null && ByteCodec.typeMembers(domainType) != TransactionGuard.DOMAIN_MEMBERS) {
                            checkFindings.add(MissingFieldError(id, "EIP712Domain"))
                            continue
                        }
                    }
                    // A wrong name or version is recorded, but the checks go on to the remaining
                    // domain fields.
                    if (ByteCodec.stringField(domain, "name") != "Hermes" || ByteCodec.stringField(domain, "version") != "v1.0.0") {
                        checkFindings.add(MissingFieldError(id, "domain"))
                    }
                    val contract = ByteCodec.stringField(domain, "verifyingContract")
                    if (contract == null) {
                        checkFindings.add(MissingFieldError(id, "verifying contract"))
                    } else if (!ByteCodec.isAddress(contract)) {
                        checkFindings.add(MalformedFieldException(id, "verifying contract"))
                    } else if (contract.lowercase() != ownAddress) {
                        checkFindings.add(NotAddressError(id, ownAddress, contract.lowercase()))
                    }
                    val chainIdText = ByteCodec.stringField(domain, "chainId")
                    // The chain id goes through parseAmount and back to base 10 before comparison,
                    // so any notation parseAmount accepts is normalized. A missing id and an
                    // unparseable one produce different findings.
                    val chainId = chainIdText?.let { ByteCodec.parseAmount(it) }?.toString(10)
                    if (chainId == null) {
                        val finding: ValidationFinding = if (chainIdText == null) MissingFieldError(id, "chain id") else MalformedFieldException(id, "chain id")
                        checkFindings.add(finding)
                    } else if (chainId != wanted.chain().getId()) {
                        checkFindings.add(WrongChainError(id, wanted.chain().displayName(), ByteCodec.chainLabel(wanted.chain(), chainId)))
                    }
                    val saltText = ByteCodec.stringField(domain, "salt")
                    // The salt must decode to exactly 32 bytes. Its Base64Codec encoding is then
                    // looked up in the guard's allowedAddresses, and one not on the list is
                    // reported as an unknown salt.
                    val saltBytes = saltText?.let { ByteCodec.decodeHex(it) }?.takeIf { it.size == 32 }
                    val salt = saltBytes?.let { Base64Codec(it, 0).encode(0) }
                    if (saltText == null) {
                        checkFindings.add(MissingFieldError(id, "salt"))
                    } else if (saltBytes == null) {
                        checkFindings.add(MalformedFieldException(id, "salt"))
                    } else if (salt == null) {
                        checkFindings.add(MissingFieldError(id, "salt"))
                    } else if (!guard.allowedAddresses.contains(salt)) {
                        checkFindings.add(UnknownSaltError(id, salt))
                    }
                    // The mode must decode to exactly 32 bytes, or it is reported as malformed.
                    val mode = ByteCodec.stringField(message, "mode")?.let { ByteCodec.decodeHex(it) }?.takeIf { it.size == 32 }
                    if (mode == null) {
                        checkFindings.add(MalformedFieldException(id, "mode"))
                    } else {
                        val prefix = TransactionGuard.MODE_PREFIX
                        // Mode passes only when byte 0 equals 1 and the bytes from index 6 onward,
                        // as many as MODE_PREFIX holds, equal that prefix. With a 4-byte prefix,
                        // mode[6] through mode[9] are compared.
                        val isDefaultSingleBatch = if (mode.size == 32 && mode[0] == 1.toByte()) {
                            ByteArrays2.copyRange(mode, 6, prefix.size + 6).contentEquals(prefix)
                        } else {
                            false
                        }
                        if (!isDefaultSingleBatch) {
                            checkFindings.add(MissingFieldError(id, "mode"))
                        }
                    }
                    // A call entry is kept only if it is an object with an address target, a
                    // parseable value and hex data. Data is read only once the value parses, and
                    // targets are lowercased.
                    val calls = message["calls"] as? JsonArray
                    val entries = if (calls != null) {
                        val list = ArrayList<CallEntry>()
                        for (element in calls.content as List<JsonElement>) {
                            val call = element as? JsonObject
                            val entry = if (call == null) {
                                null
                            } else {
                                val target = ByteCodec.stringField(call, "target")?.takeIf { ByteCodec.isAddress(it) }
                                if (target == null) {
                                    null
                                } else {
                                    val lowered = target.lowercase()
                                    val value = ByteCodec.stringField(call, "value")?.let { ByteCodec.parseAmount(it) }
                                    val data = if (value != null) ByteCodec.stringField(call, "data")?.let { ByteCodec.decodeHex(it) } else null
                                    if (value != null && data != null) CallEntry(lowered, value, data) else null
                                }
                            }
                            if (entry != null) {
                                list.add(entry)
                            }
                        }
                        list
                    } else {
                        null
                    }
                    // Dropped entries make the kept list shorter than the array. For 3 calls with
                    // one bad target, 2 ≠ 3, so a single malformed-calls finding is recorded and
                    // none of the calls is checked.
                    if (calls != null && entries != null && entries.size == calls.content.size) {
                        for (entry in entries) {
                            guard.checkCall(scope, check, entry.target, entry.value, entry.data, true)
                        }
                    } else {
                        checkFindings.add(MalformedFieldException(id, "calls"))
                    }
                }
                is Authorization3 -> {
                    // A hex message is first decoded as UTF-8; hex that is not valid UTF-8 becomes
                    // null and is reported as unreadable.
                    var text: String? = meta.message
                    if (MiscUtils.isHex(text, true)) {
                        text = MiscUtils.utf8OrNull(MiscUtils.hexToBytes(text))
                    }
                    if (text == null || !ByteCodec.isReadableText(text)) {
                        findings.add(UnreadableTextError(id, "it is not text"))
                        continue
                    }
                    val lines = text.lines()
                    // Only sign-in messages get further checks; readable text of any other shape
                    // yields no finding.
                    if (!lines.first().endsWith(" wants you to sign in with your Ethereum account:")) {
                        continue
                    }
                    val uriIndex = lines.indexOfFirst { it.startsWith("URI: ") }
                    if (uriIndex < 0) {
                        checkFindings.add(MalformedFieldException(id, "sign-in"))
                        continue
                    }
                    // Fields run from the URI line up to "Resources:". Each line splits at its
                    // first ": ", so "Chain ID: 1" becomes ("Chain ID", "1"). Lines without ": "
                    // are dropped, and for a repeated key toMap keeps the last value.
                    val fields = lines.drop(uriIndex)
                        .takeWhile { it != "Resources:" }
                        .mapNotNull {
                            val parts = it.split(": ", limit = 2)
                            if (parts.size == 2) parts[0] to parts[1] else null
                        }
                        .toMap()
                    // The host is taken from the first line's text before the fixed sign-in
                    // suffix. It is compared only when the scope knows an origin.
                    val host = ByteCodec.hostOf(lines.first().removeSuffix(" wants you to sign in with your Ethereum account:"))
                    val origin = scope.origin as String?
                    if (origin != null && origin != host) {
                        checkFindings.add(WrongAddressError(id, origin, host))
                    }
                    // The second line must be a bare address; it is trimmed and lowercased before
                    // comparison with ownAddress.
                    val address = lines.getOrNull(1)?.trim()?.takeIf { ByteCodec.isAddress(it) }?.lowercase()
                    if (address == null) {
                        checkFindings.add(MalformedFieldException(id, "address"))
                    } else if (address != ownAddress) {
                        checkFindings.add(NotAddressError(id, ownAddress, address))
                    }
                    // A missing or unparseable Chain ID stops the checks for this message, because
                    // there is nothing to compare.
                    val chainId = fields["Chain ID"]?.let { ByteCodec.parseAmount(it) }?.toString(10)
                    if (chainId == null) {
                        checkFindings.add(MalformedFieldException(id, "chain id"))
                        continue
                    }
                    if (chainId != wanted.chain().getId()) {
                        checkFindings.add(WrongChainError(id, wanted.chain().displayName(), ByteCodec.chainLabel(wanted.chain(), chainId)))
                    }
                }
                is Authorization4 -> {
                    // A generic typed-data document needs types, domain, message and primaryType;
                    // without any of them it gets a request-level malformed finding.
                    val document = ByteCodec.parseObject(meta.document)
                    val types = document?.get("types") as? JsonObject
                    val domain = document?.get("domain") as? JsonObject
                    val message = document?.get("message") as? JsonObject
                    val primaryType = if (document != null) ByteCodec.stringField(document, "primaryType") else null
                    if (types == null || domain == null || message == null || primaryType == null) {
                        findings.add(MalformedFieldException(id, "typed data"))
                        continue
                    }
                    // A Hermes domain pointing at the account's own address means the account
                    // would be authorizing itself; this is reported at request level and checking
                    // stops.
                    if (ByteCodec.stringField(domain, "name") == "Hermes" &&
                        ComposeUtils5.addressField(domain, "verifyingContract") == ownAddress
                    ) {
                        findings.add(SelfAuthorizationError(id, "authorizes the account itself"))
                        continue
                    }
                    // The first supported spec wins. Its primaryType must match, and each of its
                    // types must decode to exactly the listed members. For a spec with
                    // nestedPrimary, the primary type must have exactly one extra trailing member:
                    // with shape [a, b], [a, b, c] passes, while [a, b] and [a, c, b] fail.
                    val spec = TypedDataSpec.SUPPORTED.firstOrNull { candidate ->
                        candidate.primaryType == primaryType && candidate.types.all { (field, shape) ->
                            val decoded = types[field]?.let { ByteCodec.typeMembers(it) }
                            if (decoded == null) {
                                false
                            } else if (candidate.nestedPrimary && field == candidate.primaryType) {
                                // The primary type may carry one extra trailing member
                                decoded.size == shape.size + 1 && decoded.take(shape.size) == shape
                            } else {
                                decoded == shape
                            }
                        }
                    }
                    if (spec == null) {
                        checkFindings.add(MissingFieldError(id, primaryType))
                        continue
                    }
                    val domainType = types["EIP712Domain"]
                    // Every key in the domain must have a known field type. If the document also
                    // declares EIP712Domain, its members must equal those (field, type) pairs as
                    // sets, ignoring order: a domain {name, chainId} needs a declaration of
                    // exactly those two.
                    val domainFields = domain.content.keys.map { it to PermitRules.DOMAIN_FIELD_TYPES[it] }
                    if (domainFields.any { it.second == null } ||
                        (domainType != null && ByteCodec.typeMembers(domainType)?.toSet() != domainFields.toSet())
                    ) {
                        checkFindings.add(MissingFieldError(id, "EIP712Domain"))
                        continue
                    }
                    val chainIdText = ByteCodec.stringField(domain, "chainId")
                    val chainId = chainIdText?.let { ByteCodec.parseAmount(it) }?.toString(10)
                    if (chainId == null) {
                        val finding: ValidationFinding = if (chainIdText == null) MissingFieldError(id, "chain id") else MalformedFieldException(id, "chain id")
                        checkFindings.add(finding)
                    } else if (chainId != wanted.chain().getId()) {
                        checkFindings.add(WrongChainError(id, wanted.chain().displayName(), ByteCodec.chainLabel(wanted.chain(), chainId)))
                    }
                    // A missing verifyingContract is allowed and passed on as null, but one that
                    // is present and not an address stops the checks.
                    val contract = ComposeUtils5.addressField(domain, "verifyingContract")
                    if (contract == null && ByteCodec.stringField(domain, "verifyingContract") != null) {
                        checkFindings.add(MalformedFieldException(id, "verifying contract"))
                        continue
                    }
                    // The branch follows the matched spec's position in TypedDataSpec.SUPPORTED,
                    // and each branch reads the message fields that spec declares.
                    when (spec.ordinal) {
                        0 -> {
                            // An unparseable or missing value is passed as null, and
                            // PermitRules.approve judges it.
                            val amount = ByteCodec.stringField(message, "value")?.let { ByteCodec.parseAmount(it) }
                            PermitRules.approve(
                                scope, check, contract,
                                ComposeUtils5.addressField(message, "owner"),
                                ComposeUtils5.addressField(message, "spender"),
                                amount,
                            )
                        }
                        1 -> {
                            // toBooleanStrictOrNull accepts only "true" or "false". "true" becomes
                            // the UNLIMITED amount, "false" becomes zero, and anything else
                            // becomes null.
                            val allowed = ByteCodec.stringField(message, "allowed")?.toBooleanStrictOrNull()
                            val amount = allowed?.let { if (it) PermitRules.UNLIMITED else BigInteger.ZERO }
                            PermitRules.approve(
                                scope, check, contract,
                                ComposeUtils5.addressField(message, "holder"),
                                ComposeUtils5.addressField(message, "spender"),
                                amount,
                            )
                        }
                        2, 3 -> {
                            // These specs are checked only against one fixed verifying contract;
                            // any other contract, or none, is reported.
                            if (contract != "0x000000000022d473030f116ddee9f6b43ac78ba3") {
                                checkFindings.add(MissingFieldError(id, "verifying contract"))
                                continue
                            }
                            // Each detail is checked separately for its token, amount and
                            // expiration against the same spender, with the permit rules' clock.
                            val details = ComposeUtils5.objectList(message["details"])
                            if (details == null) {
                                checkFindings.add(MalformedFieldException(id, "details"))
                                continue
                            }
                            val spender = ComposeUtils5.addressField(message, "spender")
                            for (detail in details as Iterable<JsonObject>) {
                                val token = ComposeUtils5.addressField(detail, "token")
                                val amount = ByteCodec.stringField(detail, "amount")?.let { ByteCodec.parseAmount(it) }
                                val expiration = ByteCodec.stringField(detail, "expiration")?.let { ByteCodec.parseAmount(it) }
                                scope.checkPermitAllowance(check, token, spender, amount, expiration, permitRules.clock)
                            }
                        }
                        4, 5, 6, 7 -> {
                            // As above, only one fixed verifying contract is accepted for these
                            // specs.
                            if (contract != "0x000000000022d473030f116ddee9f6b43ac78ba3") {
                                checkFindings.add(MissingFieldError(id, "verifying contract"))
                                continue
                            }
                            val permitted = ComposeUtils5.objectList(message["permitted"])
                            if (permitted == null) {
                                checkFindings.add(MalformedFieldException(id, "permitted"))
                                continue
                            }
                            val spender = ComposeUtils5.addressField(message, "spender")
                            // The continues inside this loop skip only the current entry, so one
                            // bad entry does not stop the checks on the rest.
                            for (entry in permitted as Iterable<JsonObject>) {
                                val token = ComposeUtils5.addressField(entry, "token")
                                val amount = ByteCodec.stringField(entry, "amount")?.let { ByteCodec.parseAmount(it) }
                                if (token == null || spender == null || amount == null) {
                                    checkFindings.add(MalformedFieldException(id, "allowance"))
                                    continue
                                }
                                // A zero amount moves nothing
                                if (amount.isZero()) {
                                    continue
                                }
                                // A token with no matching asset in the scope is approved as an
                                // unknown token. A known one records both the spender approval and
                                // the spend of that asset.
                                val asset = scope.findAsset(token)
                                if (asset == null) {
                                    scope.approveUnknownToken(check, token, amount, spender, true)
                                    continue
                                }
                                scope.approveSpender(check, spender, true)
                                scope.spendAsset(check, asset, amount, true)
                            }
                        }
                        8 -> {
                            // Only one fixed verifying contract is accepted for this spec.
                            if (contract != "0x9008d19f58aabd9ed0d60971565aa8510560ab41") {
                                checkFindings.add(MissingFieldError(id, "verifying contract"))
                                continue
                            }
                            val feeAmount = ByteCodec.stringField(message, "feeAmount")?.let { ByteCodec.parseAmount(it) }
                            val sellToken = ComposeUtils5.addressField(message, "sellToken")
                            val sellAmount = ByteCodec.stringField(message, "sellAmount")?.let { ByteCodec.parseAmount(it) }
                            // The amount spent is the sell amount plus the fee: selling 1000 with
                            // a fee of 5 counts as 1005. If either is missing, null is passed on.
                            val spent = if (sellAmount != null && feeAmount != null) sellAmount.plus(feeAmount) as BigInteger else null
                            PermitRules.spendToken(scope, check, sellToken, spent)
                            PermitRules.checkReceiver(scope, check, ComposeUtils5.addressField(message, "receiver"))
                        }
                        9 -> {
                            // Only one fixed verifying contract is accepted for this spec.
                            if (contract != "0x111111125421ca6dc452d289314280a0f8842a65") {
                                checkFindings.add(MissingFieldError(id, "verifying contract"))
                                continue
                            }
                            // Only an order made by this account spends its funds
                            if (!scope.isOwnAccount(check, ComposeUtils5.addressField(message, "maker"))) {
                                continue
                            }
                            val makerAsset = ComposeUtils5.addressField(message, "makerAsset")
                            val makingAmount = ByteCodec.stringField(message, "makingAmount")?.let { ByteCodec.parseAmount(it) }
                            PermitRules.spendToken(scope, check, makerAsset, makingAmount)
                            PermitRules.checkReceiver(scope, check, ComposeUtils5.addressField(message, "receiver"))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> findings.add(UnknownPayloadError(id, payload.type.label))
            }
        }
        // All findings from every payload come back in one result built by the scope.
        return scope.result()
    }

    /**
     * Messages and authorizations are only signed, never sent, so they cost zero of the chain's
     * native asset. A transaction is priced by estimateGas. Of its failures, only AuthException is
     * turned into a result; any other exception propagates.
     */
    suspend fun executePayload(account: AccountId, marker: ExtendedMarker): FeeResult =
        when (marker) {
            is Authorization, is Authorization2, is Authorization3, is Authorization4 ->
                FeeResult(AssetAmount(account.asset.chain().nativeAsset(), BigInteger.ZERO), null)
            is MainTransaction -> try {
                FeeResult.success(estimateGas(account, marker))
            } catch (error: AuthException) {
                // Insufficient funds get their own error, carrying the exception's detail; any
                // other AuthException is wrapped as it is.
                FeeResult(
                    null,
                    if (TransactionErrors.isInsufficientFunds(error)) InsufficientFundsError(error.detail) else ThrowableWrapper(error),
                )
            }
        }

    /**
     * Compiles a transaction with an empty private key and the next nonce from the RPC client, and
     * asks the client for the data fee of the encoded bytes. estimateGas calls it only on rollup
     * chains. The authorization payload carries the delegate address alone, without a signature.
     */
    suspend fun buildUnsignedTx(account: AccountId, transaction: MainTransaction, fee: AccountProvider): Any {
        val rpc = network
        val nonce = rpc.nextNonce(account) as BigInteger
        val authorization = transaction.authorization
        val authorizationPayload = if (authorization != null) ProviderFunctions2(authorization.address.hex) else null
        val chain = account.asset.chain()
        val encoder = decoder
        val input = buildEvmTransaction(account, transaction, fee, nonce, BinaryData.EMPTY, authorizationPayload)
        val compiled = encoder.compile(chain, input as EncodableInput) as CompiledTransaction
        return rpc.dataFee(account.asset, compiled.encoded.toByteArray())
    }

    /**
     * Returns a fee quote sized by a gas limit that is either given or estimated. On rollup chains
     * the posted-data fee is added to the quote's amount.
     */
    suspend fun estimateGas(account: AccountId, transaction: MainTransaction): AccountProvider {
        val estimator = gasEstimator
        val chain = account.asset.chain()
        val gasLimit = transaction.gasLimit ?: run {
            // The value is sent as 0x-prefixed hex: a value of 1000 becomes "0x3e8".
            val params = EstimateGasParams(
                account.account.hex,
                transaction.to.hex,
                MiscUtils.withHexPrefix(transaction.value.toString(16)),
                transaction.data,
            )
            val estimated = estimator.estimateGasLimit(chain, params, transaction.authorization?.address) as BigInteger
            // A plain 21000 transfer is exact, anything else gets a 50 margin
            if (estimated == BigInteger.fromLong(21000L)) estimated else AmountEncoding.addPercent(estimated, 50L)
        }
        // When the chain quotes concurrently, the oracle receives this coroutine scope, and
        // coroutineScope returns only after any child work it starts has finished.
        val fee = if (ChainUtils.quotesFeesConcurrently(chain)) {
            val oracle = estimator.feeOracle
            coroutineScope { oracle.quote(this, chain, false, gasLimit) } as AccountProvider
        } else {
            estimator.gasPriceQuoter.quote(chain, gasLimit, false) as AccountProvider
        }
        if (chain !is RollupChain) {
            return fee
        }
        // Rollups also charge for the posted transaction data
        val dataFee = buildUnsignedTx(account, transaction, fee) as BigInteger
        // Only gas-priced fees get the data fee added to their amount; any other fee kind comes
        // back unchanged.
        return when (fee) {
            is Eip1559Fee -> fee.copy(amount = fee.amount.plus(dataFee) as BigInteger)
            is GasInfo -> fee.copy(amount = fee.amount.plus(dataFee) as BigInteger)
            else -> fee
        }
    }

    /**
     * Builds the signing input for one EVM transaction. Chain id, nonce, value and call data are
     * encoded into SigningInput5, and the fee type then picks the transaction mode and gas fields.
     * An empty private key gives an unsigned input, as buildUnsignedTx uses.
     */
    suspend fun buildEvmTransaction(
        account: AccountId,
        transaction: MainTransaction,
        fee: AccountProvider,
        nonce: BigInteger,
        privateKey: BinaryData,
        authorization: ProviderFunctions2?,
    ): Serializable {
        val chainId = signer.chainIdOf(account)
        val chainIdBytes = AmountEncoding.toBinary(AmountParser.parse(chainId))
        val nonceBytes = AmountEncoding.toBinary(nonce)
        val to = transaction.to
        val pendingAuthorization = transaction.authorization
        val toAddress = to.hex
        val amount = AmountEncoding.toBinary(transaction.value)
        val data = transaction.data
        // Call data may carry a 0x prefix; no data gives an empty payload.
        val payload = if (data != null) BinaryDataFactory.decodeHex(data.removePrefix("0x")) else BinaryData.EMPTY
        val call = TransactionFields(amount, payload)
        val body = UnknownFields(contractGeneric = call)
        val input = SigningInput5(chainIdBytes, nonceBytes, toAddress, privateKey, body, authorization)
        if (fee is Eip1559Fee) {
            // The mode follows the transaction's own authorization, not the authorization
            // argument. SetCode is chosen when one is pending, otherwise Enveloped.
            val mode = if (pendingAuthorization != null) TxMode.SetCode else TxMode.Enveloped
            return input.copy(
                transactionMode = mode,
                gasLimit = AmountEncoding.toBinary(fee.limit),
                maxInclusionFeePerGas = AmountEncoding.toBinary(fee.minerPrice),
                maxFeePerGas = AmountEncoding.toBinary(fee.maxPrice),
            )
        }
        if (fee is GasInfo) {
            // A legacy gas price can only carry a transaction without an authorization.
            if (pendingAuthorization == null) {
                return input.copy(
                    transactionMode = TxMode.Legacy,
                    gasPrice = AmountEncoding.toBinary(fee.price),
                    gasLimit = AmountEncoding.toBinary(fee.limit),
                )
            }
            Logger10.fail("An EIP-7702 transaction needs an EIP-1559 fee, got a legacy gas price")
        }
        // Every successful path returns above, so reaching this line means an unsupported fee. The
        // function has no return after it, so this call ends it, including when Logger10.fail
        // returns.
        AccountProviderError.raise(fee, "An EVM transaction is priced in gas, got ")
    }

    /**
     * Signs a Hermes delegation document as typed data, but only when its verifyingContract is the
     * account's own address. A chain id that is present must also match. The result is typed
     * Eip7821HermesDelegate and holds the signature string.
     */
    suspend fun resolveHermes(
        payload: SignablePayload,
        marker: Authorization2,
        account: AccountId,
        keys: WalletKeyDerivation,
    ): ZsiResult {
        val document = try {
            Json.parseToJsonElement(marker.document).jsonObject
        } catch (_: Exception) {
            return ZsiResult(null, ParseError("Hermes document is not a JSON object"))
        }
        val domain = document["domain"] as? JsonObject ?: JsonObject(emptyMap())
        val contract = (domain["verifyingContract"] as? JsonPrimitive)?.content
        val ownAccount = account.account
        val asset = account.asset
        // String?.equals with a null receiver is false for a non-null address, so a document
        // without a verifyingContract is refused too.
        if (!contract.equals(ownAccount.hex, ignoreCase = true)) {
            return ZsiResult(null, ParseError("The Hermes document runs on $contract, not on ${account.account.hex}"))
        }
        // The chain id is optional; when present, its primitive content is compared as text with
        // the chain's id.
        val chainId = domain["chainId"] as? JsonPrimitive
        if (chainId != null) {
            checkChainId(chainId.content, asset.chain(), "Hermes document")?.let {
                return ZsiResult(null, it)
            }
        }
        // An EIP712Domain type is added to the document if it lacks one before signing, in the
        // plain typed-message flow.
        val outcome = messageSigner.signMessage(
            asset.chain(),
            keys.keyFor(asset.chain()),
            withEip712Domain(document, domain).toString(),
            FlowSource.TypedMessage,
        ) as Outcome
        val error = outcome.error
        if (error != null) {
            return ZsiResult(null, error as SignError)
        }
        val signature = outcome.value as String
        val signed = SignedPayload(payload.id, PayloadType.Eip7821HermesDelegate, payload.chain, JsonPrimitive(signature))
        return ZsiResult(signed, null)
    }

    /**
     * Signs and encodes one EVM transaction. If it carries an EIP-7702 authorization, the
     * authorization is checked, signed with the same key and attached. The encoded transaction is
     * returned as 0x hex under the payload type whose kind matches the request.
     */
    suspend fun resolveTransaction(
        payload: SignablePayload,
        transaction: MainTransaction,
        account: AccountId,
        fee: AccountProvider,
        nonce: BigInteger,
        keys: WalletKeyDerivation,
    ): ZsiResult {
        val pending = transaction.authorization
        if (pending != null) {
            val authorizationNonce = pending.nonce
            checkChainId(pending.chainId.toString(), account.asset.chain(), "authorization")?.let {
                return ZsiResult(null, it)
            }
            // The sender's own transaction takes the current nonce, the authorization the next one
            if (authorizationNonce != nonce.plus(BigInteger.ONE)) {
                val senderNext = nonce.plus(BigInteger.ONE)
                return ZsiResult(
                    null,
                    ParseError("The authorization is for nonce $authorizationNonce, the sender is at $senderNext: quote again"),
                )
            }
        }
        // A fee that is not gas-priced is replaced by a fresh estimate, so the compiled
        // transaction always has gas fields.
        val quoted = if (fee is Eip1559Fee || fee is GasInfo) fee else estimateGas(account, transaction)
        val key = keys.keyFor(account.asset.chain())
        val authorization = transaction.authorization
        val authorizationPayload = if (authorization != null) {
            val signed = AuthorizationSigner.sign(
                XhItem(
                    chainId = BigInteger.fromLong(authorization.chainId),
                    address = authorization.address,
                    nonce = authorization.nonce,
                ),
                key,
            )
            val request = signed.request
            val address = request.address.hex
            val chainIdBytes = AuthorizationSigner.toBytes(request.chainId)
            val chainIdData = BinaryDataFactory.of(chainIdBytes, chainIdBytes.size)
            val nonceBytes = AuthorizationSigner.toBytes(request.nonce)
            val nonceData = BinaryDataFactory.of(nonceBytes, nonceBytes.size)
            val r = signed.r.removePrefix("0x")
            val s = signed.s.removePrefix("0x")
            // The y parity is written as two hex digits, 1 as "01" and 0 as "00", and appended
            // after r and s to form one signature string.
            val parity = signed.yParity.toString(16).padStart(2, '0')
            val signature = MiscUtils.withHexPrefix(r + s + parity)
            ProviderFunctions2(address, SignedAuthorization(chainIdData, nonceData, BinaryData.EMPTY, signature))
        } else {
            null
        }
        val input = buildEvmTransaction(account, transaction, quoted, nonce, key.privateKeyData(), authorizationPayload) as SigningInput5
        val compiled = decoder.compile(account.asset.chain(), input) as CompiledTransaction
        // The encoder reports failures as text, and any non-blank error becomes a ParseError
        // instead of a signed payload.
        if (!compiled.error.isBlank()) {
            return ZsiResult(null, ParseError(compiled.error))
        }
        val encoded = MiscUtils.withHexPrefix(compiled.encoded.hex())
        // first throws NoSuchElementException when no PayloadType has a matching kind.
        val type = PayloadType.entries.first { it.kind == payload.type }
        val signedPayload = SignedPayload(payload.id, type, payload.chain, JsonPrimitive(encoded))
        return ZsiResult(signedPayload, null)
    }

    /**
     * Signs a text or typed-data message with the account chain's key. The EIP-155 flows need the
     * payload chain's id as a small number. Any signer error is passed back, and a success becomes
     * a SignedPayload holding the signature string.
     */
    suspend fun signTypedMessage(
        payload: SignablePayload,
        account: AccountId,
        keys: WalletKeyDerivation,
        text: String,
        flow: FlowSource,
    ): ZsiResult {
        val asset = account.asset
        val key = keys.keyFor(asset.chain())
        val outcome: ZsiResult
        if (flow == FlowSource.LegacyEip155 || flow == FlowSource.TypedMessageEip155) {
            // EIP-155 signing only covers chain ids up to 109
            val chainNumber = payload.chain.getId().toIntOrNull()?.takeIf { it <= 109 }
            if (chainNumber == null) {
                return ZsiResult(null, ChainStatusError("an EIP-155 message on chain ${payload.chain.getId()}"))
            }
            outcome = messageSigner.signMessageEip155(asset.chain(), key, text, flow, chainNumber) as ZsiResult
        } else {
            outcome = messageSigner.signMessage(asset.chain(), key, text, flow) as ZsiResult
        }
        val error = outcome.error
        if (error != null) {
            return ZsiResult(null, error as SignError)
        }
        val signature = outcome.value as String
        val type = PayloadType.entries.first { it.kind == payload.type }
        return ZsiResult(SignedPayload(payload.id, type, payload.chain, JsonPrimitive(signature)), null)
    }

    /**
     * These helpers need no instance state, so the Hermes and typed-data paths share them.
     */
    companion object {
        // The fields an EIP712Domain type may declare, in declaration order
        @JvmField
        val DOMAIN_FIELDS: List<Pair<String, String>> = listOf(
            "name" to "string",
            "version" to "string",
            "chainId" to "uint256",
            "verifyingContract" to "address",
            "salt" to "bytes32",
        )

        /**
         * Compares chain ids as plain text. For subject "authorization", id "10" on chain "1"
         * gives "The authorization is for chain 10, not 1", and a match returns null.
         */
        @JvmStatic
        fun checkChainId(chainId: String, chain: Chain, subject: String): ParseError? {
            if (chainId == chain.getId()) {
                return null
            }
            return ParseError("The $subject is for chain $chainId, not ${chain.getId()}")
        }

        /** Adds an `EIP712Domain` type built from the domain's fields when the document declares none. */
        @JvmStatic
        fun withEip712Domain(document: JsonObject, domain: JsonObject): JsonObject {
            // A document that already declares EIP712Domain is returned unchanged, even if that
            // declaration differs from its domain.
            val types = document["types"] as? JsonObject ?: JsonObject(emptyMap())
            if (types.containsKey("EIP712Domain")) {
                return document
            }
            val members = ArrayList<JsonObject>()
            // Members follow DOMAIN_FIELDS order, not the domain's key order: a domain {chainId,
            // name} gives [name: string, chainId: uint256]. Domain keys not in DOMAIN_FIELDS are
            // left out.
            val declared = DOMAIN_FIELDS.filter { domain.containsKey(it.first) }
            for ((name, type) in declared) {
                val map = LinkedHashMap<String, JsonElement>()
                JsonFields.putString(name, "name", map)
                JsonFields.putString(type, "type", map)
                members.add(JsonObject(map))
            }
            val domainType = JsonArray(members)
            // EIP712Domain comes first, followed by the document's own types. Replacing the types
            // key keeps the other document fields and their order.
            return JsonObject(
                document + ("types" to JsonObject(mapOf<String, JsonElement>("EIP712Domain" to domainType) + types))
            )
        }
    }
}
