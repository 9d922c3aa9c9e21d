/*
 * One class holds an untyped target whose meaning is set by the constructor or by the caller, and
 * most methods cast it to the one shape they need: five 52-bit limbs, an array of Poly, a signing
 * backend, a subscription manager, a coded output stream, a UI behaviour, a latch and others. The
 * limb methods do modular add, subtract and multiply, and addMod and mulMod both finish by calling
 * subMod, which writes into this object's own limbs. The Poly-array methods change vectors of
 * 256-coefficient polynomials in place, often together with another instance holding a vector of
 * the same length. checkRequests builds a CheckSession and a RequestContext for each item, sends
 * transactions through checkTransaction, and turns the collected warnings into a sorted
 * CheckReport. The remaining overrides forward to the target or act on it, and a cast throws
 * ClassCastException when the target holds a different type.
 */
package unnamed
import unnamed.ThrowableWrapper as SignError

import android.os.RemoteException
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.nio.charset.CharacterCodingException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.channels.Channel
import kotlin.Result
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * Each instance is used in only one role at a time, and the interface methods that do not match
 * the target's type fail on their first cast.
 */
class SolanaTransactionProcessor : QuerySource, DismissHandler,
    ArgumentVisitor,
    RemoteInvocation,
    SigningBackend,
    ResultHandler,
    EventSubscriber,
    OutcomeCallback,
    OnCompleteListener<Any> {
    /**
     * Shared by every method. Its runtime type decides which methods can run, for example a
     * LongArray of size 5 for the limb methods or an Array<Poly> for the vector methods.
     */
    @JvmField
    var target: Any? = null

    /**
     * Wraps an existing object, such as a backend, latch or manager, so that the matching methods
     * can forward to it.
     */
    constructor(o: Any?) {
        target = o
    }

    /**
     * Leaves target null. Most methods would then fail on their cast, and runAndWatch reports a
     * disposed manager.
     */
    constructor()

    /**
     * The tag selects the kind of target that initFromTag builds.
     */
    constructor(b: Byte) {
        initFromTag(b)
    }

    /**
     * Builds a vector of i fresh polynomials that share the given parameters.
     */
    constructor(params: DilithiumParams, i: Int) {
        target = Array(i) { Poly(params) }
    }

    /**
     * Stores the five limbs in this order, limb 0 first.
     */
    constructor(long: Long, long1: Long, long2: Long, long3: Long, long4: Long) {
        target = longArrayOf(long, long1, long2, long3, long4)
    }

    override fun query(key: QueryKey): Any? {
        // Only works when target is a QueryHost. Its source answers the lookup.
        return (target as QueryHost).source.lookup(key)
    }

    /**
     * Each suspend signing method follows the same pattern: it forwards to the wrapped backend and
     * turns any failure into a value instead of an exception.
     */
    override suspend fun signTransaction(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).signTransaction(
                payload,
                options,
                amount,
                sendOptions
            )
        } catch (e: CancellationException) {
            // Cancellation is thrown again so that coroutine cancellation still reaches the caller
            // instead of being reported as a signing error.
            throw e
        } catch (e: Throwable) {
            // The result carries no value and holds the cause wrapped as SignError.
            SignResult(null, SignError(e))
        }
    }

    // Adds two field elements held as five 52-bit limbs, then reduces against the modulus.
    fun addMod(left: SolanaTransactionProcessor, right: SolanaTransactionProcessor) {
        // Holds the full sum of the previous limb. Only its bits above 52, taken by ushr 52, carry
        // into the next limb.
        var carry: Long = 0L
        var i = 0
        while (i < 5) {
            val y = left.limb(i) + right.limb(i)
            // Example: if limb 0 sums to 2^52 + 3, limb 0 keeps 3 and the next iteration adds 1 to
            // limb 1.
            carry = (y + (carry ushr 52))
            (target as LongArray)[i] = carry and FieldConstants.LIMB_MASK
            i++
        }
        // Reduces in place. subMod reads each limb of this before writing it, so passing this as
        // both source and destination works.
        subMod(this, FieldConstants.MODULUS)
    }

    /**
     * Adds coefficient by coefficient without any reduction. Both vectors must have the same
     * length and use IntArray coefficients.
     */
    fun addVector(other: SolanaTransactionProcessor) {
        for (i in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[i]
            val otherPoly = (other.target as Array<out Poly>)[i]
            val coeffs = poly.coeffs as IntArray
            val otherCoeffs = otherPoly.coeffs as IntArray
            for (j in 0..<256) {
                coeffs[j] += otherCoeffs[j]
            }
        }
    }

    // Splits the input bytes into base-w digits of logW bits each.
    fun toBaseW(input: ByteArray, inputOffset: Int, output: IntArray, outputOffset: Int, count: Int) {
        // j counts output digits, bits counts the unread bits left in current, and offset moves
        // forward one input byte at a time.
        var j = 0
        var bits = 0
        var current: Byte = 0
        var offset = inputOffset
        while (j < count) {
            if (bits == 0) {
                // A new byte is read only when the previous one is used up, so digits never span
                // two bytes.
                current = input[offset++]
                bits += 8
            }
            // After this subtraction, bits is the shift that brings the next digit to the low end.
            bits -= (target as WotsEngine).logW
            // The mask keeps four bits. With logW 4, byte 0xA7 gives the digits 10 and then 7,
            // high nibble first.
            output[outputOffset + j] = (current.toInt() ushr bits) and 15
            j++
        }
    }

    /**
     * Starting from digit position start, applies chainHash steps times. Each step runs under the
     * address updated for that position.
     */
    fun chain(input: ByteArray, start: Int, steps: Int, seed: ByteArray?, address: ByteBlock): ByteArray? {
        if (steps == 0) {
            // Zero steps returns a copy, so the caller never gets the input array itself.
            return ByteArrays.copy(input)
        }
        // Positions above 15 are out of range. For example, start 3 with 13 steps reaches 16, so
        // the method returns null.
        if ((start + steps) > 15) {
            return null
        }
        var value = input
        for (j in 0..<steps) {
            // The current position start + j is written into the address bytes before each hash,
            // which makes the chain position part of what chainHash receives.
            BytePacking.putInt(address.bytes, (start + j), 28)
            value = (target as WotsEngine).chainHash(address, seed, value)
        }
        return value
    }

    /**
     * Returns true as soon as any coefficient's absolute value reaches bound. It also returns true
     * at once for a bound above 1047552 when the vector holds at least one polynomial.
     */
    fun exceedsNorm(bound: Int): Boolean {
        for (poly in target as Array<out Poly>) {
            if (bound > 1047552) {
                return true
            }
            val coeffs = poly.coeffs as IntArray
            for (j in 0..<256) {
                var value = coeffs[j]
                // Branch-free absolute value. For a negative value, value shr 31 is all ones and
                // the subtraction removes twice the value: -5 becomes -5 - (-10) = 5. A
                // non-negative value is left unchanged.
                value -= value shr 31 and (value * 2)
                if (value >= bound) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Makes every coefficient non-negative when it lies at or above minus 0x7fe001.
     */
    fun conditionalAddQ() {
        for (i in 0..<(target as Array<out Poly>).size) {
            val coeffs = (target as Array<out Poly>)[i].coeffs as IntArray
            for (j in 0..<256) {
                val value = coeffs[j]
                // The sign mask is all ones only for a negative value, so only negatives get
                // 0x7fe001 (8380417) added. For example, -3 becomes 8380414.
                coeffs[j] = value + ((value shr 31) and 0x7fe001)
            }
        }
    }

    /**
     * Copies this vector into other. Other must already hold at least as many polynomials, each
     * with 256 coefficients.
     */
    fun copyTo(other: SolanaTransactionProcessor) {
        for (i in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[i]
            val otherPoly = (other.target as Array<out Poly>)[i]
            val coeffs = poly.coeffs as IntArray
            val otherCoeffs = otherPoly.coeffs as IntArray
            System.arraycopy(coeffs, 0, otherCoeffs, 0, 256)
        }
    }

    /**
     * Returns the raw stored limb. The callers read limbs 0 through 4.
     */
    fun limb(i: Int): Long {
        return (target as LongArray)[i]
    }

    /**
     * Runs an inverse transform on each polynomial in place. Stages double the butterfly span from
     * 1 to 128, and the last loop scales every coefficient.
     */
    fun invNttToMont() {
        for (i in 0..<(target as Array<out Poly>).size) {
            val xs = (target as Array<out Poly>)[i].coeffs as IntArray
            var len = 256
            var step = 1
            while (step < 256) {
                var start = 0
                while (start < 256) {
                    // The twiddle index goes down from 255. The stages use 128 + 64 + ... + 1 =
                    // 255 factors in total, so the indices run from 255 to 1.
                    val zeta = -(NttTables.ZETAS[--len])
                    for (j in start..<(start + step)) {
                        val t = xs[j]
                        // The sum is stored without reduction. Only the difference passes through
                        // Montgomery.reduce.
                        xs[j] = t + xs[j + step]
                        xs[j + step] = Montgomery.reduce(zeta.toLong() * (t - xs[j + step]))
                    }
                    start += 2 * step
                }
                step = step shl 1
            }
            for (j in 0..<256) {
                // Each coefficient is multiplied by the same constant through Montgomery.reduce.
                xs[j] = Montgomery.reduce(xs[j].toLong() * 41978)
            }
        }
    }

    /**
     * Multiplies the limbs into a wide product, reduces that into a new five-limb array, and
     * finally writes the result into this object's own limbs through subMod.
     */
    fun mulMod(left: SolanaTransactionProcessor, right: SolanaTransactionProcessor) {
        val product = LimbMath.multiply(left.target as LongArray, right.target as LongArray)
        val longArray = LongArray(5)
        LimbMath.reduceWide(product, longArray)
        // The array passed in is read-only here. The result lands in this.target, which may be the
        // same object as left or right.
        subMod(SolanaTransactionProcessor(longArray), FieldConstants.MODULUS)
    }

    /**
     * Writes polynomial index at offset + index * w1PackedBytes. Any gamma2 other than the two
     * values handled leaves that polynomial's output bytes untouched.
     */
    fun packW1(params: DilithiumParams, out: ByteArray, offset: Int) {
        for (index in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[index]
            val start = params.w1PackedBytes * index + offset
            val coeffs = poly.coeffs as IntArray
            val gamma2 = (poly.params as DilithiumParams).gamma2
            // Packs 4 coefficients of 6 bits into 3 bytes. The 64 groups cover all 256
            // coefficients in 192 bytes.
            if (gamma2 == 95232) {
                for (j in 0..<64) {
                    out[start + (j * 3)] = ((coeffs[j * 4]) or (coeffs[(j * 4) + 1] shl 6)).toByte()
                    out[start + (j * 3) + 1] = (((coeffs[(j * 4) + 1] shr 2)) or (coeffs[(j * 4) + 2] shl 4)).toByte()
                    out[start + (j * 3) + 2] = (((coeffs[(j * 4) + 2] shr 4)) or (coeffs[(j * 4) + 3] shl 2)).toByte()
                }
            } else if (gamma2 == 261888) {
                // Packs two 4-bit coefficients per byte, low nibble first, for 128 bytes.
                for (j in 0..<128) {
                    out[start + j] = ((coeffs[j * 2]) or (coeffs[(j * 2) + 1] shl 4)).toByte()
                }
            }
        }
    }

    /**
     * Every polynomial in other is multiplied pointwise by the same factor polynomial, and the
     * reduced products overwrite this vector.
     */
    fun pointwiseMontgomery(factor: Poly, other: SolanaTransactionProcessor) {
        for (i in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[i]
            val otherPoly = (other.target as Array<out Poly>)[i]
            val coeffs = poly.coeffs as IntArray
            val factorCoeffs = factor.coeffs as IntArray
            val otherCoeffs = otherPoly.coeffs as IntArray
            for (j in 0..<256) {
                coeffs[j] = Montgomery.reduce(factorCoeffs[j].toLong() * otherCoeffs[j])
            }
        }
    }

    fun nttAll() {
        // Runs each polynomial's own forward transform in place.
        for (poly in target as Array<out Poly>) poly.ntt()
    }

    /**
     * Splits each coefficient into a high part, kept here, and a low part, written to low, so that
     * a = high * 8192 + low.
     */
    fun power2Round(low: SolanaTransactionProcessor) {
        for (i in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[i]
            val lowPoly = (low.target as Array<out Poly>)[i]
            val xs = poly.coeffs as IntArray
            val ys = lowPoly.coeffs as IntArray
            for (j in 0..<256) {
                val a2: Int = xs[j]
                // Parsed as (a2 + 4095) shr 13. For example, 10000 gives 1 with low 1808, 4096
                // gives 0 with low 4096, and 4097 gives 1 with low -4095, so low stays in (-4096,
                // 4096].
                val a1 = a2 + (1 shl (13 - 1)) - 1 shr 13
                xs[j] = a1
                ys[j] = a2 - (a1 shl 13)
            }
        }
    }

    /**
     * Decodes one transaction, resolves its account keys, and sends each instruction to a checker
     * by program address. All findings go into the context session's warnings.
     */
    suspend fun checkTransaction(session: CheckSession, ctx: RequestContext, payload: TransactionPayload) {
        val encoded = payload.encoded
        val ctxSession = ctx.session as CheckSession
        val requestId = ctx.requestId as String
        // Only these two decode failures become warnings. Any other exception leaves this method.
        val tx: DecodedTransaction? = try {
            TransactionDecoder.decode(encoded)
        } catch (e: UnsupportedVersionException) {
            ctxSession.warnings.add(UnsupportedWarning(requestId, Texts.withNumber(e.version, "transaction v")))
            null
        } catch (e: IllegalArgumentException) {
            ctxSession.warnings.add(MissingFieldWarning(requestId, "transaction"))
            null
        }
        if (tx == null) {
            return
        }

        // Fills in the account keys, which the target loads as an AccountLoader. Each lookup that
        // fails becomes its own warning, and checking continues with the keys that were resolved.
        val resolved = LookupResolver.resolve(target as AccountLoader, tx)
        val keys = resolved.accountKeys
        for (failure in resolved.failures) {
            ctxSession.warnings.add(LookupFailureWarning(requestId, failure))
        }
        if (tx.usesDurableNonce()) {
            ctxSession.warnings.add(ReplayWarning(Objects.requireNonNull(requestId), "never expires: it rides on a durable nonce"))
        }

        // True when an instruction of a program outside the ignored set names the wallet's own address.
        val referencesWallet = tx.instructions().any { ins ->
            val program = keys.getOrNull(ins.programIndex)
            // Programs in the ignored set never count, even when they name the wallet.
            program != null && !LookupResolver.IGNORED_PROGRAMS.contains(program) &&
                ins.accountIndexes.any { keys.getOrNull(it) == session.walletAddress }
        }

        // The checker stores the session, the context, the keys, the static key count and the
        // wallet flag for the checks that follow.
        val checker = InstructionChecker(session, ctx, keys, tx.staticKeys().size, referencesWallet)

        for ((index, ins) in tx.instructions().withIndex()) {
            val programIndex = ins.programIndex
            val accountIndexes = ins.accountIndexes
            val knownKeys = checker.knownKeys
            // The program index is checked against keyCount and the account indexes against the
            // known keys. An out-of-range index gives a warning for that instruction and moves on
            // to the next.
            if (programIndex >= checker.keyCount || accountIndexes.any { it >= knownKeys.size }) {
                ctxSession.warnings.add(MissingFieldWarning(requestId, Texts.withNumber(index, "instruction ")))
                continue
            }
            // An unresolved program key skips the instruction without a warning.
            val programAddr = knownKeys[programIndex] ?: continue

            // Account entries may be null where a key did not resolve. The checks below compare
            // them by equality.
            val accounts = accountIndexes.map { knownKeys[it] }
            val data = ByteBlock(ins.data)

            try {
                // The addresses with their own checker get instruction-level checks. The three
                // listed after them are accepted with no check. Any other program is flagged only
                // when the instruction passes the owner's address.
                when (programAddr) {
                    "11111111111111111111111111111111" ->
                        checker.checkSystem(accounts, data)

                    TokenProgram.Token.programId, TokenProgram.Token2022.programId ->
                        checker.checkToken(programAddr, accounts, data)

                    "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL" ->
                        checker.checkAssociatedToken(accounts, data)

                    "Stake11111111111111111111111111111111111111" ->
                        checker.checkStake(accounts, data)

                    "ComputeBudget111111111111111111111111111111",
                    "MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr",
                    "Memo1UhkJRfHyvLMcVucJwxXeuD728EqVDDwQDxFMNo",
                    ->
                        Unit

                    "JUP6LkbZbjS1jKKwapdHNy74zcZ3tLUZoi5QNyVTaV4" ->
                        if (accounts.contains(checker.owner)) {
                            checker.checkJupiter(accounts, data)
                        }

                    else ->
                        if (accounts.contains(checker.owner)) {
                            session.flagProgram(ctx, programAddr, false)
                        }
                }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from any checker affects only this instruction. The
                // loop continues with the next one.
                ctxSession.warnings.add(MissingFieldWarning(requestId, Texts.withNumber(index, "instruction ")))
            }
        }

        // Stake amounts collected by the checker are reported after all instructions. For each
        // entry the stake address is flagged again and a transfer is recorded.
        for (stake in checker.stakes.values) {
            session.flagProgram(ctx, "Stake11111111111111111111111111111111111111", false)
            session.addTransfer(ctx, stake)
        }
    }

    /**
     * Reduces each coefficient by a rounded multiple of 8380417, so that large values come back
     * near zero.
     */
    fun reduceCoefficients() {
        for (i in 0..<(target as Array<out Poly>).size) {
            val coeffs = (target as Array<out Poly>)[i].coeffs as IntArray
            for (j in 0..<256) {
                var value = coeffs[j]
                // Parsed as ((4194304 + value) shr 23) * 8380417. For example, 8380418 gives a
                // quotient of 1 and becomes 1, while 100 gives 0 and stays 100.
                value -= (4194304 + value shr 23) * 8380417
                coeffs[j] = value
            }
        }
    }

    /**
     * Runs function inside a nested snapshot whose observer belongs to channel, between
     * manager.begin and manager.end, and returns what function returns.
     */
    fun runAndWatch(channel: Channel<*>, function: () -> Any?): Any? {
        // A null target means the manager has been disposed of. Checks.fail is used to report it.
        if (target as SubscriptionManager? == null) Checks.fail("Called runAndWatch on a manager that has been disposed of")
        val current = target as SubscriptionManager?

        if (current is SingleChannelManager) {
            val subscribedChannel = current.channel

            // A manager that serves one channel is replaced only when a different channel arrives.
            // A repeat of the same channel, or a manager without a channel, is kept as it is.
            if (subscribedChannel != null && subscribedChannel != channel) {
                // Move every subscription of the previous channel into a manager that can serve both.
                val newManager = MultiChannelManager()
                val oldChannel = current.channel
                    ?: Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                val subscriptions = current.subscriptions
                val entries = newManager.entries
                // With no subscription set, the single subscription is the only entry and must be
                // non-null.
                if (subscriptions == null) {
                    val single = current.subscription
                    entries.add(ChannelSubscription(oldChannel, single!!))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // lastIndex is the index of the last metadata word that is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            var word = metadata[group]
                            // Skips a word only when every control byte has its top bit set and
                            // its lowest bit clear, so no slot in it is occupied.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // The shifted value is 1 only when group equals lastIndex. Earlier
                                // words scan 8 slots and the last one scans 7, which also ends the
                                // loop below.
                                val slots = 8 - (((group - lastIndex).inv() ushr 31))
                                for (k in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot k of word group maps to element group * 8 + k. For
                                        // example, group 2 and k 5 give element 21.
                                        val element = elements[(group shl 3) + k]
                                        entries.add(ChannelSubscription(oldChannel, element))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) break
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                }
                // The new manager is committed before the old one is released and before target
                // points to it, so target always holds a usable manager.
                newManager.commit()
                current.release()
                target = newManager
            }
        }
        val manager = target as SubscriptionManager
        val observer = manager.observerFor(channel)
        // The snapshot's observer reports reads to the manager for this channel.
        val snapshot = Snapshots.current().takeNested(observer)
        manager.begin(channel)

        val result = try {
            // enter makes the snapshot current. The inner finally restores the previous snapshot
            // even when function throws.
            val previous = snapshot.enter()
            try {
                function.invoke()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            // The nested snapshot is disposed whether or not function succeeds.
            snapshot.dispose()
        }
        manager.end()
        return result
    }

    // Subtracts b from a limb by limb, then adds the modulus back when the result went negative.
    fun subMod(
        a: SolanaTransactionProcessor,
        b: SolanaTransactionProcessor,
    ) {
        val pos = target as LongArray
        var carry: Long = 0L
        var borrow: Long = 0L
        for (i in 0..<5) {
            // borrow ushr 63 is 1 when the previous difference went negative, so it passes the
            // borrow on. Only the low 52 bits of each difference are stored.
            borrow = (a.target as LongArray)[i] - ((b.target as LongArray)[i] + (borrow ushr 63))
            pos[i] = FieldConstants.LIMB_MASK and borrow
        }
        // q is all ones when the final difference is negative and zero otherwise, so the second
        // loop adds the modulus only in that case.
        val q = ((borrow ushr 63) xor 1L) - 1L
        for (i in 0..<5) {
            // Carries between limbs again while adding the masked modulus limbs.
            carry = (carry ushr 52) + (pos[i] + ((FieldConstants.MODULUS.target as LongArray)[i] and q))
            pos[i] = FieldConstants.LIMB_MASK and carry
        }
    }

    /**
     * Subtracts other's coefficients without reduction. The vectors must have the same length.
     */
    fun subtractVector(other: SolanaTransactionProcessor) {
        val polys = target as Array<out Poly>
        for (i in polys.indices) {
            val coeffs = polys[i].coeffs as IntArray
            val otherCoeffs = (other.target as Array<out Poly>)[i].coeffs as IntArray
            for (j in 0..<256) {
                coeffs[j] -= otherCoeffs[j]
            }
        }
    }

    /**
     * Fills each polynomial with small coefficients from an XOF seeded by seed and a 16-bit nonce.
     * The nonce starts at s and goes up by one per polynomial.
     */
    fun uniformEta(seed: ByteArray, s: Short) {
        var nonce = s
        for (i in 0..<(target as Array<out Poly>).size) {
            val poly = (target as Array<out Poly>)[i]
            val next = (nonce + 1).toShort()
            val xof = ((poly.symmetric as SymmetricSuite).etaXof as XofDigest)
            val eta = (poly.params as DilithiumParams).eta
            val blocks: Int

            // Eta 2 starts with one 136-byte block and eta 4 with two. Any other eta raises the
            // error and returns.
            if (eta == 2.toByte()) {
                blocks = 1
            } else if (eta == 4.toByte()) {
                blocks = 2
            } else {
                Errors.raise("Wrong Dilithium Eta!")
                return
            }

            val outputLen = 1 * 17 * 8 * blocks
            val batchBuf = ByteArray(outputLen)
            xof.reset()

            // The nonce goes into the XOF in little-endian byte order after the seed.
            val tmp = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
            xof.absorb(seed, 0, seed.size)
            xof.absorb(tmp, 0, 2)

            xof.squeeze(batchBuf, 0, outputLen)
            // Rejection sampling may accept fewer than 256 coefficients. ctr records how many it
            // has filled so far.
            var ctr = Poly.rejectEta(poly, 0, 256, batchBuf, outputLen, eta)
            while (ctr < 256) {
                // More 136-byte blocks are squeezed until all 256 coefficients are filled.
                xof.squeeze(batchBuf, 0, 1 * 17 * 8)
                ctr += Poly.rejectEta(poly, ctr, 256 - ctr, batchBuf, 1 * 17 * 8, eta)
            }
            nonce = next
        }
    }

    /**
     * Checks every item against one shared CheckSession. It returns a report with Unit when
     * nothing was found, or with null and the warnings sorted.
     */
    suspend fun checkRequests(
        batch: SignRequestBatch,
        walletContext: WalletContext,
        settings: SessionSettings,
    ): CheckReport {
        val session = CheckSession(walletContext, settings)
        for (item in batch.items) {
            val requestId = item.id
            val chain = item.chain
            var options = item.options
            val payload = item.payload

            val isTransaction = payload is TransactionPayload
            if (!isTransaction) {
                // Options are kept only for transaction payloads, so other payloads get no source
                // and a zero fee limit.
                options = null
            }
            val ctx = RequestContext()
            ctx.session = session
            ctx.requestId = requestId
            ctx.source = options?.origin()
            // A missing maximum fee becomes zero.
            ctx.feeLimit = (options?.maxFee()?.convert(AmountUnit.BASE) as BigInteger?) ?: BigInteger.ZERO

            val ctxSession = ctx.session as CheckSession
            val chains = session.walletContext.chains

            // An item for a chain other than the selected one gets only a mismatch warning and is
            // not checked further.
            if (chain != chains.selected()) {
                session.warnings.add(ChainMismatchWarning(requestId, chains.selected().displayId(), chain.displayId()))
                continue
            }
            when (payload) {
                is TransferPayload -> {
                    val amount = payload.amount
                    val from = payload.from
                    // A negative amount is treated as a missing value and nothing is recorded.
                    if (amount.signum() < 0) {
                        session.warnings.add(MissingFieldWarning(requestId, "value"))
                    } else {
                        val fromAddress = from.base58
                        val expectedSender = session.expectedSender
                        // A sender mismatch is a warning only. The transfer is still recorded
                        // below.
                        if (expectedSender != null && fromAddress != expectedSender) {
                            session.warnings.add(SenderMismatchWarning(requestId, expectedSender, fromAddress))
                        }
                        val token = payload.token
                        if (token == null) {
                            session.addTransfer(ctx, amount)
                        } else {
                            session.addTokenTransfer(ctx, token.base58, amount, from.base58)
                        }
                    }
                }

                is TransactionPayload -> {
                    checkTransaction(session, ctx, payload)
                }

                is MessagePayload -> {
                    // An empty decode result is treated the same as a failed decode.
                    var bytes = PayloadCodec.decodeMessage(payload.content)
                    if (bytes == null || bytes.isEmpty()) {
                        bytes = null
                    }
                    if (bytes == null) {
                        session.warnings.add(MissingFieldWarning(requestId, "message"))
                    } else {
                        val message: ByteArray = bytes
                        try {
                            // Any IllegalArgumentException from parsing, from the trailing-byte
                            // check or from the signature count check sends control to the catch
                            // below. Only bytes that form one whole transaction reach the warning.
                            val count = WireFormat.parse(message).signatureCount
                            val placeHolder = ArrayList<ByteArray>(count)
                            for (k in 0 until count) {
                                placeHolder.add(ByteArray(64))
                            }
                            val parsed = WireFormat.parse(message)
                            val totalSignatures = parsed.signatureCount
                            if (parsed.length != message.size) {
                                throw IllegalArgumentException("Trailing bytes after the message")
                            }
                            if (placeHolder.size != totalSignatures) {
                                throw IllegalArgumentException(
                                    "Transaction carries " + placeHolder.size +
                                            " signatures, the message requires " + totalSignatures
                                )
                            }
                            // The bytes parse as a whole transaction.
                            ctxSession.warnings.add(HiddenTransactionWarning(requestId, "is a transaction, asked to be signed as a message"))
                        } catch (e: IllegalArgumentException) {
                            // Not a transaction: unwrap an embedded payload if present, then judge it as text.
                            var data = message
                            // An embedded payload needs at least 20 bytes, the known prefix, a
                            // zero marker byte, and a little-endian length in bytes 18 and 19 that
                            // equals size - 20. For example, 25 bytes with length bytes 5 and 0
                            // unwrap to bytes 20 through 24.
                            val unwrapped: ByteArray? = if (data.size >= 20) {
                                val prefix = SignInFormat.EMBED_PREFIX
                                if (Arrays.equals(data.copyOfRange(0, prefix.size), prefix)) {
                                    val marker = data[prefix.size]
                                    val length = (data[18].toInt() and 0xff) or ((data[19].toInt() and 0xff) shl 8)
                                    if (marker.toInt() == 0 && data.size == length + 20) {
                                        data.copyOfRange(20, data.size)
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            if (unwrapped != null) {
                                data = unwrapped
                            }

                            var text: String? = null
                            try {
                                // Strict UTF-8 decoding. Malformed bytes leave text null, so they
                                // are reported as not text.
                                text = data.decodeToString(throwOnInvalidSequence = true)
                            } catch (error: CharacterCodingException) {
                            }

                            // Text counts as readable only if it is not empty and has no control
                            // characters other than newline, carriage return and tab.
                            if (text != null && text.length > 0 &&
                                text.none { Character.isISOControl(it) && !"\n\r\t".contains(it) }
                            ) {
                                val lines = text.lines()
                                if (lines.first().endsWith(" wants you to sign in with your Solana account:")) {
                                    val header = lines.first()
                                        .removeSuffix(" wants you to sign in with your Solana account:").trim()
                                    val afterScheme = header.substringAfter("://", header)
                                    val domain = afterScheme.substringBefore('/', afterScheme).lowercase(Locale.ROOT)
                                    val expectedDomain = session.expectedDomain
                                    val walletAddress = session.walletAddress
                                    if (expectedDomain != null && expectedDomain != domain) {
                                        ctxSession.warnings.add(DomainMismatchWarning(requestId, expectedDomain, domain))
                                    }
                                    // The address is taken from the second line. A blank or
                                    // missing second line is reported as missing.
                                    val address = lines.getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }
                                    if (address == null) {
                                        ctxSession.warnings.add(MissingFieldWarning(requestId, "address"))
                                    } else if (address != walletAddress) {
                                        ctxSession.warnings.add(AddressMismatchWarning(requestId, walletAddress, address))
                                    }
                                    // Fields begin at the first line, from the third line on, that
                                    // starts with a known field name followed by ": ".
                                    val fieldIndex = (2 until lines.size).firstOrNull { index ->
                                        SignInFormat.FIELD_NAMES.any { lines[index].startsWith("$it: ") }
                                    }

                                    if (fieldIndex != null) {
                                        // Reads name: value lines up to "Resources:", splitting at
                                        // the first ": ". Lines without that separator are
                                        // skipped, and a repeated name keeps its last value.
                                        val fields = lines.drop(fieldIndex)
                                            .takeWhile { it != "Resources:" }
                                            .mapNotNull { line ->
                                                line.split(": ", limit = 2).takeIf { it.size == 2 }
                                                    ?.let { parts -> parts[0] to parts[1] }
                                            }
                                            .toMap()
                                        val chainId = fields["Chain ID"]
                                        if (chainId != null) {
                                            val declaredChain = chainId.removePrefix("solana:")
                                            // A chain id passes if it is in the known set or
                                            // starts with the selected chain's id. Otherwise it
                                            // gives a chain mismatch warning.
                                            if (!SignInFormat.KNOWN_CHAINS.contains(declaredChain) &&
                                                !declaredChain.startsWith(chains.selected().id)
                                            ) {
                                                ctxSession.warnings.add(
                                                    ChainMismatchWarning(requestId, chains.selected().displayId(), "solana:$declaredChain")
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                ctxSession.warnings.add(NotTextWarning(requestId, "it is not text"))
                            }
                        }
                    }
                }

                else -> {
                    // Any other payload type is reported as unsupported, using the item's method
                    // label.
                    session.warnings.add(UnsupportedWarning(requestId, item.method.label))
                }
            }
        }

        val warnings = session.warnings
        return if (warnings.isEmpty()) CheckReport(Unit, emptyList())
        else CheckReport(null, warnings.sortedWith(WarningOrder(5.toByte())))
    }

    /**
     * Writes value as a length-delimited field: the tag with wire type 2, then its size in bytes,
     * then the body, which the schema writes back through this object.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = target as CodedOutput
        val message = value as SerializableMessage
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, this)
    }

    override fun descriptor(): BackendInfo? {
        return (target as SigningBackend).descriptor()
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any?, completion: Any?) {
        // Sends the target's telemetry as a typed parcel in a one-way call, then completes the
        // result with null.
        val result = completion as Result<Any?>
        val transport: ParcelTransport = (client as ServiceClient).service() as ServiceStub
        val telemetry = target as com.google.android.gms.common.internal.zai
        val parcel = transport.obtain()
        ParcelWriter.writeTyped(parcel, telemetry)
        transport.sendOneway(parcel)
        result.complete(null)
    }

    override fun visitEnd() {}

    override fun dismiss(view: View): Boolean {
        val swipeDismissBehavior = (target as SwipeDismissBehavior<*>)
        // The behaviour's v() decides whether the view is dismissed at all. If it is not, the
        // method returns false and leaves the view alone.
        if (swipeDismissBehavior.v()) {
            var rtl = false
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                rtl = true
            }
            val direction: Int = swipeDismissBehavior.d.toInt()

            // Direction 0 in right-to-left, or direction 1 in left-to-right, moves the view off to
            // the left. Every other case moves it off to the right.
            val offset =
                if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                    -view.width
                } else {
                    view.width
                }
            view.offsetLeftAndRight(offset)
            // The view is also made fully transparent so that it no longer shows.
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Same pattern as signTransaction, except that sendOptions is not passed on and the backend
     * receives null.
     */
    override suspend fun simulateTransaction(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).simulateTransaction(
                payload,
                options,
                amount,
                null
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    override fun onResult(o: Any?) {
        val proxyBillingActivityV2 = (target as ProxyBillingActivityV2)
        val activityResult = o as ActivityResult
        val intentData = activityResult.d

        // The response code is read from the result's intent and passed on, with the intent's
        // extras, only when a receiver is set.
        val billingResult = BillingResults.fromIntent(intentData, "ProxyBillingActivityV2").responseCode
        val receiver = proxyBillingActivityV2.v

        receiver?.send(billingResult, intentData?.extras)

        activityResult.c

        // The proxy activity finishes after every result.
        proxyBillingActivityV2.finish()
    }

    override fun visit(
        name: NameRef,
        value: Any?,
    ) {
        val headerReader: HeaderReader = (target as HeaderReader)
        val key: String = name.asString()

        // Only these two keys are stored. A version that is not an IntArray is ignored, and a
        // class name that is not a String is stored as null.
        if ("version" == key) {
            if (value is IntArray) {
                headerReader.version = value
            }
        } else if ("multifileClassName" == key) {
            headerReader.multifileClassName = if (value is String) value else null
        }
    }

    override fun onEvent(event: Event) {
        // Posts the event to the dispatcher's handler, passing it as TypedEvent only when it is
        // one, together with a deferred wrapper.
        val dispatcher = (target as EventHost).dispatcher
        (dispatcher.handler as EventHandler).post(if (event is TypedEvent) event else null, DeferredEvent(event, 9.toByte()))
    }

    /**
     * Forwards without catching anything, unlike the suspend methods.
     */
    override fun capabilities(): BackendInfo? {
        return (target as SigningBackend).capabilities()
    }

    override suspend fun signMessage(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        messageOptions: MessageOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).signMessage(
                payload,
                options,
                amount,
                messageOptions,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    override suspend fun sendTransaction(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).sendTransaction(
                payload,
                options,
                amount,
                sendOptions
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    /**
     * Each completion counts the latch down once, whatever the outcome of the task.
     */
    override fun onComplete(task: Task<Any>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * A failure cancels the pending task held as target.
     */
    override fun onFailure(e: Throwable) {
        (target as PendingTask).cancel()
    }

    override fun onSuccess(o: Any?) {
        // Only checks the type. An argument that is not an OperationOutcome throws
        // ClassCastException.
        o as OperationOutcome
    }

    override fun visitClassLiteral(
        name: NameRef,
        literal: ClassLiteral,
    ) {
    }

    override suspend fun signOffchainMessage(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        messageOptions: MessageOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).signOffchainMessage(
                payload,
                options,
                amount,
                messageOptions
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    /**
     * Batch variant: the whole list goes to the backend in one call, and a failure in any part
     * becomes one error result.
     */
    override suspend fun signTransactions(
        payloads: List<*>,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).signTransactions(
                payloads,
                options,
                amount,
                sendOptions
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    override fun visitArray(name: NameRef): ArrayArgumentVisitor? {
        val key = name.asString()
        // data and filePartClassNames collect with mode 0 and strings with mode 1. Other array
        // names return null, so they are not collected.
        if ("data" == key || "filePartClassNames" == key) {
            return ArrayCollector(
                this,
                0.toByte()
            )
        } else if ("strings" == key) {
            return ArrayCollector(
                this,
                1.toByte()
            )
        }
        return null
    }

    override fun visitEnum(name: NameRef, enumClass: ClassRef, entryName: NameRef) {}

    override suspend fun simulateTransactions(
        payloads: List<*>,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).simulateTransactions(
                payloads,
                options,
                amount,
                sendOptions
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    override suspend fun sendTransactions(
        payloads: List<*>,
        options: RequestOptions,
        amount: BigInteger,
        sendOptions: SendOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).sendTransactions(
                payloads,
                options,
                amount,
                sendOptions
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    override fun visitAnnotation(annotationClass: ClassRef, name: NameRef): ArgumentVisitor? {
        return null
    }

    /**
     * Same pattern as signMessage, except that messageOptions is not passed on and the backend
     * receives null.
     */
    override suspend fun previewMessage(
        payload: SignPayload,
        options: RequestOptions,
        amount: BigInteger,
        messageOptions: MessageOptions?,
    ): SignResult {
        return try {
            (target as SigningBackend).previewMessage(
                payload,
                options,
                amount,
                null,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SignResult(null, SignError(e))
        }
    }

    /**
     * Tag 19 sets up five zeroed limbs for the field arithmetic. Every other tag stores the loaded
     * ExtraCroppingQuirk entry.
     */
    private fun initFromTag(b: Byte) {
        when (b) {
            19.toByte() -> {
                target = LongArray(5)
            }
            else -> {
                target = DeviceQuirkRegistry.load().get(ExtraCroppingQuirk::class.java)
            }
        }
    }
}
