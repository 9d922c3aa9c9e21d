/*
 * Vets a transaction call by call before signing. Problems are appended to
 * helper.quaternary.errors under the path helper.primary, while transfers, sends, permits,
 * allowances and receivers are recorded in the RecordStore. handleCall routes each call one of
 * four ways: a batch sent to the signer's own address, which is unpacked and re-entered with
 * nested set; the fixed contract address and its selector table; selectors in
 * Erc20Selectors.SELECTORS, split by the standard of the first token from tokensFor; or a token
 * from findToken, which must be Erc20 or Bep20. The companion helpers decode arrays, match token
 * ids and report malformed fields.
 */
package unnamed

import com.ionspin.kotlin.bignum.integer.BigInteger

// Checks that every call of a Hermes transaction is safe to sign.
class TransactionGuard(
    allowed: List<String>,
) {
    val chainId = CalldataUtils.chainId

    val signer = AppComponents(23)

    // Addresses an authorization may name; any other address is reported.
    val allowedAddresses = allowed.mapTo(LinkedHashSet()) { it.lowercase() }

    // Known operators; approving any other operator is reported as unlisted.
    val trustedTokens = CalldataUtils.knownOperators.mapTo(LinkedHashSet()) { it.lowercase() }

    val decoder = TransactionDecoder(chainId, signer)

    /**
     * Reports a chain mismatch when the authorization's numeric chain id, compared as a string,
     * differs from the wallet network's id. It then checks the normalized address against
     * allowedAddresses, which holds lowercased entries, so a match depends on normalizeAddress
     * giving the same form.
     */
    fun checkTransferParties(state: RecordStore, helper: LedgerSigningHelper, auth: Authorization) {
        val sink = helper.quaternary
        val path = helper.primary
        val chain = auth.chainId.toString()
        val app = state.account
        if (chain != app.wallet.network().getId())
            sink.errors += ChainMismatchMessage(path, app.wallet.network().displayName(), CalldataUtils.chainName(app.wallet.network(), chain))
        val target = CalldataUtils.normalizeAddress(auth.address)
        if (target !in allowedAddresses) sink.errors += AllocateEvent(path, target)
    }

    // Checks one call: `to` and `value` are its destination and amount, while
    // `data` is the raw calldata. `nested` is set for calls unpacked from a
    // Hermes batch, which may not carry another batch.
    fun handleCall(
        state: RecordStore,
        helper: LedgerSigningHelper,
        to: String,
        value: BigInteger,
        data: ByteArray,
        nested: Boolean,
    ) {
        val path = helper.primary
        val sink = helper.quaternary

        // This is an exact string match, so the signer address and `to` must already share one
        // form. This branch returns before addValue, so value sent to the signer is never added.
        if (to == state.signerAddress) {
            // The only call allowed to the signer itself is its batch dispatcher.
            // Its shape is validated and each call unpacked before it's traced.
            if (data.isEmpty()) return
            // Because recursion passes nested = true, a batch inside a batch is refused here,
            // which limits unpacking to one level.
            if (nested || CalldataUtils.selectorOf(data) != "e9ae5c53") {
                sink.errors += NonEmptyDataMessage(path)
                return
            }
            // Starting at offset 4 skips the selector, so word 0 is the first argument.
            val envelope = CalldataReader(data, 4)
            val v = envelope.readWord(0)
            // The first byte of word 0 must be 1. When the word can't be read, the check is
            // skipped, but the takeIf below then yields null and the batch is reported as
            // malformed.
            if (v != null && v[0].toInt() != 1) {
                sink.errors += NonEmptyDataMessage(path)
                return
            }
            // Decoding runs in steps: the bytes at word 1 are read as a tuple whose first value is
            // the call count. Each element's offset is read from that tuple and resolved against
            // its data, and then the address, amount and bytes come from words 0 to 2. Any missing
            // field returns null from the outer let, which drops the whole list rather than only
            // that call.
            val calls = envelope.readWord(0)
                ?.takeIf { it[0].toInt() == 1 }
                ?.let { envelope.readDynamic(1) }
                ?.let { CalldataReader(it, 0).readTuple(0) }
                ?.let { tuple ->
                    (0 until tuple.first).map { i ->
                        val rec = tuple.second.readNumber(i)
                            ?.let { CalldataReader(tuple.second.data, it.toInt()) }
                            ?: return@let null
                        BatchCall(
                            rec.readAddress(0) ?: return@let null,
                            rec.readAmount(1) ?: return@let null,
                            rec.readDynamic(2) ?: return@let null,
                        )
                    }
                }
            if (calls == null) {
                sink.errors += MalformedFieldException(path, "Hermes batch")
                return
            }
            // Each unpacked call passes through the same checks as a top-level call, including
            // addValue for its own value.
            for (call in calls) handleCall(state, helper, call.target, call.value, call.data, true)
            return
        }

        // Value is counted for every call that doesn't go to the signer, before its data is
        // examined.
        state.addValue(helper, value)

        val selector = CalldataUtils.selectorOf(data)
        // A call with no selector, no data and zero value has no effect and is skipped.
        if (selector == null && data.isEmpty() && value.isZero()) return
        // With no selector, empty data counts as a plain payment to `to`, while other data is
        // recorded as an unknown call.
        if (selector == null) {
            if (data.isEmpty()) state.addReceiver(helper, to)
            else state.addUnknownCall(helper, to, false)
            return
        }

        if (to == "0x000000000022d473030f116ddee9f6b43ac78ba3") {
            val r = CalldataReader(data, 4)
            when (selector) {
                "0d58b1db" -> {
                    // Each transfer record in the tuple takes 4 words: owner, receiver, amount and
                    // token. For example, i = 2 gives a base of 8, so the token is read from word
                    // 11.
                    val tuple = r.readTuple(0)
                    if (tuple == null) {
                        sink.errors += MalformedFieldException(path, "transfers")
                        return
                    }
                    for (i in 0 until tuple.first) {
                        handleTransferAt(state, helper, tuple.second, i * 4)
                    }
                }
                "36c78516" -> handleTransferAt(state, helper, r, 0)
                "2a2d80d1" -> {
                    // Word 1 holds an offset into the full calldata. At that offset the tuple sits
                    // at word 0 and the spender at word 1, and each entry is 4 words wide, read at
                    // base to base + 2. Entry 1, for example, reads words 4, 5 and 6.
                    if (state.checkAddress(helper, r.readAddress(0))) {
                        val details = r.readNumber(1)?.let { CalldataReader(data, it.toInt()) }
                        val tuple = details?.readTuple(0)
                        val spender = details?.readAddress(1)
                        if (tuple != null && spender != null) {
                            for (i in 0 until tuple.first) {
                                val base = i * 4
                                state.addPermit(
                                    helper,
                                    tuple.second.readAddress(base),
                                    spender,
                                    tuple.second.readAmount(base + 1),
                                    tuple.second.readAmount(base + 2),
                                    chainId,
                                )
                            }
                        } else {
                            sink.errors += MalformedFieldException(path, "permit")
                        }
                    }
                }
                "2b67b570" -> {
                    // After the owner check on word 0, the token is read from word 1, the amounts
                    // from words 2 and 3, and the spender from word 5.
                    if (state.checkAddress(helper, r.readAddress(0))) {
                        state.addPermit(
                            helper,
                            r.readAddress(1),
                            r.readAddress(5),
                            r.readAmount(2),
                            r.readAmount(3),
                            chainId,
                        )
                    }
                }
                "87517c45" -> {
                    // This selector records its permit without first checking the owner address.
                    state.addPermit(helper, r.readAddress(0), r.readAddress(1), r.readAmount(2), r.readAmount(3), chainId)
                }
                "65d9723c",
                "cc53287f",
                "3ff9dcb1" -> {}
                else -> state.addUnknownCall(helper, "0x000000000022d473030f116ddee9f6b43ac78ba3", false)
            }
            return
        }

        if (selector in Erc20Selectors.SELECTORS) {
            val r = CalldataReader(data, 4)
            // A transfer to anyone but the owner, on the token helper.secondary, that fits within
            // the helper.tertiary budget uses up that budget and records nothing else. With a
            // budget of 100, a transfer of 40 leaves 60, and a later transfer of 70 then falls
            // through to normal handling.
            if (selector == "a9059cbb") {
                val receiver = r.readAddress(0)
                val amount = r.readAmount(1)
                if (receiver != null && amount != null &&
                    receiver != state.ownerAddress && to == helper.secondary &&
                    amount <= helper.tertiary
                ) {
                    helper.tertiary = helper.tertiary.subtract(amount)
                    return
                }
            }
            // Only the first token decides which standard branch runs, but the whole list is
            // passed on so resolveOrder can match ids.
            val tokens = state.tokensFor(to)
            val token = tokens.firstOrNull()
            // When no token is known, the arguments are recorded as generic transfers. Per-item
            // ids are appended to the contract with appendSuffix, and the last argument marks
            // approvals as true.
            if (token == null) {
                when (selector) {
                    "095ea7b3", "39509351" ->
                        state.addTransfer(helper, to, r.readAmount(1), r.readAddress(0), true)
                    "b88d4fde", "42842e0e" ->
                        state.addTransfer(helper, WalletUtils3.appendSuffix(to, r.readAmount(2)), BigInteger.ONE, r.readAddress(1), false)
                    "2eb2c2d6" -> {
                        // If parseBatchTransfers has already reported a malformed batch, the `?:
                        // return` ends the whole call.
                        for ((id, amount) in parseBatchTransfers(helper, r) ?: return) {
                            state.addTransfer(helper, WalletUtils3.appendSuffix(to, id), amount, r.readAddress(1), false)
                        }
                    }
                    "d505accf" ->
                        state.addTransfer(helper, to, r.readAmount(2), r.readAddress(1), true)
                    "a22cb465" -> handleApproval(helper, to, r)
                    "f242432a" ->
                        state.addTransfer(helper, WalletUtils3.appendSuffix(to, r.readAmount(2)), r.readAmount(3), r.readAddress(1), false)
                    "a9059cbb" ->
                        state.addTransfer(helper, to, r.readAmount(1), r.readAddress(0), false)
                    "23b872dd" ->
                        state.addTransfer(helper, to, r.readAmount(2), r.readAddress(1), false)
                }
                return
            }
            // The token's standard is told apart by its position in ChainStandard.
            when (token.type.ordinal) {
                // An approval naming the zero address together with a readable id records nothing.
                // A missing receiver is reported as malformed. Otherwise one unit of the matched
                // token is recorded as approved.
                5 -> {
                    when (selector) {
                        "095ea7b3" -> {
                            val receiver = r.readAddress(0)
                            val slot = r.readAmount(1)
                            if (receiver == null) {
                                sink.errors += MalformedFieldException(path, "approval")
                            } else if (!(receiver == "0x0000000000000000000000000000000000000000" && slot != null)) {
                                val amount = BigInteger.ONE
                                val id = resolveOrder(state, helper, to, tokens, slot, receiver, amount, true)
                                    ?: return
                                state.addApprove(helper, id, receiver, amount)
                            }
                        }
                        "b88d4fde" -> {
                            // The bytes argument at word 3 must be present and empty before the
                            // transfer is settled.
                            if (requireEmptyData(helper, r.readDynamic(3))) {
                                settleOrder(state, helper, to, tokens, r, BigInteger.ONE)
                            }
                        }
                        "42842e0e", "23b872dd" -> settleOrder(state, helper, to, tokens, r, BigInteger.ONE)
                        "a22cb465" -> handleApproval(helper, to, r)
                        else -> state.addUnknownCall(helper, to, false)
                    }
                }
                6 -> {
                    when (selector) {
                        "f242432a" -> {
                            // Here the amount is read from word 3 and the receiver data from word
                            // 4.
                            if (requireEmptyData(helper, r.readDynamic(4))) {
                                settleOrder(state, helper, to, tokens, r, r.readAmount(3))
                            }
                        }
                        "a22cb465" -> handleApproval(helper, to, r)
                        "2eb2c2d6" -> {
                            if (requireEmptyData(helper, r.readDynamic(4)) && state.checkAddress(helper, r.readAddress(0))) {
                                val dest = r.readAddress(1)
                                val movements = parseBatchTransfers(helper, r) ?: return
                                for ((id, amount) in movements) {
                                    // Ids that resolveOrder can't match have already been reported
                                    // or recorded there, so the loop moves on to the next id.
                                    val norder = resolveOrder(state, helper, to, tokens, id, dest, amount, false) ?: continue
                                    state.addSend(helper, norder, dest, amount)
                                }
                            }
                        }
                        else -> state.addUnknownCall(helper, to, false)
                    }
                }
                // For these standards the first selector pair records an allowance marked true.
                // The one gated on the owner at word 0 reads the spender from word 1 and the
                // amount from word 2, and records it marked false.
                4, 7 -> {
                    when (selector) {
                        "095ea7b3", "39509351" ->
                            state.addAllowance(helper, token, r.readAddress(0), r.readAmount(1), true)
                        "d505accf" -> {
                            if (state.checkAddress(helper, r.readAddress(0))) {
                                state.addAllowance(helper, token, r.readAddress(1), r.readAmount(2), false)
                            }
                        }
                        "a9059cbb" ->
                            state.addSend(helper, token, r.readAddress(0), r.readAmount(1))
                        "23b872dd" -> {
                            if (state.checkAddress(helper, r.readAddress(0))) {
                                state.addSend(helper, token, r.readAddress(1), r.readAmount(2))
                            }
                        }
                        else -> state.addUnknownCall(helper, CalldataUtils.normalizeAddress(token.contract), false)
                    }
                }
                else -> {
                    sink.errors += UnsupportedTokenMessage(path, token.id)
                }
            }
            return
        }

        // Outside the shared selector set, the call must target a known token, and only Erc20 or
        // Bep20 tokens are examined further.
        val token = state.findToken(to)
        if (token == null) {
            state.addUnknownCall(helper, to, false)
            return
        }
        val r = CalldataReader(data, 4)
        val contract = CalldataUtils.normalizeAddress(token.contract)
        val standard = token.type
        if (standard != ChainStandard.Erc20 && standard != ChainStandard.Bep20) {
            state.addUnknownCall(helper, contract, false)
            return
        }
        // The first five selectors record nothing. The next three read an amount from word 0 and
        // add it for the token.
        when (selector) {
            "cdac52ed",
            "94bf804d",
            "6e553f65",
            "d0e30db0",
            "ea598cb0" -> {}
            "2e1a7d4d",
            "de0e9a3e",
            "9343d9e1" -> {
                val slot = r.readAmount(0)
                if (slot == null) sink.errors += MalformedFieldException(path, "amount")
                else state.addAmount(helper, token, slot, false)
            }
            "b460af94" -> {
                // This selector checks the owner at word 2 and then the receiver at word 1.
                if (state.checkAddress(helper, r.readAddress(2))) {
                    checkReceiver(state, helper, r.readAddress(1))
                }
            }
            "f2888dbb" -> checkReceiver(state, helper, r.readAddress(0))
            "ba087652" -> {
                // This selector reads the owner from word 2, the receiver from word 1 and the
                // amount from word 0.
                if (state.checkAddress(helper, r.readAddress(2))) {
                    checkReceiver(state, helper, r.readAddress(1))
                    val amount = r.readAmount(0)
                    if (amount == null) sink.errors += MalformedFieldException(path, "amount")
                    else state.addAmount(helper, token, amount, false)
                }
            }
            else -> state.addUnknownCall(helper, contract, false)
        }
    }

    /**
     * Word 1 must be exactly 0 or 1, and any other value, or a missing one, is reported as
     * malformed. A 0 returns silently. A 1 is always reported, with a known operator getting the
     * marketplace message and any other operator the unlisted one.
     */
    fun handleApproval(helper: LedgerSigningHelper, collection: String, r: CalldataReader) {
        val sink = helper.quaternary
        val path = helper.primary

        val operator = r.readAddress(0)
        val grant = when (r.readAmount(1)) {
            BigInteger.ZERO -> false
            BigInteger.ONE -> true
            else -> null
        }
        if (operator == null || grant == null) {
            sink.errors += MalformedFieldException(path, "approval")
            return
        }
        if (!grant) return
        if (operator in trustedTokens) {
            sink.errors += MarketplaceMoveMessage(path, collection, operator)
        } else {
            sink.errors += UnlistedMarketplaceMessage(path, collection, operator)
        }
    }

    companion object {
        /**
         * Returns true only for present, empty bytes. Missing bytes are reported as malformed, and
         * non-empty bytes get their own message.
         */
        fun requireEmptyData(helper: LedgerSigningHelper, data: ByteArray?): Boolean {
            if (data == null) {
                helper.quaternary.errors += MalformedFieldException(helper.primary, "transfer")
                return false
            }
            if (data.isEmpty()) return true
            helper.quaternary.errors += CodedException3(helper.primary, "its transfer carries data for the receiver")
            return false
        }

        /**
         * Describes the EIP-712 typed-data structure of an Execute with its Call entries, whose
         * target, value and data fields are the same ones read for each batch call.
         */
        val eip712Types = mapOf(
            "Execute" to listOf(
                "mode" to "bytes32",
                "calls" to "Call[]",
                "nonce" to "uint256",
                "deadline" to "uint256",
            ),
            "Call" to listOf(
                "target" to "address",
                "value" to "uint256",
                "data" to "bytes",
            ),
        )
        /**
         * Lists the EIP-712 domain fields in their standard order.
         */
        val domainFields = listOf(
            "name" to "string",
            "version" to "string",
            "chainId" to "uint256",
            "verifyingContract" to "address",
            "salt" to "bytes32",
        )
        val prefixBytes = byteArrayOf(0x78, 0x21, 0x00, 0x01)

        /**
         * Returns the token whose id equals `id`. A null result means the case was already
         * handled: either a malformed id or an unsupported token was reported, or a generic
         * transfer was recorded. With tokens holding ids 1 and 2 and no id-less token, an id of 3
         * records a transfer on the collection suffixed with 3.
         */
        fun resolveOrder(
            state: RecordStore,
            helper: LedgerSigningHelper,
            collection: String,
            tokens: List<Token>,
            id: BigInteger?,
            receiver: String?,
            value: BigInteger?,
            currency: Boolean,
        ): Token? {
            val sink = helper.quaternary
            val path = helper.primary
            if (id == null) {
                sink.errors += MalformedFieldException(path, "token id")
                return null
            }
            tokens.find { CalldataUtils.tokenIdOf(it.tokenId) == id }?.let { return it }
            // No token matches the id; a token without an id makes it unsupported.
            val group = tokens.find { CalldataUtils.tokenIdOf(it.tokenId) == null }
            if (group != null) {
                sink.errors += UnsupportedTokenMessage(path, group.id)
                return null
            }
            state.addTransfer(helper, WalletUtils3.appendSuffix(collection, id), value, receiver, currency)
            return null
        }

        /**
         * Token ids come from word 2 and amounts from word 3, and both arrays must have the same
         * non-zero length. Lengths of 3 and 2, for example, are reported as a malformed batch. The
         * pairs themselves can still contain nulls.
         */
        fun parseBatchTransfers(helper: LedgerSigningHelper, r: CalldataReader): List<Pair<BigInteger?, BigInteger?>>? {
            val tokenIds = r.readTuple(2)
            val values = r.readTuple(3)
            if (tokenIds == null || values == null || tokenIds.first != values.first || tokenIds.first == 0) {
                helper.quaternary.errors += MalformedFieldException(helper.primary, "batch transfer")
                return null
            }
            return (0 until tokenIds.first).map { i ->
                Pair(
                    tokenIds.second.readAmount(i),
                    values.second.readAmount(i),
                )
            }
        }

        /**
         * Gated on the owner at word 0, this reads the receiver from word 1 and the id from word
         * 2. The caller supplies the amount, either one unit or the value read from word 3.
         */
        fun settleOrder(
            state: RecordStore,
            helper: LedgerSigningHelper,
            collection: String,
            tokens: List<Token>,
            r: CalldataReader,
            value: BigInteger?,
        ) {
            if (!state.checkAddress(helper, r.readAddress(0))) return
            val receiver = r.readAddress(1)
            val id = resolveOrder(state, helper, collection, tokens, r.readAmount(2), receiver, value, false) ?: return
            state.addSend(helper, id, r.readAddress(1), value)
        }

        fun checkReceiver(state: RecordStore, helper: LedgerSigningHelper, receiver: String?) {
            if (receiver == null) {
                helper.quaternary.errors += MalformedFieldException(helper.primary, "receiver")
                return
            }
            // A receiver equal to the signer isn't recorded as an outside party.
            if (receiver != state.signerAddress) state.addReceiver(helper, receiver)
        }

        /**
         * Reads one transfer record at a word offset: owner at base, receiver at base + 1, amount
         * at base + 2 and token at base + 3. An unknown token address is recorded as a generic
         * transfer rather than a send.
         */
        fun handleTransferAt(state: RecordStore, helper: LedgerSigningHelper, r: CalldataReader, base: Int) {
            if (!state.checkAddress(helper, r.readAddress(base))) return
            val tokenAddress = r.readAddress(base + 3)
            if (tokenAddress == null) {
                helper.quaternary.errors += MalformedFieldException(helper.primary, "transfer")
                return
            }
            val token = state.findToken(tokenAddress)
            if (token == null) {
                state.addTransfer(helper, tokenAddress, r.readAmount(base + 2), r.readAddress(base + 1), false)
                return
            }
            state.addSend(helper, token, r.readAddress(base + 1), r.readAmount(base + 2))
        }
    }
}
