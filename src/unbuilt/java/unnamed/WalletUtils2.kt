/*
 * Groups unrelated helpers on one object: Compose composition-local providers that install a new
 * local map around a content lambda, token and currency lookup and selection, a reader for
 * labelled bit strings, and modular arithmetic on eight 32-bit words stored least significant
 * first. Both provider functions follow one sequence: save providersInvalid on the composer's
 * stack, set the new map as provider cache and group data, run content, close the groups, restore
 * the flag, then register a restart lambda. The arithmetic helpers share PRIME_COMPLEMENT for
 * their final range check and rely on IntArrayMath and ListUtils for carries, squares and
 * comparisons.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletCurrencyUtils
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlin.coroutines.cancellation.CancellationException

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
object WalletUtils2 {
    /**
     * Eight words, least significant first; reduce and reduce32 test word 7 against -1 before the
     * full ListUtils.gte comparison with this array, because its own word 7 is -1, the largest
     * unsigned word.
     */
    @JvmField
    val PRIME_COMPLEMENT = intArrayOf(-977, -2, -1, -1, -1, -1, -1, -1)

    @JvmField
    val PRIME_DIFFERENCE =
        intArrayOf(954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1)

    @JvmField
    val NEGATED_PRIME_DIFFERENCE = intArrayOf(-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2)

    // Provides a single value to the composition locals seen by content.
    @JvmStatic
    fun provideValue(value: ProvidedValue, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-149765515)
        // The enclosing providersInvalid flag is pushed here before being overwritten and popped
        // after content runs, so nested providers hand their parent's state back unchanged.
        val invalidStack = impl.providersInvalidStack
        var providers = impl.currentCompositionLocalMap
        impl.startReplaceGroup(201, ComposerKeys.provider)
        // The remembered slot holds the ValueHolder from the last composition; EmptySlot on the
        // first run maps to null, meaning no previous holder.
        val remembered = impl.rememberedValue()
        val previous = if (remembered == EmptySlot.VALUE) null else remembered as ValueHolder
        val local = value.compositionLocal
        val state = local.d(value, previous)
        // When the new state equals previous, the slot is not rewritten and, if the composer is
        // skipping, the old map may be reused below.
        val unchanged = state == previous
        if (!unchanged) {
            impl.updateRememberedValue(state)
        }
        val invalid: Boolean
        if (impl.inserting) {
            // While inserting, a value that cannot override keeps an existing entry for the same
            // local from an ancestor.
            if (value.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, state)
            }
            impl.writerHasAProvider = true
            invalid = false
        } else {
            val reader = impl.reader
            val current = reader.currentGroup
            // The map stored as this group's aux data in the previous composition; it is compared
            // by reference with the new providers to decide invalid.
            val oldScope = reader.groupAux(reader.groups, current) as PersistentLocalMap
            // Reuse the old map when nothing changed while skipping, or when a non-overriding
            // value meets an existing entry, but only if the enclosing providers are not already
            // invalid; otherwise a new map is built holding the new state.
            if (impl.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                if (unchanged && !impl.providersInvalid || !impl.providersInvalid) {
                    providers = oldScope
                }
            } else {
                providers = providers.putValue(local, state)
            }
            // Reusing always forces invalid; otherwise any new map object counts as a change,
            // because the check is by reference.
            invalid = impl.reusing || oldScope !== providers
        }
        // Only recompositions record the provider update; on insertion the map is handed to start
        // below instead.
        if (invalid && !impl.inserting) {
            impl.recordProviderUpdate(providers)
        }
        invalidStack.push(if (impl.providersInvalid) 1 else 0)
        impl.providersInvalid = invalid
        impl.providerCache = providers
        // Group 202 carries the map as its aux data, which the next recomposition reads back
        // through groupAux.
        impl.start(202, 0, ComposerKeys.compositionLocalMap, providers)
        content.invoke(impl, (changed shr 3) and 0xe)
        // These two ends close group 202 and then group 201, the reverse of their opening order;
        // the restart group is closed only after the flag is restored.
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        impl.providersInvalid = invalidStack.pop() != 0
        impl.providerCache = null
        // A non-null scope lets this call be re-run alone with the same value, content and
        // changed, using tag byte 3 where provideValues passes 4.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(value, content, changed, 3.toByte()))
        }
    }

    // Provides several values at once to the composition locals seen by content.
    @JvmStatic
    fun provideValues(values: Array<ProvidedValue>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(415205898)
        val invalidStack = impl.providersInvalidStack
        val parentScope = impl.currentCompositionLocalMap
        impl.startReplaceGroup(201, ComposerKeys.provider)
        val providerValuesKey = ComposerKeys.providerValues
        val providers: PersistentLocalMap
        val invalid: Boolean
        if (impl.inserting) {
            // With no earlier values on insertion, updateMap starts from EMPTY; the parent scope
            // is then overlaid with the new entries to form the child map.
            val currentProviders = LocalMapUtils.updateMap(values, parentScope, PersistentLocalMap.EMPTY)
            val builder = LocalMapBuilder(parentScope)
            builder.map = parentScope
            builder.putAll(currentProviders)
            providers = builder.build()
            // Slot 0 gets the merged map and slot 1 the provided values alone; the recomposition
            // branch reads them back by these indices, so this write order must stay the same.
            impl.startReplaceGroup(204, providerValuesKey)
            impl.rememberedValue()
            impl.updateRememberedValue(providers)
            impl.rememberedValue()
            impl.updateRememberedValue(currentProviders)
            impl.endReplaceGroup()
            impl.writerHasAProvider = true
            invalid = false
        } else {
            val reader = impl.reader
            val oldScope = reader.groupGet(reader.currentGroup, 0) as PersistentLocalMap
            val valuesReader = impl.reader
            val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as PersistentLocalMap
            val currentProviders = LocalMapUtils.updateMap(values, parentScope, oldValues)
            // When skipping, not reusing and the provided values equal the last ones, the whole
            // group is skipped, its node count added to groupNodeCount, and the old merged map
            // reused with invalid false.
            if (impl.isSkipping() && !impl.reusing && oldValues == currentProviders) {
                impl.groupNodeCount += impl.reader.skipGroup()
                providers = oldScope
                invalid = false
            } else {
                val builder = LocalMapBuilder(parentScope)
                builder.map = parentScope
                builder.putAll(currentProviders)
                providers = builder.build()
                impl.startReplaceGroup(204, providerValuesKey)
                impl.rememberedValue()
                impl.updateRememberedValue(providers)
                impl.rememberedValue()
                impl.updateRememberedValue(currentProviders)
                impl.endReplaceGroup()
                // Unlike provideValue's reference check, this compares maps by equality; reusing
                // still forces invalid.
                invalid = impl.reusing || providers != oldScope
            }
        }
        if (invalid && !impl.inserting) {
            impl.recordProviderUpdate(providers)
        }
        invalidStack.push(if (impl.providersInvalid) 1 else 0)
        impl.providersInvalid = invalid
        impl.providerCache = providers
        impl.start(202, 0, ComposerKeys.compositionLocalMap, providers)
        content.invoke(impl, (changed shr 3) and 0xe)
        impl.endReplaceGroup()
        impl.endReplaceGroup()
        impl.providersInvalid = invalidStack.pop() != 0
        impl.providerCache = null
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartLambda(values, content, changed, 4.toByte()))
        }
    }

    /**
     * Appends to the shared TokenInfo.entries with no duplicate check; order matters, because
     * findEntry returns the first match and otherwise the first entry.
     */
    @JvmStatic
    fun register(id: Int, symbol: String?, format: String, grouped: Boolean) {
        TokenInfo.entries.add(TokenInfo(id, symbol, format, grouped))
    }

    /**
     * Unknown codes and disabled currencies both end at WalletCurrency.DEFAULT.code: a disabled
     * match makes let return null, so the elvis picks the default.
     */
    @JvmStatic
    fun resolveCurrencyCode(s: String): String = WalletCurrencyUtils.find(s)?.let { cur ->
        if (cur.enabled) cur.code else null
    } ?: WalletCurrency.DEFAULT.code

    @JvmStatic
    fun findEntry(token: String): TokenInfo {
        // With no match the first registered entry is returned, and first() throws
        // NoSuchElementException when nothing has been registered.
        return TokenInfo.entries.find { it.key == token }
                ?: TokenInfo.entries.first()
    }

    @JvmStatic
    fun collectDistinctValues(assets: RampAssetDetail): List<String> =
        assets.chains.flatMap { chain -> chain.items.map { it.value } }
            .distinct()

    @JvmStatic
    suspend fun loadWalletCurrencies(
        walletId: String,
        repos: WalletSyncService,
        wn: Arc,
        acc: AccountRef,
    ): List<String> {
        // Any failure, including a missing wallet (requireNotNull's IllegalArgumentException) or
        // repos not being WalletSyncServiceImpl, is logged and yields an empty list.
        return try {
            val w: WalletEntity = requireNotNull((repos as WalletSyncServiceImpl).getWallet(walletId)) {
                "No wallet $walletId"
            }
            val contract = w.contract
            val locale = acc.locale
            val id = w.id
            wn.api.loadCurrencies(
                Network.DEFAULT,
                id,
                CurrencyRequestBlock(1.toByte(), null, wn, contract, locale, id),
            ).map { c -> c.code }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being logged and
            // swallowed.
            throw e
        } catch (e: Exception) {
            AppLogger.logError(e)
            emptyList()
        }
    }

    @JvmStatic
    fun pickCurrency(
        selected: String,
        mySupported: List<String>,
        paymentAmountCurrencies: List<String>,
    ): String {
        // An empty peer list means no peer restriction, so the candidates become mySupported
        // itself.
        val peerSupported = paymentAmountCurrencies.ifEmpty { mySupported }
        // Keeps the peer's order and spelling while matching case-insensitively: peer [GBP, eur]
        // against mine [USD, EUR] gives [eur].
        val common = peerSupported.filter { pc ->
            mySupported.any { it.equals(pc, ignoreCase = true) }
        }
        // Preference runs selected code, then default code, then first common code; with nothing
        // in common the default is returned whether or not either side lists it. Selected "EUR"
        // with common [eur] returns "eur".
        return common.firstOrNull { it.equals(selected, ignoreCase = true) }
            ?: common.firstOrNull { it.equals(WalletCurrency.DEFAULT.code, ignoreCase = true) }
            ?: common.firstOrNull()
            ?: WalletCurrency.DEFAULT.code
    }

    // Label kinds: 0 empty, 1 length in unary (leading ones), 2 explicit length and bits, 3 one bit repeated.
    @JvmStatic
    fun readTaggedValue(b: CborDecoder, label: Int): BitString? {
        // The two leading bits are only peeked; each branch then skips as many of them as its
        // format uses.
        val tag = b.preloadUInt(2).value.toInt()
        return when (tag) {
            0 -> {
                b.skipBits(2)
                EmptyBitString.INSTANCE
            }
            1 -> {
                // Only one bit is skipped here, unlike the other tags, before the run of 1 bits is
                // counted.
                b.skipBits(1)
                val data = b.data
                val position = b.position
                val size = data.size
                val bytes = data.toByteArray()
                // position and size count bits (position ushr 3 gives the byte index), so
                // remaining is the number of unread bits.
                val remaining = size - position
                var count = 0
                if (remaining != 0) {
                    var index = position ushr 3
                    val offset = position and 7
                    var left = remaining
                    var found = false
                    if (offset != 0) {
                        // Inverting and shifting by offset + 24 puts this byte's unread bits at
                        // the top with zeros below, so leading zeros equal leading ones. E.g.
                        // offset 3 on 0xF2 (11110010) reads 1 then 0, so ones = 1.
                        val ones = Integer.numberOfLeadingZeros((bytes[index].toInt() and 0xff).inv() shl (offset + 24))
                        val bitsInByte = 8 - offset
                        // Stop if a 0 lies in this byte or the data ends inside it; min caps the
                        // count at the unread bits, since an all-ones tail gives 32.
                        if (ones < bitsInByte || remaining <= bitsInByte) {
                            count = Math.min(ones, remaining)
                            found = true
                        } else {
                            left = remaining - bitsInByte
                            index++
                        }
                    }
                    while (!found) {
                        // Fewer than 8 bits left: count all remaining bits as ones, then lower the
                        // count if a 0 appears within those last left bits.
                        if (left < 8) {
                            count = remaining
                            if (left > 0) {
                                val ones = Integer.numberOfLeadingZeros((bytes[index].toInt().inv() and 0xff) shl 24)
                                if (ones < left) {
                                    count = remaining - left + ones
                                }
                            }
                            found = true
                        } else {
                            val inverted = (bytes[index].toInt().inv() and 0xff) shl 24
                            index++
                            if (inverted != 0) {
                                // A full byte containing a 0: its leading ones plus the bits
                                // already passed (remaining - left) give the run length.
                                count = Integer.numberOfLeadingZeros(inverted) + (remaining - left)
                                found = true
                            } else {
                                left -= 8
                            }
                        }
                    }
                }
                // Skips the run plus one terminating bit, then loads count bits of payload.
                b.skipBits(count + 1)
                b.loadBits(count)
            }
            2 -> {
                b.skipBits(2)
                b.loadBits(b.loadLength(label).value.toInt())
            }
            3 -> {
                b.skipBits(2)
                val bit = b.loadBit()
                val bitCount = b.loadLength(label).value.toInt()
                // Rounds up to whole bytes, e.g. bitCount 10 gives (10 + 7) ushr 3 = 2; when the
                // bit is 0 the bytes stay zero.
                val ba = ByteArray((bitCount + 7) ushr 3)
                if (bit) {
                    // the repeated bit is 1: every bit set
                    ba.fill((-1).toByte())
                }
                BitStringFactory.create(ba, bitCount)
            }
            else -> {
                Logger3.fail("Invalid label type: $tag")
                null
            }
        }
    }

    // Folds the upper eight words into the lower eight using 2^256 = 2^32 + 977 modulo the field prime.
    @JvmStatic
    fun reduce(xx: IntArray, z: IntArray) {
        // xx holds 16 words and z receives 8, both least significant first; each word is widened
        // unsigned into a Long so the sums below stay far inside Long range.
        val x8 = xx[8].toLong() and 0xffffffffL
        val sum0 = 977L * x8 + (xx[0].toLong() and 0xffffffffL)
        val z0 = sum0.toInt()
        z[0] = z0
        val x9 = xx[9].toLong() and 0xffffffffL
        // Each word i takes 977 times high word i, plus high word i - 1 (its 2^32 part shifted up
        // one word), plus low word i, plus the carry.
        val sum1 = 977L * x9 + x8 + (xx[1].toLong() and 0xffffffffL) + (sum0 ushr 32)
        val z1 = sum1.toInt()
        z[1] = z1
        val x10 = xx[10].toLong() and 0xffffffffL
        val sum2 = 977L * x10 + x9 + (xx[2].toLong() and 0xffffffffL) + (sum1 ushr 32)
        val z2 = sum2.toInt()
        z[2] = z2
        val x11 = xx[11].toLong() and 0xffffffffL
        val sum3 = 977L * x11 + x10 + (xx[3].toLong() and 0xffffffffL) + (sum2 ushr 32)
        val z3 = sum3.toInt()
        z[3] = z3
        val x12 = xx[12].toLong() and 0xffffffffL
        val sum4 = 977L * x12 + x11 + (xx[4].toLong() and 0xffffffffL) + (sum3 ushr 32)
        z[4] = sum4.toInt()
        val x13 = xx[13].toLong() and 0xffffffffL
        val sum5 = 977L * x13 + x12 + (xx[5].toLong() and 0xffffffffL) + (sum4 ushr 32)
        z[5] = sum5.toInt()
        val x14 = xx[14].toLong() and 0xffffffffL
        val sum6 = 977L * x14 + x13 + (xx[6].toLong() and 0xffffffffL) + (sum5 ushr 32)
        z[6] = sum6.toInt()
        val x15 = xx[15].toLong() and 0xffffffffL
        val sum7 = 977L * x15 + x14 + (xx[7].toLong() and 0xffffffffL) + (sum6 ushr 32)
        z[7] = sum7.toInt()
        // The carry out of word 7 plus x15, whose 2^32 part lands at word 8, is a second overflow
        // folded the same way into words 0 to 2.
        val carry = (sum7 ushr 32) + x15
        val carryLow = carry and 0xffffffffL
        val fold0 = 977L * carryLow + (z0.toLong() and 0xffffffffL)
        z[0] = fold0.toInt()
        val carryHigh = carry ushr 32
        val fold1 = 977L * carryHigh + carryLow + (z1.toLong() and 0xffffffffL) + (fold0 ushr 32)
        z[1] = fold1.toInt()
        val fold2 = carryHigh + (z2.toLong() and 0xffffffffL) + (fold1 ushr 32)
        z[2] = fold2.toInt()
        // A carry out of word 3 is passed from word 4 upward by incAt, whose nonzero return is
        // treated as overflow past word 7.
        val fold3 = (fold2 ushr 32) + (z3.toLong() and 0xffffffffL)
        z[3] = fold3.toInt()
        // The final add33To runs only on that overflow or when z is at least PRIME_COMPLEMENT;
        // z[7] != -1 already proves z is smaller.
        if ((if (fold3 ushr 32 == 0L) 0 else IntArrayMath.incAt(z, 8, 4)) == 0 &&
            (z[7] != -1 || !ListUtils.gte(z, PRIME_COMPLEMENT))
        ) {
            return
        }
        IntArrayMath.add33To(z, 8, 977)
    }

    // Folds a single carry word back into the eight-word value.
    @JvmStatic
    fun reduce32(iss: IntArray, n: Int) {
        // n is a carry word of weight 2^256; by the identity in reduce it adds 977 times n to word
        // 0 and n to word 1. With n = 0 only the range check runs.
        if (n != 0) {
            val c = n.toLong() and 0xffffffffL
            val sum0 = 977L * c + (iss[0].toLong() and 0xffffffffL)
            iss[0] = sum0.toInt()
            val sum1 = c + (iss[1].toLong() and 0xffffffffL) + (sum0 ushr 32)
            iss[1] = sum1.toInt()
            val sum2 = (sum1 ushr 32) + (0xffffffffL and iss[2].toLong())
            iss[2] = sum2.toInt()
            // A carry out of word 2 ripples up through incAt; if it escapes word 7 the correction
            // is applied at once and the range check is skipped.
            if ((if (sum2 ushr 32 != 0L) IntArrayMath.incAt(iss, 8, 3) else 0) != 0) {
                IntArrayMath.add33To(iss, 8, 977)
                return
            }
        }
        if (iss[7] != -1 || !ListUtils.gte(iss, PRIME_COMPLEMENT)) {
            return
        }
        IntArrayMath.add33To(iss, 8, 977)
    }

    // Squares repeatedly, using tt as the double-width scratch buffer.
    @JvmStatic
    fun squareN(doubles: Int, iss: IntArray, iss1: IntArray, iss2: IntArray) {
        // The first square happens before the loop and each pass reduces iss2 into iss1, so
        // doubles = 3 leaves iss to the power 8 in iss1; iss2 is the 16-word scratch, and 0 or
        // less still squares once.
        var remaining = doubles
        ListUtils.square(iss, iss2)
        while (true) {
            reduce(iss2, iss1)
            if (--remaining <= 0) {
                return
            }
            ListUtils.square(iss1, iss2)
        }
    }

    @JvmStatic
    fun subtract(iss: IntArray, iss1: IntArray, iss2: IntArray) {
        // A nonzero return from ListUtils.sub is taken as a borrow, and sub33From with 977 then
        // adjusts the eight-word result in iss2.
        if (ListUtils.sub(iss, iss1, iss2) != 0) {
            IntArrayMath.sub33From(iss2, 8, 977)
        }
    }
}
