/*
 * Turns one transaction's instructions into balance records and events for the wallet
 * `state.address`, with one entry method per kind of instruction, each choosing fields by account
 * position or byte offset. The token, creation and transfer handlers share the maps and sets
 * below, so an account that an earlier instruction created or aliased shapes how later
 * instructions of the same transaction are treated. All amounts go to `state` or to
 * `context.storage.events`, and `strict` decides whether an unexpected counterparty is flagged or
 * recorded as an owner-change event. The parser holds per-transaction state, so each transaction
 * needs a fresh instance.
 */
package unnamed
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Reads the instructions of one transaction and records their balance effects for the wallet
 * `state.address`, tracking which token accounts belong to the wallet and which accounts were seen.
 */
class TokenInstructionParser(
    val state: AccountState,
    val context: ParseContext,
    val accountKeys: ArrayList<String?>,
    val index: Int,
    val strict: Boolean,
) {
    /**
     * Copied once at construction, so every ownership test in this class compares against the
     * address `state` had then.
     */
    val selfKey: String = state.address
    /**
     * Maps a token account to its mint; filled in `init` and by account creation or
     * initialization, and read to supply the mint when an instruction names only the account.
     */
    val aliases = LinkedHashMap<String, String>()
    /**
     * Token accounts known to belong to the wallet: its derived accounts plus any created or
     * initialized with the wallet as owner.
     */
    val ownedAccounts = LinkedHashSet<String>()
    /**
     * Accounts created or initialized by instructions this parser has handled; authority changes
     * consult it to tell new accounts from existing ones.
     */
    val seenAccounts = LinkedHashSet<String>()
    /**
     * Lamports the wallet funded into accounts created with the stake id as owner, keyed by
     * account and held until `handleCloseAccount` claims them.
     */
    val pendingBalances = LinkedHashMap<String, BigInteger>()

    /**
     * Runs before any instruction, so transfers from the wallet's derived token accounts resolve a
     * mint even when no creation instruction appears.
     */
    init {
        // Seed associated token accounts that belong to this wallet.
        val nativeMint = "So11111111111111111111111111111111111111112"
        // The set removes duplicates if the native mint is already among the record keys.
        val mints = buildSet { addAll(state.mintRecords.keys); add(nativeMint) }
        for (mint in mints) {
            for (program in SplProgram.entries) {
                // A program for which no derived address exists is skipped, leaving that mint
                // unseeded.
                val ata = program.associatedAddress(selfKey, mint) ?: continue
                aliases[ata] = mint
                ownedAccounts += ata
            }
        }
    }

    /**
     * `mint` may come from `aliases`, so it is null when the source account was never seen or
     * seeded.
     */
    fun handleTransfer(src: String?, mint: String?, dst: String?, amount: BigInteger) {
        when {
            // Zero transfers change nothing and record no event, not even for a missing mint.
            amount.isZero() -> Unit
            mint == null -> recordMissing(src)
            else -> {
                // This is a state-wide setting, not a check on `dst`: when false the amount is
                // consumed from the record; when true it is forwarded to `dst`, and nothing
                // happens if `dst` is null.
                val dstOwned = state.forwardsToDestination
                if (dst != null) {
                    state.flag(context, dst, true)
                }
                // Tracked mints first, then the native mint if wrapped balances are tracked, and
                // any other mint becomes an untracked transfer.
                val entry = state.mintRecords[mint]
                when {
                    entry != null -> {
                        val record = entry.getValue(state.recordKey)
                        if (!amount.isZero()) {
                            if (!dstOwned) {
                                record.consume(context, amount, true)
                            } else if (dst != null) {
                                AccountState.forward(context, record.source, dst, amount, record.tag)
                            }
                        }
                    }
                    mint == "So11111111111111111111111111111111111111112" && state.tracksWrappedSol -> {
                        // Wrapped SOL is first taken from the tracked wrapped balance.
                        val record = state.wrappedSolRecord
                        // Example: amount 500 with a wrapped balance of 300 takes 300, leaves the
                        // balance at 0, and handles the remaining 200 through the record.
                        val covered = minOf(amount, state.wrappedSolBalance)
                        state.wrappedSolBalance = state.wrappedSolBalance.minus(covered)
                        val remainder = amount.minus(covered)
                        if (!remainder.isZero()) {
                            if (!dstOwned) {
                                record.consume(context, remainder, true)
                            } else if (dst != null) {
                                AccountState.forward(context, record.source, dst, remainder, record.tag)
                            }
                        }
                    }
                    else -> state.recordUntrackedTransfer(context, mint, amount, dst, true)
                }
            }
        }
    }

    /**
     * Handles associated token account program instructions.
     */
    fun handleTokenInstruction(accountKeys: ArrayList<String?>, data: InstructionData) {
        // Empty data gives a null opcode and is handled the same as opcode 0.
        val opcode = if (data.bytes.isNotEmpty()) data.readByteAt(0) else null
        when (opcode) {
            // Position 1 is treated as the account, 3 as its mint and 2 as its owner; this branch
            // also marks the account as seen.
            null, 0x00 -> {
                val mint = accountAt(1, accountKeys)
                recordAccount(mint, accountAt(3, accountKeys), accountAt(2, accountKeys))
            }
            // Same positions as opcode 0, but the account is not added to `seenAccounts`.
            0x01 -> {
                val account = accountAt(1, accountKeys)
                val mint = accountAt(3, accountKeys)
                if (account != null) {
                    if (mint != null) {
                        aliases[account] = mint }
                    if (accountAt(2, accountKeys) == selfKey) {
                        ownedAccounts += account
                    }
                }
            }
            0x02 -> Unit
            else -> recordUnknown("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL", accountKeys)
        }
    }

    /**
     * Records a possible hand-over of `account` only when the wallet is among the instruction's
     * accounts and the new authority is someone else.
     */
    fun addTokenEvent(account: String?, newAuthority: String?, accountKeys: ArrayList<String?>) {
        if (selfKey in accountKeys && account != null && newAuthority != null && newAuthority != selfKey) {
            context.storage.events.add(
                TokenTransferEvent(context.transactionId, account, newAuthority)
            )
        }
    }

    /**
     * `rent` is the lamports moved into the new account, `dataLen` its requested space and `owner`
     * the program that will own it.
     */
    fun handleAccountCreate(
        rent: BigInteger,
        dataLen: BigInteger,
        funding: String?,
        account: String?,
        owner: String,
    ) {
        if (account != null) {
            seenAccounts += account
        }
        // Only creations the wallet pays for affect its balances; others just mark the account as
        // seen.
        if (funding == selfKey) {
            // Lamports paid beyond the rent-exempt minimum for the requested space.
            val balance = rent.minus(
                dataLen.plus(ACCOUNT_STORAGE_OVERHEAD).times(RENT_EXEMPT_LAMPORTS_PER_BYTE)
            )
            // Example: space 165 needs (165 + 128) × 6960 = 2,039,280 lamports, so funding of
            // exactly that leaves 0 and nothing is recorded, while 3,000,000 leaves 960,720.
            if (balance.signum() > 0) {
                val isToken = owner == SplProgram.Token.programId
                // Token-owned accounts skip this block; their excess is recorded and also added to
                // the wrapped balance so later wrapped-mint transfers draw from it.
                if (!isToken && owner != SplProgram.Token2022.programId) {
                    if (owner == "11111111111111111111111111111111") {
                        handleSystemTransfer(account, balance)
                        return
                    }
                    // With a known account, the excess is deferred to `pendingBalances` and
                    // recorded only if the account is later closed.
                    if (owner == "Stake11111111111111111111111111111111111111") {
                        if (account != null) {
                            val pending = pendingBalances[account]
                            pendingBalances[account] = (pending ?: BigInteger.ZERO).plus(balance)
                            return
                        }
                        state.recordSol(context, balance)
                        return
                    }
                    // Any other owner program is flagged before the excess is recorded.
                    state.flag(context, owner, false)
                    state.recordSol(context, balance)
                    return
                }
                state.recordSol(context, balance)
                state.wrappedSolBalance = state.wrappedSolBalance.plus(balance)
            }
        }
    }

    /**
     * Only accounts with a deferred balance from `handleAccountCreate` are handled; all others
     * return at once.
     */
    fun handleCloseAccount(account: String?, funding: String?, destination: String?) {
        if (account == null) return
        // The entry is removed before the self check, so a close paid to the wallet itself
        // discards the value without recording it.
        val value = pendingBalances.remove(account) ?: return
        if (funding == selfKey && destination == selfKey)
            return
        // The destination is preferred; the funding account is used only when the destination is
        // missing or is the wallet.
        val recipient = listOf(destination, funding)
            .firstOrNull { it != null && it != selfKey }
        if (recipient != null) {
            context.storage.events.add(
                TokenTransferEvent(context.transactionId, account, recipient)
            )
        }
        state.recordSol(context, value)
    }

    /**
     * True when `account` is the wallet's derived address for `owner` under any program in
     * `SplProgram`; `owner` is the mint here.
     */
    fun matchesDerived(account: String, owner: String?): Boolean {
        if (owner == null) return false
        return SplProgram.entries.any { it.associatedAddress(selfKey, owner) == account }
    }

    /**
     * Reads the route amount from fixed offsets counted back from the end of the data and records
     * it as incoming tokens.
     */
    fun handleJupiterRoute(accountKeys: ArrayList<String?>, data: InstructionData) {
        // The flag is set before the discriminator check, so even unrecognized routes are flagged.
        state.flag(context, "JUP6LkbZbjS1jKKwapdHNy74zcZ3tLUZoi5QNyVTaV4", false)
        val bytes = data.bytes
        val discriminator = if (bytes.size >= 8) ByteEncoding.encode(bytes.copyOfRange(0, 8)) else null
        val route = RouteInstruction.routes.firstOrNull { it.discriminator == discriminator } ?: return
        // 27 bytes make sure the earliest read, 19 bytes from the end, starts no earlier than byte
        // 8, just after the discriminator.
        if (bytes.size < 27) {
            context.storage.events.add(
                IncompleteDataEvent(context.transactionId, "jupiter route")
            )
            return
        }
        val account = accountAt(route.accountIndex, accountKeys) ?: return
        // The last fallback scans the constructor's `accountKeys`, not the instruction's list
        // passed in.
        val mintIndex = route.mintIndex
        // Resolve the mint from the route, the known aliases, or the wallet's derived token accounts.
        val mint = (if (mintIndex == null) null else accountAt(mintIndex.toInt(), accountKeys))
            ?: aliases[account]
            ?: this.accountKeys.firstOrNull { key ->
                key != null && SplProgram.entries.any { it.associatedAddress(selfKey, key) == account }
            }
        if (mint == null) {
            recordMissing(account)
            return
        }
        val length = bytes.size
        // Example: quoted 1,000,000 with low byte 50 and high byte 0 gives bps 50, so 1,000,000 ×
        // 10,050 / 10,000 = 1,005,000.
        val amount = if (route.adjustForBps) {
            // BigInteger scaled by a little-endian u16 basis-point value near the end of the data.
            val quoted = data.readUint64At(length - 11)
            val low = data.readByteAt(length - 3)
            val bps = data.readByteAt(length - 2) shl 8 or low
            quoted.times(BPS_DENOMINATOR.plus(BigInteger(bps))).div(BPS_DENOMINATOR)
        } else {
            // Without adjustment the amount is the uint64 at 19 bytes from the end.
            data.readUint64At(length - 19)
        }
        state.recordTokenIn(context, mint, amount, null)
    }

    /**
     * Marks the account as seen, stores its mint alias if known, and adds it to the owned set when
     * the wallet is the owner.
     */
    fun recordAccount(account: String?, mint: String?, owner: String?) {
        if (account != null) {
            seenAccounts += account
            if (mint != null) {
                aliases[account] = mint
            }
            if (owner == selfKey) {
                ownedAccounts += account
            }
        }
    }

    /**
     * `source` is the other party to a lamport movement credited to the wallet.
     */
    fun handleSystemTransfer(source: String?, amount: BigInteger) {
        // Movements from the wallet to itself are ignored.
        if (source == selfKey) return
        if (source == null) {
            state.recordSol(context, amount)
            return
        }
        // Lamports from the wallet's own token accounts also raise the wrapped balance.
        if (source in ownedAccounts) {
            state.recordSol(context, amount)
            state.wrappedSolBalance = state.wrappedSolBalance.plus(amount)
            return
        }
        // Any source other than the linked address is offered to `context.tryAdvance` first; if it
        // accepts, nothing is recorded here.
        if (source != state.linkedAddress && context.tryAdvance(null, amount)) return
        // Strict mode flags the source; otherwise a differing source produces an owner-change
        // event against the linked address, and the amount is recorded either way.
        if (strict) {
            state.flag(context, source, true)
        } else {
            val linked = state.linkedAddress
            if (linked != null && source != linked) {
                context.storage.events.add(
                    OwnerChangeEvent(context.transactionId, linked, source)
                )
            }
        }
        state.recordSol(context, amount)
    }

    /**
     * Handles stake program instructions.
     */
    fun handleSystemInstruction(
        accountKeys: ArrayList<String?>,
        data: InstructionData,
    ) { when (data.readUint32()) {
        // The two authorities are 32-byte keys read from the data at offsets 4 and 36 and passed
        // as funding and destination.
        0L -> {
            handleCloseAccount(accountAt(0, accountKeys), data.encodeBase58At(4), data.encodeBase58At(36))
        }
        // Same close handling, with funding and destination taken from account positions 2 and 3.
        9L ->
            handleCloseAccount(accountAt(0, accountKeys), accountAt(2, accountKeys), accountAt(3, accountKeys))
        // The new authority is the key at data offset 4.
        8L,
        1L -> {
            addTokenEvent(accountAt(0, accountKeys), data.encodeBase58At(4), accountKeys)
        }
        10L,
        11L ->
            addTokenEvent(accountAt(0, accountKeys), accountAt(3, accountKeys), accountKeys)
        // Credits only when position 4 is the wallet; the amount is the uint64 at offset 4.
        4L ->
            if (accountAt(4, accountKeys) == selfKey)
                handleSystemTransfer(accountAt(1, accountKeys), data.readUint64At(4))

        2L,
        13L,
        14L,
        15L,
        3L,
        5L,
        6L,
        7L,
        12L,
        16L,
        17L ->
            Unit

        else ->
            recordUnknown("Stake11111111111111111111111111111111111111", accountKeys)
    } }

    /**
     * Handles system program instructions.
     */
    fun handleAccountInstruction(accountKeys: ArrayList<String?>, data: InstructionData) {
        when (data.readUint32()) {
            // Position 0 funds the creation and position 1 is the new account; lamports, space and
            // owner follow the 4-byte opcode at offsets 4, 12 and 20.
            0L -> {
                val owner = accountAt(0, accountKeys)
                val account = accountAt(1, accountKeys)
                handleAccountCreate(
                    data.readUint64At(4), data.readUint64At(12), owner, account,
                    data.encodeBase58At(20)
                )
            }
            // Credits when position 1 is the wallet, with position 2 as the source.
            11L ->
                if (accountAt(1, accountKeys) == selfKey)
                    handleSystemTransfer(accountAt(2, accountKeys), data.readUint64At(4))

            1L -> {
                val owner = accountAt(0, accountKeys)
                val account = data.encodeBase58At(4)
                // An allocation event is written only when the wallet signs and the decoded key
                // differs from the constant compared here.
                if (owner == selfKey && account != "11111111111111111111111111111111") {
                    context.storage.events.add(
                        AllocateEvent(context.transactionId, account)
                    )
                }
            }
            // When position 0 is the wallet, position 1 is passed as the source.
            2L -> {
                if (accountAt(0, accountKeys) == selfKey)
                    handleSystemTransfer(accountAt(1, accountKeys), data.readUint64At(4))
            }
            3L -> {
                // The seed length shifts the offsets of the following fields.
                val seedLen = data.readUint64At(36)
                // Seeds over 32 bytes are reported and the instruction is dropped, which also
                // keeps the offset small enough for `intValue`.
                if (seedLen > MAX_SEED_LENGTH) {
                    Diagnostics.report(seedLen, " bytes", "Seed of ")
                    return
                }
                // Example: a 5-byte seed places lamports at 49, space at 57 and owner at 65.
                val off = seedLen.intValue(true)
                val owner = accountAt(0, accountKeys)
                val account = accountAt(1, accountKeys)
                handleAccountCreate(
                    data.readUint64At(44 + off), data.readUint64At(52 + off), owner, account,
                    data.encodeBase58At(60 + off)
                )
            }
            4L -> Unit
            // Credits when position 4 is the wallet, with position 1 as the source.
            5L ->
                if (accountAt(4, accountKeys) == selfKey)
                    handleSystemTransfer(accountAt(1, accountKeys), data.readUint64At(4))

            else -> recordUnknown("11111111111111111111111111111111", accountKeys)
        }
    }

    /**
     * Handles token program instructions of the program [programId].
     */
    fun handleTokenProgramInstruction(programId: String, accountKeys: ArrayList<String?>, data: InstructionData) {
        // The first data byte selects the instruction; listed opcodes that are ignored fall
        // through to `Unit`, and anything unlisted is flagged through `recordUnknown`.
        when (data.readByteAt(0)) {
            // Only marks the account at position 0 as seen.
            0, 20 -> {
                val mint = accountAt(0, accountKeys)
                if (mint != null) {
                    seenAccounts += mint
                }
            }
            1 -> recordAccount(accountAt(0, accountKeys), accountAt(1, accountKeys), accountAt(2, accountKeys))
            2, 5, 7, 10, 11, 14, 17, 19, 21, 22, 23, 24 -> Unit
            // The source account's alias is passed as the second argument, which `handleMintTo`
            // uses as the mint.
            3 -> if (accountAt(2, accountKeys) == selfKey) {
                val source = accountAt(0, accountKeys)
                val sourceKey = accountAt(0, accountKeys)
                handleMintTo(
                    source, if (sourceKey != null) aliases[sourceKey] else null,
                    accountAt(1, accountKeys), data.readUint64At(1)
                )
            }
            // The mint comes from the source account's alias, so an account unknown to `aliases`
            // ends in `recordMissing`.
            4 -> if (accountAt(2, accountKeys) == selfKey) {
                val source = accountAt(0, accountKeys)
                val sourceKey = accountAt(0, accountKeys)
                handleTransfer(
                    source, if (sourceKey != null) aliases[sourceKey] else null,
                    accountAt(1, accountKeys), data.readUint64At(1)
                )
            }
            6 -> if (accountAt(1, accountKeys) == selfKey) {
                val account = accountAt(0, accountKeys)
                // Byte 2 is an option tag: zero means no new authority, otherwise the key starts
                // at offset 3.
                val newAuthority = if (data.readByteAt(2) != 0) data.encodeBase58At(3) else null
                // An event is written only for accounts this transaction did not create or
                // initialize, or for the wallet's own derived account for the aliased mint.
                if (account != null && newAuthority != null && newAuthority != selfKey &&
                    (!seenAccounts.contains(account) || matchesDerived(account, aliases[account]))
                ) {
                    context.storage.events.add(
                        TokenTransferEvent(context.transactionId, account, newAuthority)
                    )
                }
            }
            // Uses the uint64 at offset 1 and records it as incoming tokens of the mint at
            // position 1.
            8, 15 -> if (accountAt(2, accountKeys) == selfKey) {
                val account = accountAt(0, accountKeys)
                val mint = accountAt(1, accountKeys)
                val amount = data.readUint64At(1)
                if (mint == null) {
                    recordMissing(account)
                } else {
                    state.recordTokenIn(context, mint, amount, null)
                }
            }
            9 -> if (accountAt(2, accountKeys) == selfKey) {
                val destination = accountAt(1, accountKeys)
                // A destination other than the wallet or its owned accounts is flagged.
                if (destination != null && destination != selfKey && !ownedAccounts.contains(destination)) {
                    state.flag(context, destination, true)
                }
            }
            // Position 1 is passed as the mint and position 2 as the account holding the tokens.
            12 -> if (accountAt(3, accountKeys) == selfKey) {
                handleMintTo(
                    accountAt(0, accountKeys), accountAt(1, accountKeys),
                    accountAt(2, accountKeys), data.readUint64At(1)
                )
            }
            13 -> if (accountAt(3, accountKeys) == selfKey) {
                handleTransfer(
                    accountAt(0, accountKeys), accountAt(1, accountKeys),
                    accountAt(2, accountKeys), data.readUint64At(1)
                )
            }
            // The owner is read from the data at offset 1 rather than from the account list.
            16, 18 -> recordAccount(accountAt(0, accountKeys), accountAt(1, accountKeys), data.encodeBase58At(1))
            else -> recordUnknown(programId, accountKeys)
        }
    }

    /**
     * `dest` is treated as the mint: it is passed to `recordTokenIn` and used to derive addresses.
     */
    fun handleMintTo(mint: String?, dest: String?, owner: String?, amount: BigInteger) {
        if (dest == null) {
            recordMissing(mint)
            return
        }
        // Accounts that are owned, or are the wallet's derived account for this mint, go straight
        // to recording.
        if (owner != null && !ownedAccounts.contains(owner) && !matchesDerived(owner, dest)) {
            val linked = state.linkedAddress
            // An owner equal to the linked address, or derived from it for this mint, is recorded
            // with no further checks.
            if (linked != null &&
                (owner == linked || SplProgram.entries.any { it.associatedAddress(linked, dest) == owner })
            ) {
                state.recordTokenIn(context, dest, amount, owner)
                return
            }
            // If `tryAdvance` accepts the amount, nothing is recorded here.
            if (context.tryAdvance(dest, amount)) return
            if (strict) {
                state.flag(context, owner, true)
            } else {
                val current = state.linkedAddress
                if (current != null && owner != current) {
                    context.storage.events.add(
                        OwnerChangeEvent(context.transactionId, current, owner)
                    )
                }
            }
        }
        // Strict mode and non-strict mode both reach here; only the flag or event before it
        // differs.
        state.recordTokenIn(context, dest, amount, owner)
    }

    /**
     * Flags an instruction of an unhandled kind that involves this wallet.
     */
    fun recordUnknown(account: String, accountKeys: ArrayList<String?>) {
        // Instructions that do not involve the wallet are ignored.
        if (selfKey in accountKeys) state.flag(context, account, false)
    }

    /**
     * The argument is written into an `UnknownAccountEvent` and may be an account rather than a
     * mint; null writes nothing.
     */
    fun recordMissing(mint: String?) {
        if (mint != null) context.storage.events.add(
            UnknownAccountEvent(context.transactionId, mint)
        )
    }

    companion object {
        /**
         * Basis points per whole, used to scale route amounts.
         */
        @JvmField
        val BPS_DENOMINATOR = BigInteger(10000)

        /**
         * Largest seed length accepted, in bytes.
         */
        @JvmField
        val MAX_SEED_LENGTH = BigInteger(32)

        /**
         * Bytes added to the requested space when computing the rent-exempt minimum.
         */
        @JvmField
        val ACCOUNT_STORAGE_OVERHEAD = BigInteger(128)

        /**
         * Lamports per byte in the rent-exempt minimum.
         */
        @JvmField
        val RENT_EXEMPT_LAMPORTS_PER_BYTE = BigInteger(6960)

        /**
         * Returns the key at position `i`, or null with a warning when the list is too short, so
         * missing accounts flow through callers as null.
         */
        @JvmStatic
        fun accountAt(i: Int, accountKeys: ArrayList<String?>): String? = if (i < accountKeys.size)
            accountKeys[i] else run { Logger3.warn("The instruction lacks account $i"); null }
    }
}
