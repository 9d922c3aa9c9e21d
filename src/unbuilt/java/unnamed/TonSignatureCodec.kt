/*
 * Implements two independent toolsets: arithmetic on 571-bit binary-field elements held as nine
 * 64-bit words, and a transaction serializer with its hash, plus helpers for content conversion,
 * key lookup and Ledger error mapping. Field multiplication flows from precomputeMultiplicand into
 * multiplyPrecomputedExt, which builds an 18-word product, and reduce folds that product back to
 * nine words. Squaring follows the same pattern through squareExt and reduce.
 * computeTransactionHash extracts a public key, passes it to encodeTransaction, hashes the bytes
 * and returns hex. No method keeps state between calls, and the field routines write only into
 * arrays supplied by the caller or allocated locally.
 */
package unnamed
import kotlinx.serialization.descriptors.SerialDescriptor

import com.valtatix.sign.engine.model.tvf.PolkadotSignTransaction.RequestParams
import com.valtatix.sign.engine.model.tvf.PolkadotSignTransaction.SignatureResponse
import com.valtatix.sign.engine.model.tvf.PolkadotSignTransaction.TransactionPayload
import com.peldevex.ledgerkit.LedgerFailureException
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

object TonSignatureCodec {
    // Nine-word field element constant (571-bit binary field).
    @JvmField
    val FIELD_CONSTANT = longArrayOf(
        3161836309350906777L, -7642453882179322845L, -3821226941089661423L,
        7312758566309945096L, -556661012383879292L, 8945041530681231562L, -4750851271514160027L,
        6847946401097695794L, 541669439031730457L,
    )

    /**
     * Addition in a binary field is XOR, applied to all nine words; z may be the same array as x
     * or y because each word is read before it is written.
     */
    @JvmStatic
    fun add(x: LongArray, y: LongArray, z: LongArray) {
        for (i in 0 until 9) {
            z[i] = x[i] xor y[i]
        }
    }

    /**
     * XORs x and y into zz at the given offsets, so two table entries can be added to a running
     * product in one pass.
     */
    @JvmStatic
    fun addBothTo(x: LongArray, xOff: Int, y: LongArray, yOff: Int, zz: LongArray, zzOff: Int) {
        for (i in 0 until 9) {
            zz[zzOff + i] = zz[zzOff + i] xor (x[xOff + i] xor y[yOff + i])
        }
    }

    /**
     * Returns a compact-encoded length, then a flags byte, then a body made of a zero byte, the
     * public key, the opcode, the sender, the seqno, the mode byte, the compact-encoded amount, a
     * zero byte and the state init; returns null when a compact length exceeds 67 bytes.
     */
    @JvmStatic
    fun encodeTransaction(publicKey: ByteArray, address: String, payload: TransactionPayload): ByteArray? {
        val stateInit = HexCodec.decode(payload.a)
        val senderBytes = HexCodec.decode(address)
        // The high bit is always set, and toByte keeps only the low 8 bits, so 3 becomes 0x83.
        val flags = payload.l.toString().toInt() or 0x80
        val comment = payload.k ?: ""
        // Only the first character of the encoded memo matters: code 42 gives 0, code 60 gives 2,
        // and anything else, including an empty result, gives 1.
        val opcode: Int = try {
            val memoBytes = comment.toByteArray(Charsets.UTF_8)
            val hexMemo = BytesEncoder.encode(memoBytes)
            when {
                hexMemo.isEmpty() -> 1
                (hexMemo[0].code and 0xff) == 42 -> 0
                (hexMemo[0].code and 0xff) == 60 -> 2
                else -> 1
            }
        } catch (ex: Exception) {
            // If the memo cannot be encoded, a "0x" prefix alone selects opcode 2.
            if (comment.startsWith("0x")) {
                2
            } else {
                1
            }
        }
        val nonce = payload.f ?: ""
        val normalizedNonce = if (nonce.startsWith("0x")) nonce.removePrefix("0x") else nonce
        // A missing, empty or "00" nonce becomes one zero byte; any other value must be valid hex.
        val seqnoBytes = if (normalizedNonce.isEmpty() || normalizedNonce == "00") {
            byteArrayOf(0)
        } else {
            HexCodec.decode(normalizedNonce)
        }
        val modeHex = payload.g.toString()
        val normalizedModeHex = if (modeHex.startsWith("0x")) modeHex.removePrefix("0x") else modeHex
        // The mode is parsed as hex and truncated to one byte, so "0x1f" gives 31; non-hex text
        // throws NumberFormatException.
        val modeBytes = byteArrayOf(normalizedModeHex.toInt(16).toByte())
        // A missing amount becomes zero, which encodes as the single byte 0.
        val amountHex = payload.h ?: "0"
        val normalizedAmount = if (amountHex.startsWith("0x")) amountHex.removePrefix("0x") else amountHex
        val amountValue = BigInteger(normalizedAmount, 16)
        // SCALE compact encoding
        val amountBytes = when {
            // Single-byte mode: an amount of 5 encodes as 5 shl 2 = 20.
            amountValue < BigInteger.valueOf(64L) ->
                byteArrayOf(((amountValue.toInt() shl 2) and 255).toByte())
            // Two-byte mode, low byte first: 100 gives header 401 = 0x191, so the bytes are 0x91,
            // 0x01.
            amountValue < BigInteger.valueOf(16384L) -> {
                val header = ((amountValue.toInt() shl 2) or 1) and 65535
                byteArrayOf((header and 255).toByte(), ((header shr 8) and 255).toByte())
            }
            // Four-byte mode, with the two low bits of the first byte set to 2.
            amountValue < BigInteger.valueOf(0x40000000L) -> {
                val header = ((amountValue.toInt() shl 2) or 2)
                byteArrayOf(
                    (header and 255).toByte(),
                    ((header shr 8) and 255).toByte(),
                    ((header shr 16) and 255).toByte(),
                    ((header shr 24) and 255).toByte(),
                )
            }
            else -> {
                // Big-integer mode: the prefix stores the byte count minus 4 in its upper six
                // bits, with the low bits set to 3, so 2^32 (five bytes) gets prefix 7.
                val valueBytes = toLittleEndianBytes(amountValue)
                val byteLength = valueBytes.size
                // 67 bytes is 536 bits, matching the message; Failures.fail runs before null is
                // returned.
                if (byteLength > 67) {
                    Failures.fail("Compact encoding supports max 2^536-1")
                    return null
                }
                val prefix = byteArrayOf((((byteLength - 4) shl 2) or 3).toByte())
                val parts = arrayOf<ByteArray?>(prefix, valueBytes)
                // Since neither part is null, the result is the prefix followed by the value
                // bytes.
                var out = ByteArray(parts.sumOf { it?.size ?: 1 })
                var pos = 0
                var cursor = 0
                for (part in parts) {
                    if (part == null) continue
                    if (pos < cursor) {
                        val gap = cursor - pos
                        prefix.copyInto(out, pos, cursor, cursor + gap)
                        pos += gap
                    }
                    val partLength = part.size
                    part.copyInto(out, pos, 0, partLength)
                    pos += partLength
                    cursor++
                }
                if (cursor < parts.size) {
                    prefix.copyInto(out, pos, cursor, parts.size)
                    pos += parts.size - cursor
                }
                out
            }
        }
        val metadata = 0
        // When the state init starts with 5, 3 and a nonzero third byte, a zero is inserted after
        // the first two: [5,3,7,9] becomes [5,3,0,7,9].
        val preparedStateInit = if (
            stateInit.size >= 3 &&
            stateInit[0] == 5.toByte() &&
            stateInit[1] == 3.toByte() &&
            stateInit[2] != 0.toByte()
        ) {
            val replacement = ByteBuffer.allocate(stateInit.size + 1)
            replacement.put(stateInit[0])
            replacement.put(stateInit[1])
            replacement.put(0)
            replacement.put(stateInit.sliceArray(2 until stateInit.size))
            replacement.array()
        } else {
            stateInit
        }
        // The body has a fixed 1024-byte capacity; a larger body makes put throw
        // BufferOverflowException.
        val bodyBuffer = ByteBuffer.allocate(1024)
        bodyBuffer.put(metadata.toByte())
        bodyBuffer.put(publicKey)
        bodyBuffer.put(opcode.toByte())
        bodyBuffer.put(senderBytes)
        bodyBuffer.put(seqnoBytes)
        bodyBuffer.put(modeBytes)
        bodyBuffer.put(amountBytes)
        bodyBuffer.put(0.toByte())
        bodyBuffer.put(preparedStateInit)
        // run is inline, so the returns inside it leave encodeTransaction itself.
        run {
            val body = bodyBuffer.array().sliceArray(0 until bodyBuffer.position())
            // The +1 counts the flags byte written between the length and the body.
            val lengthValue = BigInteger.valueOf(body.size.toLong() + 1L)
            val lengthBytes = when {
                lengthValue < BigInteger.valueOf(64L) ->
                    byteArrayOf(((lengthValue.toInt() shl 2) and 255).toByte())
                lengthValue < BigInteger.valueOf(16384L) -> {
                    val header = ((lengthValue.toInt() shl 2) or 1) and 65535
                    byteArrayOf((header and 255).toByte(), ((header shr 8) and 255).toByte())
                }
                lengthValue < BigInteger.valueOf(0x40000000L) -> {
                    val header = ((lengthValue.toInt() shl 2) or 2)
                    byteArrayOf(
                        (header and 255).toByte(),
                        ((header shr 8) and 255).toByte(),
                        ((header shr 16) and 255).toByte(),
                        ((header shr 24) and 255).toByte(),
                    )
                }
                else -> {
                    val valueBytes = toLittleEndianBytes(lengthValue)
                    val byteLength = valueBytes.size
                    if (byteLength > 67) {
                        Failures.fail("Compact encoding supports max 2^536-1")
                        return null
                    }
                    val prefix = byteArrayOf((((byteLength - 4) shl 2) or 3).toByte())
                    val parts = arrayOf<ByteArray?>(prefix, valueBytes)
                    var out = ByteArray(parts.sumOf { it?.size ?: 1 })
                    var pos = 0
                    var cursor = 0
                    for (part in parts) {
                        if (part == null) continue
                        if (pos < cursor) {
                            val gap = cursor - pos
                            prefix.copyInto(out, pos, cursor, cursor + gap)
                            pos += gap
                        }
                        val partLength = part.size
                        part.copyInto(out, pos, 0, partLength)
                        pos += partLength
                        cursor++
                    }
                    if (cursor < parts.size) {
                        prefix.copyInto(out, pos, cursor, parts.size)
                        pos += parts.size - cursor
                    }
                    out
                }
            }
            val outBuffer = ByteBuffer.allocate(lengthBytes.size + 1 + body.size)
            outBuffer.put(lengthBytes)
            outBuffer.put(flags.toByte())
            outBuffer.put(body)
            return outBuffer.array().sliceArray(0 until outBuffer.position())
        }
    }

    /**
     * Produces the magnitude least significant byte first, e.g. 0x1234 gives [0x34, 0x12]; zero or
     * negative values give an empty array.
     */
    @JvmStatic
    fun toLittleEndianBytes(value: BigInteger): ByteArray {
        var remaining = value
        val result = ArrayList<Byte>()
        while (remaining > BigInteger.ZERO) {
            val next = remaining.and(BigInteger.valueOf(255L))
            result.add(next.toByte())
            remaining = remaining.shiftRight(8)
        }
        return result.toByteArray()
    }

    /**
     * Returns the hex hash of the encoded transaction, "error" if encoding or hashing fails, or
     * null if the address or payload cannot be parsed.
     */
    @JvmStatic
    fun computeTransactionHash(signature: SignatureResponse, params: RequestParams): String? {
        return try {
            val payload = params.b
            // The key comes from params.a, else from the payload's k field, else from an empty
            // string.
            val source = params.a ?: (payload.k ?: "")
            val decoded = AddressDecoder.decode(source)
            if (decoded.size < 33) {
                throw IllegalArgumentException("Too short to contain a public key")
            }
            // Byte 0 of the decoded address is skipped; bytes 1 through 32 form the 32-byte public
            // key.
            val publicKey = decoded.sliceArray(1..32)
            val serialized = encodeTransaction(publicKey, signature.b, payload)
            try {
                val digest = Hash256Digest()
                digest.reset()
                // A null from encodeTransaction throws here and is turned into "error" by the
                // inner catch.
                digest.update(serialized!!, 0, serialized.size)
                val hashBytes = ByteArray(32)
                digest.doFinal(hashBytes, 0)
                HexCodec.encode(hashBytes)
            } catch (e: Exception) {
                "error"
            }
        } catch (e: Exception) {
            null
        }
    }

    // Returns the first converted value, the body itself if it is still readable,
    // or the null marker when the target type is nullable.
    @JvmStatic
    suspend fun convertContent(
        converters: ArrayList<ContentDecoder>,
        body: ContentChannel,
        typeInfo: SerialDescriptor,
        charset: Charset,
    ): Any {
        // The flow is lazy, so converters after the first one whose result passes the predicate
        // are never called; a null result is accepted once the body has closed.
        val result = converters.asFlow()
            .map { converter -> converter.decode(charset, typeInfo, body) }
            .firstOrNull { it != null || body.isClosed() }
        // A null result means either that no converter matched while the body stayed open, in
        // which case the unread body is returned, or that the body closed.
        if (result == null) {
            if (!body.isClosed()) {
                return body
            }
            val type = typeInfo.type
            if (type == null || !type.isNullable()) {
                throw ConversionException("No suitable converter found for $typeInfo")
            }
            return NullContent
        }
        return result
    }

    /**
     * Keeps lastKnownIndex unless key is non-null, items exist, and that index is out of range or
     * holds a different key; only then does it search keyIndexMap, falling back to lastKnownIndex
     * when the key is absent. For example, index 5 with 3 items triggers a search.
     */
    @JvmStatic
    fun findIndexByKey(lastKnownIndex: Int, provider: KeyedItemProvider, key: Any?): Int {
        if (key != null && provider.itemCount() != 0 &&
            (lastKnownIndex >= provider.itemCount() || key != provider.getKey(lastKnownIndex))
        ) {
            val index = provider.keyIndexMap.indexOf(key)
            if (index != -1) {
                return index
            }
        }
        return lastKnownIndex
    }

    // Multiplies by a table from precomputeMultiplicand, four bits at a time, into an 18-word product.
    @JvmStatic
    fun multiplyPrecomputedExt(x: LongArray, table: LongArray, zz: LongArray) {
        // Processes the multiplier in two passes, odd words then even words, one byte per step
        // from the top byte down. Callers pass a zeroed array, because existing content would be
        // shifted along with the partial sums.
        var shift = 56
        while (shift >= 0) {
            for (i in 1 until 9 step 2) {
                val bits = (x[i] ushr shift).toInt()
                // The low nibble selects entries 0-15 and the high nibble selects entries 16-31,
                // which are the same multiples times x^4; each entry is nine words, hence the
                // factor of 9.
                addBothTo(table, (bits and 0xf) * 9, table, ((bits ushr 4 and 0xf) + 16) * 9, zz, i - 1)
            }
            var carry = 0L
            for (j in 0 until 16) {
                val word = zz[j]
                // ushr -8 shifts by 56, so this moves all 16 words up 8 bits as one bit string;
                // only the low 16 words can hold data during the odd pass.
                zz[j] = (carry ushr -8) or (word shl 8)
                carry = word
            }
            shift -= 8
        }
        // Odd-word terms were added one word low, and their 64 bits of shifting in the first pass
        // bring them back into line with the even words added at offset i.
        shift = 56
        while (shift >= 0) {
            for (i in 0 until 9 step 2) {
                val bits = (x[i] ushr shift).toInt()
                addBothTo(table, (bits and 0xf) * 9, table, ((bits ushr 4 and 0xf) + 16) * 9, zz, i)
            }
            // No shift after the last byte, so bytes at bit 0 of even words keep weight x^(64i).
            if (shift > 0) {
                var carry = 0L
                for (j in 0 until 18) {
                    val word = zz[j]
                    zz[j] = (carry ushr -8) or (word shl 8)
                    carry = word
                }
            }
            shift -= 8
        }
    }

    /**
     * Builds the unreduced 18-word square by handing each word to BitInterleave.expandInto with
     * position 2i.
     */
    @JvmStatic
    fun squareExt(x: LongArray, zz: LongArray) {
        for (i in 0 until 9) {
            BitInterleave.expandInto(i shl 1, x[i], zz)
        }
    }

    // Wraps a TON app request and maps its errors to Ledger failure reasons.
    @JvmStatic
    suspend fun <T> runTonAppRequest(request: suspend () -> T): T {
        // Cancellation and existing Ledger failures are rethrown unchanged; these catches must
        // come before the generic Exception catch, or those exceptions would be wrapped.
        try {
            return request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: LedgerFailureException) {
            throw e
        } catch (e: TonAppException) {
            // The when has no else branch, so as an expression it compiles only if these branches
            // cover every TonAppException subtype.
            val reason: FailureReason = when (e) {
                is TonRequestDeniedException -> RequestDeniedFailure(27013)
                is TonDeviceLockedException -> DeviceLockedFailure
                is TonAppClosedException -> DeviceLockedFailure
                is TonBlindSigningDisabledException -> SettingRequiredFailure(LedgerApp.Ton, LedgerSetting.BlindSigning)
                is TonAppNotOpenException -> AppNotOpenFailure(LedgerApp.Ton)
                is TonTransactionRejectedException -> AppFailure(27264, "The TON app rejected the transaction")
                is TonInvalidParametersException -> AppFailure(27392, "Malformed request")
                is TonInvalidLengthException -> AppFailure(26368, "Malformed request")
                is TonInvalidCommandException -> AppFailure(26624, "Malformed request")
                is TonUnreadableTransactionException -> AppFailure(45072, "The TON app could not read this transaction")
                is TonInternalErrorException -> UnknownStatusFailure(28416)
                is TonStatusException -> when (val status = e.statusCode) {
                    21251 -> DeviceLockedFailure
                    26881 -> InvalidStateFailure
                    27404 -> DeviceLockedFailure
                    45067 -> AppFailure(status, "The request is too long for the TON app")
                    else -> UnknownStatusFailure(status)
                }
            }
            throw LedgerFailureException(reason)
        } catch (e: Exception) {
            // Any other exception becomes an AppFailure with status 0 and keeps the original as
            // its cause.
            val message = e.message ?: "TON app request failed"
            throw LedgerFailureException(AppFailure(0, message), cause = e)
        }
    }

    /**
     * Builds a table for y, forms the 18-word product and reduces it into z.
     */
    @JvmStatic
    fun multiply(x: LongArray, y: LongArray, z: LongArray) {
        val tt = LongArray(18)
        multiplyPrecomputedExt(x, precomputeMultiplicand(y), tt)
        reduce(tt, z)
    }

    /**
     * XORs the unreduced product into zz, so several products can be summed before a single
     * reduction.
     */
    @JvmStatic
    fun multiplyAddToExt(x: LongArray, y: LongArray, zz: LongArray) {
        val tt = LongArray(18)
        multiplyPrecomputedExt(x, precomputeMultiplicand(y), tt)
        for (i in 0 until 18) {
            zz[i] = zz[i] xor tt[i]
        }
    }

    /**
     * Lets one table from precomputeMultiplicand serve many multiplications by the same value.
     */
    @JvmStatic
    fun multiplyPrecomputed(x: LongArray, table: LongArray, z: LongArray) {
        val tt = LongArray(18)
        multiplyPrecomputedExt(x, table, tt)
        reduce(tt, z)
    }

    // Builds the 16 multiples of x (and their 4-bit shifts) used by multiplyPrecomputedExt.
    @JvmStatic
    fun precomputeMultiplicand(x: LongArray): LongArray {
        // The table holds 32 entries of nine words; entry k is at offset 9k, entry 0 stays zero
        // and entry 1 is x.
        val table = LongArray(288)
        System.arraycopy(x, 0, table, 9, 9)
        var count = 7
        var offset = 0
        var carry: Long
        while (true) {
            // carry is reset before the break test, so the final x^4 shift also starts from zero.
            carry = 0L
            if (count <= 0) {
                break
            }
            // Entry 2k is entry k times x (a one-bit left shift), reduced; the seven rounds fill
            // entries 2, 4, through 14.
            val target = offset + 18
            val source = target ushr 1
            for (j in 0 until 9) {
                val word = table[source + j]
                table[target + j] = (carry ushr 63) or (word shl 1)
                carry = word
            }
            reduceTopWord(table, target)
            // Entry 2k+1 is entry 2k plus x, filling entries 3 through 15.
            val sumOffset = offset + 27
            for (j in 0 until 9) {
                table[sumOffset + j] = table[9 + j] xor table[target + j]
            }
            count--
            offset = target
        }
        // ushr -4 is a shift by 60, so entries 16-31 are entries 0-15 shifted up four bits without
        // reduction; 571 + 4 bits still fit in nine words.
        for (i in 0 until 144) {
            val word = table[i]
            table[144 + i] = (carry ushr -4) or (word shl 4)
            carry = word
        }
        return table
    }

    // Reduces an 18-word product modulo x^571 + x^10 + x^5 + x^2 + 1.
    @JvmStatic
    fun reduce(xx: LongArray, z: LongArray) {
        // Uses x^571 = x^10 + x^5 + x^2 + 1: word k maps to word k-9 shifted left by 5, 7, 10 and
        // 15, and the bits that spill over go to word k-8 through ushr by 59, 57, 54 and 49.
        val x09 = xx[9]
        val x17 = xx[17]
        // Word 9 is updated by the spill from word 17 first, because it must itself be folded into
        // words 0 and 1 afterwards.
        val u = x09 xor (x17 ushr 59) xor (x17 ushr 57) xor (x17 ushr 54) xor (x17 ushr 49)
        var v = (x17 shl 15) xor (xx[8] xor (x17 shl 5) xor (x17 shl 7) xor (x17 shl 10))
        for (i in 16 downTo 10) {
            val word = xx[i]
            z[i - 8] = v xor (word ushr 59) xor (word ushr 57) xor (word ushr 54) xor (word ushr 49)
            v = xx[i - 9] xor (word shl 5) xor (word shl 7) xor (word shl 10) xor (word shl 15)
        }
        z[1] = v xor (u ushr 59) xor (u ushr 57) xor (u ushr 54) xor (u ushr 49)
        val low = (u shl 15) xor (xx[0] xor (u shl 5) xor (u shl 7) xor (u shl 10))
        // Bits at 571 and above in word 8 are folded once more into word 0, leaving a 59-bit top
        // word (8 × 64 + 59 = 571).
        val top = z[8]
        val overflow = top ushr 59
        z[0] = low xor overflow xor (overflow shl 2) xor (overflow shl 5) xor (overflow shl 10)
        z[8] = 0x7ffffffffffffffL and top
    }

    /**
     * Folds bits above 571 in the element at offset back into its low word and masks the top word
     * to 59 bits; used after the one-bit shifts in precomputeMultiplicand.
     */
    @JvmStatic
    fun reduceTopWord(z: LongArray, offset: Int) {
        val topIndex = offset + 8
        val top = z[topIndex]
        val overflow = top ushr 59
        z[offset] = (overflow shl 10) xor ((overflow shl 2) xor overflow xor (overflow shl 5)) xor z[offset]
        z[topIndex] = top and 0x7ffffffffffffffL
    }

    /**
     * Squares x into a local 18-word buffer and reduces the result into z.
     */
    @JvmStatic
    fun square(x: LongArray, z: LongArray) {
        val tt = LongArray(18)
        squareExt(x, tt)
        reduce(tt, z)
    }

    /**
     * Squares n times, so n = 3 performs three squarings; n of 0 or 1 still squares once, because
     * the first squaring happens before the count is tested.
     */
    @JvmStatic
    fun squareN(n: Int, x: LongArray, z: LongArray) {
        var remaining = n
        val tt = LongArray(18)
        squareExt(x, tt)
        reduce(tt, z)
        while (--remaining > 0) {
            squareExt(z, tt)
            reduce(tt, z)
        }
    }
}
