/*
 * Turns a transaction's address-lookup-table references into a full list of account keys.
 * resolveAddresses reads each table address from the raw message bytes and fetches all tables in a
 * single getMultipleAccounts call. It parses each fetched account with parseLookupTableAddresses,
 * then appends the looked-up entries after the static keys. Tables that cannot be loaded or are
 * too short are reported as unresolved, and their entries appear as nulls.
 */
package unnamed

import com.ixdarex.core.Base58
import com.ixdarex.core.Base64
import java.util.concurrent.CancellationException

object AddressLookupResolver {

    val knownProgramIds = setOf(
        "11111111111111111111111111111111",
        SplProgram.Token.programId,
        SplProgram.Token2022.programId,
        "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL",
        "Stake11111111111111111111111111111111111111",
        "ComputeBudget111111111111111111111111111111",
        "MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr",
        "Memo1UhkJRfHyvLMcVucJwxXeuD728EqVDDwQDxFMNo",
    )

    suspend fun resolveAddresses(
        rpcClient: SolanaRpcClient,
        transaction: SolanaTransaction,
    ): ResolvedAccountKeys {
        // Each table address is the 32 bytes starting at accountKeyOffset in the serialized
        // message, Base58-encoded; the index lists are carried over unchanged.
        val lookups = transaction.message.addressLookups.map { lookup ->
            ResolvedLookup(
                Base58.encodeNoCheck(transaction.messageBytes.copyOfRange(lookup.accountKeyOffset, lookup.accountKeyOffset + 32)),
                lookup.writableIndexes,
                lookup.readonlyIndexes,
            )
        }

        // With no lookups, the static keys are already the whole list and nothing can be
        // unresolved.
        if (lookups.isEmpty()) return ResolvedAccountKeys(transaction.getAccountKeys(), emptyList())

        // A failed fetch leaves every table unresolved instead of failing the whole lookup.
        val lookupTables = try {
            // Results are expected in request order so the zip below pairs them by position; a
            // missing account or one that fails parsing becomes a null table.
            rpcClient.getMultipleAccounts(lookups.map { it.address }, LookupTableAccount.serializer(), true)
                .map { account -> account?.let { parseLookupTableAddresses(it) } }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the Throwable catch below does not swallow coroutine
            // cancellation.
            throw e
        } catch (t: Throwable) {
            lookups.map { null }
        }

        // zip stops at the shorter list, so lookups without a matching result are dropped.
        val zipped = lookups.zip(lookupTables)
        // getOrNull keeps positions aligned: with a 3-address table and writable indexes [0, 5],
        // this yields [addr0, null].
        val writable = zipped.flatMap { (lookup, addressTable) ->
            lookup.writableIndexes.map { index -> addressTable?.getOrNull(index) }
        }
        val readonly = zipped.flatMap { (lookup, addressTable) ->
            lookup.readonlyIndexes.map { index -> addressTable?.getOrNull(index) }
        }
        // Tables that could not be loaded or are too short for the requested indexes.
        val unresolved = zipped.filter { (lookup, addressTable) ->
            addressTable == null ||
                (lookup.writableIndexes + lookup.readonlyIndexes).any { it >= addressTable.size }
        }.map { it.first.address }
        // The order is static keys, then all writable entries, then all readonly entries, each
        // group in lookup order.
        return ResolvedAccountKeys(transaction.getAccountKeys() + writable + readonly, unresolved)
    }

    /**
     * Returns null unless the owner key matches the fixed program id, the first data entry
     * decodes, and the data holds at least the 56-byte header.
     */
    fun parseLookupTableAddresses(account: LookupTableAccount): List<String>? {
        val base64 = account.data.firstOrNull()
        val data = if (base64 != null) Base64.decode(base64) else null
        if (account.key != "AddressLookupTab1e1111111111111111111111111" || data == null || data.size < 56) return null
        // First four bytes, little-endian.
        val discriminator = data.take(4).mapIndexed { i, b ->
            (b.toInt() and 0xFF) shl (i * 8)
        }.sum()
        // Data of 120 bytes yields (120 - 56) / 32 = 2 addresses, while 121 bytes returns null.
        if (discriminator != 1 || (data.size - 56) % 32 != 0) return null

        // Addresses follow a 56-byte header, 32 bytes each.
        return (56 until data.size step 32).map { offset ->
            Base58.encodeNoCheck(data.copyOfRange(offset, offset + 32))
        }
    }
}
