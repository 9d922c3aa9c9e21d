/*
 * Combines three unrelated groups of static helpers: Compose entry points that draw a sign-in
 * confirmation screen and a clipped surface, a parser that turns typed-data JSON (plain or
 * "0x"-hex UTF-8) into a LockedOperation with an optional chain id, and carry-less arithmetic on
 * binary-field elements held as four 64-bit words. The field routines share no state; each writes
 * into a caller-supplied out array. multiplyReduce and square both produce an eight-word
 * intermediate and pass it to reduceWide to get back four words, and addVectors is plain XOR.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.composableLambda
import com.peldevex.tonkeeper.R
import androidx.compose.ui.draw.clip
object BinaryFieldCrypto {
    /**
     * Shared composable lambda built once per process with a fixed key; callers reuse it instead
     * of allocating a new lambda on each recomposition.
     */
    @JvmField
    val defaultSettings: ComposableLambda = composableLambdaInstance(-966998632, false, RefillScreenLambda(24.toByte()))

    /**
     * Composable body. state comes from viewModel.flow, and message is a MutableState produced
     * through k3p.i from a remembered factory. Both feed SummaryPanel, which is passed as the
     * content slot of WalletActionButton; onClick is forwarded directly to that button.
     */
    @JvmStatic
    fun showConfirmation(
        viewModel: StateHolderB,
        onClick: () -> Unit,
        onAction: Function1<*, *>,
        mode: ConfirmMode?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1626697663)
        // Merges the caller's changed bits with one changed/unchanged flag per parameter; mode is
        // compared by ordinal, with null mapped to -1.
        val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2) or
            (if (composerImpl.changedInstance(onClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onAction)) 256 else 128) or
            (if (composerImpl.changed(mode?.ordinal ?: -1)) 2048 else 1024)
        // The body is skipped only when shouldExecute reports that no parameter changed and
        // recomposition is not forced. In that case skipToGroupEnd keeps the slot table aligned.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val state = fr9.a(viewModel.flow, null, composerImpl, 1)
            // The MessageCallback factory is created only on the first composition and remembered
            // afterwards, so k3p.i always receives the same Function0 instance.
            var factory = composerImpl.rememberedValue()
            if (factory === Composer.Empty) {
                factory = MessageCallback(24.toByte())
                composerImpl.updateRememberedValue(factory)
            }
            val message = k3p.i(arrayOfNulls<Any>(0), factory as Function0<*>, composerImpl, 48) as MutableState<Any?>
            // The result is success when state.c().a is an xea. It is empty when it is not a
            // success and state.b() is zero, so a success never counts as empty.
            val isSuccess = state.c().a is xea
            val isEmpty = !isSuccess && state.b() == 0
            WalletUtils3.WalletActionButton(
                bzo.e(Modifier.fillMaxSize(1.0f), bzo.d),
                StringResources.stringResource(composerImpl, R.string.signInWithEthereum),
                null,
                onClick,
                null,
                composableLambda(composerImpl, -1687661656, true, SummaryPanel(message, viewModel, mode, isSuccess, isEmpty, state, onAction)),
                composerImpl,
                ((dirty shl 6) and 0x1c00) or 0x30000,
                20,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A restart scope exists only if something read during composition can invalidate it. It
        // re-calls this function with the original changed value, not dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposableRestartLambda(2.toByte(), changed, viewModel, onClick, onAction, mode))
        }
    }

    /**
     * Each bit of defaultMask replaces one argument with its default: 1 gives a bare Modifier, 2
     * gives the shape from the iji.a local, and 4 gives the color from the f80.a local. For
     * example, a mask of 6 keeps the caller's modifier but uses the theme shape and color.
     */
    @JvmStatic
    fun drawSurface(
        modifier: Modifier?,
        shape: aii?,
        color: Long,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        var resolvedModifier = modifier
        if ((defaultMask and 1) != 0) {
            resolvedModifier = Modifier
        }
        var resolvedShape = shape
        if ((defaultMask and 2) != 0) {
            resolvedShape = ((composer as Composer).consume(iji.a) as hji).e
        }
        var resolvedColor = color
        if ((defaultMask and 4) != 0) {
            resolvedColor = ((composer as Composer).consume(f80.a) as e80).c.a
        }
        // The clip is applied to the modifier before pnj.a, so content is cut to resolvedShape.
        // Only bits 0x380 of changed are forwarded.
        pnj.a(
            (resolvedModifier ?: Modifier).clip(resolvedShape!!),
            null,
            resolvedColor,
            0L,
            0.0f,
            0.0f,
            composableLambda(composer, -1974342605, true, SurfaceContent(content, 7.toByte())),
            composer,
            (changed and 0x380) or 0xc00000,
            122,
        )
    }

    /**
     * Addition of two eight-word values over GF(2) is a word-wise XOR, with no carries between
     * words.
     */
    @JvmStatic
    fun addVectors(a: LongArray, b: LongArray, out: LongArray) {
        out[0] = a[0] xor b[0]
        out[1] = a[1] xor b[1]
        out[2] = a[2] xor b[2]
        out[3] = a[3] xor b[3]
        out[4] = a[4] xor b[4]
        out[5] = a[5] xor b[5]
        out[6] = a[6] xor b[6]
        out[7] = a[7] xor b[7]
    }

    /**
     * Input starting with "0x" must be an even number of hex digits that form valid UTF-8.
     * Otherwise the result is null. Any other input is parsed as JSON text directly.
     */
    @JvmStatic
    fun parseDomainString(domain: String): LockedOperation? {
        val isHex = domain.startsWith("0x")
        val json: String
        if (isHex) {
            // Hex-encoded UTF-8 payload
            val hex = domain.removePrefix("0x")
            var decoded: String? = null
            // An odd digit count leaves decoded null, so the method returns null without looking
            // at the characters.
            if (hex.length % 2 == 0) {
                var valid = true
                for (ch in hex) {
                    if (ch !in '0'..'9' && ch !in 'a'..'f' && ch !in 'A'..'F') {
                        valid = false
                        break
                    }
                }
                if (valid) {
                    val bytes = ByteArray(hex.length / 2)
                    for (i in bytes.indices) {
                        val pair = hex.substring(i * 2, i * 2 + 2)
                        bytes[i] = pair.toInt(16).toByte()
                    }
                    // A fresh decoder reports malformed or unmappable bytes as
                    // CharacterCodingException instead of substituting characters. Bad UTF-8
                    // therefore yields null.
                    decoded = try {
                        Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString()
                    } catch (e: CharacterCodingException) {
                        null
                    }
                }
            }
            json = decoded ?: return null
        } else if (isHex) {
            WhenThrows.noBranch()
            return null
        } else {
            json = domain
        }
        // kotlinx.serialization throws SerializationException, a subclass of
        // IllegalArgumentException, for malformed JSON. Valid JSON that is not an object is turned
        // into null by the safe cast.
        val parsed: JsonObject? = try {
            Json.parseToJsonElement(json) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (parsed != null) parseDomain(parsed) else null
    }

    /**
     * Splits a four-word (256-bit) value into four 59-bit limbs at bit offsets 0, 59, 118 and 177.
     * The last limb keeps everything from bit 177 upward, unmasked.
     */
    @JvmStatic
    fun reduceLimbs(a: LongArray, out: LongArray) {
        val t0 = a[0]
        val t1 = a[1]
        val t2 = a[2]
        val t3 = a[3]
        out[0] = t0 and 0x7FFFFFFFFFFFFFFL
        out[1] = (t0 ushr 59) xor (t1 shl 5) and 0x7FFFFFFFFFFFFFFL
        out[2] = (t1 ushr 54) xor (t2 shl 10) and 0x7FFFFFFFFFFFFFFL
        out[3] = (t2 ushr 49) xor (t3 shl 15)
    }

    /**
     * Carry-less multiplication of two four-word values into eight words. It uses nine
     * multiplyChunk calls on 59-bit limbs and their XOR sums, in Karatsuba fashion. Results are
     * XOR-accumulated, so out must start zeroed, as it does in multiplyReduce.
     */
    @JvmStatic
    fun multiply(a: LongArray, b: LongArray, out: LongArray) {
        val aClean = LongArray(4)
        val bClean = LongArray(4)
        reduceLimbs(a, aClean)
        reduceLimbs(b, bClean)
        multiplyChunk(aClean[0], bClean[0], out, 0)
        multiplyChunk(aClean[1], bClean[1], out, 1)
        multiplyChunk(aClean[2], bClean[2], out, 2)
        multiplyChunk(aClean[3], bClean[3], out, 3)

        // The prefix XOR from the top down turns the four overlapping limb products into the
        // running sums that the cross-term products are then added to.
        var i = 5
        while (i >= 1) {
            out[i] = out[i] xor out[i - 1]
            i--
        }

        multiplyChunk(aClean[0] xor aClean[1], bClean[0] xor bClean[1], out, 1)
        multiplyChunk(aClean[2] xor aClean[3], bClean[2] xor bClean[3], out, 3)

        var j = 7
        while (j >= 2) {
            out[j] = out[j] xor out[j - 2]
            j--
        }

        // The product of the XOR of all four limbs of a with that of b supplies the middle term of
        // the outer Karatsuba level at limb 3.
        multiplyChunk(
            aClean[0] xor aClean[2] xor aClean[1] xor aClean[3],
            bClean[0] xor bClean[2] xor bClean[1] xor bClean[3],
            out, 3
        )

        val m = LongArray(3)
        multiplyChunk(aClean[0] xor aClean[2], bClean[0] xor bClean[2], m, 0)
        multiplyChunk(aClean[1] xor aClean[3], bClean[1] xor bClean[3], m, 1)
        out[2] = out[2] xor m[0]
        out[3] = out[3] xor m[0] xor m[1]
        out[4] = out[4] xor m[1] xor m[2]
        out[5] = out[5] xor m[2]

        // Converts eight 59-bit limbs back to 64-bit words: limb i starts at bit 59*i, so word 1
        // takes limb 1 shifted right 5 and limb 2 shifted left 54, and so on.
        val lo0 = out[0]
        val lo1 = out[1]
        val hi0 = out[6]
        val hi1 = out[7]
        out[0] = lo0 xor (lo1 shl 59)
        out[1] = (lo1 ushr 5) xor (out[2] shl 54)
        out[2] = (out[2] ushr 10) xor (out[3] shl 49)
        out[3] = (out[3] ushr 15) xor (out[4] shl 44)
        out[4] = (out[4] ushr 20) xor (out[5] shl 39)
        out[5] = (out[5] ushr 25) xor (hi0 shl 34)
        out[6] = (hi0 ushr 30) xor (hi1 shl 29)
        out[7] = hi1 ushr 35
    }

    /**
     * Carry-less product of two values of at most 59 bits, XORed into out as a 59-bit limb at
     * index and the remaining high bits at index+1. table[n] holds y times the 3-bit polynomial n.
     */
    @JvmStatic
    fun multiplyChunk(x: Long, y: Long, out: LongArray, index: Int) {
        val table = LongArray(8)
        table[1] = y
        table[2] = y shl 1
        table[3] = table[2] xor y
        table[4] = y shl 2
        table[5] = table[4] xor y
        table[6] = table[3] shl 1
        table[7] = table[6] xor y

        // Bits 0–5 of x are handled first as two 3-bit lookups. Their result cannot exceed 64
        // bits, so no high part is needed yet.
        var cLo = table[(x and 7L).toInt()] xor (table[((x ushr 3) and 7L).toInt()] shl 3)
        var cHi = 0L

        // Steps k = 54, 48, …, 6 cover bits 6–59 of x. Each 6-bit window's product is shifted by k
        // and split across cLo and cHi, giving a 128-bit result.
        var k = 54
        while (true) {
            val shift = k
            val entry = table[((x ushr shift) and 7L).toInt()] xor (table[((x ushr (shift + 3)) and 7L).toInt()] shl 3)
            cLo = cLo xor (entry shl shift)
            cHi = cHi xor (entry ushr (64 - shift))
            k -= 6
            if (k <= 0) break
        }

        // For example, a product bit at position 60 lands in out[index+1] at bit 1, since it comes
        // from cLo ushr 59.
        out[index] = out[index] xor (cLo and 0x7FFFFFFFFFFFFFFL)
        out[index + 1] = out[index + 1] xor ((cLo ushr 59) xor (cHi shl 5))
    }

    /**
     * Fills all eight words of out from the four input words. The top word is passed to pko.c and
     * pko.b as its low and high 32-bit halves, and the second half is masked to 32 bits.
     */
    @JvmStatic
    fun squareWide(a: LongArray, out: LongArray) {
        pko.d(0, a[0], out)
        pko.d(2, a[1], out)
        pko.d(4, a[2], out)
        val top = a[3]
        out[6] = pko.c(top.toInt())
        out[7] = pko.b((top ushr 32).toInt()).toLong() and 0xFFFFFFFFL
    }

    /**
     * The scratch array is fresh and zeroed, which multiply's XOR accumulation requires.
     */
    @JvmStatic
    fun multiplyReduce(a: LongArray, b: LongArray, out: LongArray) {
        val wide = LongArray(8)
        multiply(a, b, wide)
        reduceWide(wide, out)
    }

    /**
     * Returns null when "domain" is not an object, or when chainId is present but is not a
     * canonical non-negative integer below 2^256. If chainId is absent, it returns null when
     * types.EIP712Domain still lists a field named chainId.
     */
    @JvmStatic
    fun parseDomain(jsonObj: JsonObject): LockedOperation? {
        val domain = jsonObj["domain"] as JsonElement?
        val domainObj: JsonObject?
        if (domain == null) {
            domainObj = null
        } else {
            if (domain !is JsonObject) {
                return null
            }
            domainObj = domain
        }

        // An explicit JSON null chainId is treated the same as a missing one.
        var chainId = domainObj?.get("chainId") as JsonElement?
        if (chainId is JsonNull) {
            chainId = null
        }

        var parsedChainId: BigInteger? = null
        if (chainId != null) {
            val chainIdTag = chainId as? JsonPrimitive ?: return null
            val content = chainIdTag.content
            // Only string primitives may use the hex form, and "0x" alone is rejected. For
            // example, "0x01" gives 1, while a number 1 or a string "1" goes down the decimal
            // branch.
            if (chainIdTag.isString && content.startsWith("0x")) {
                val hex = content.removePrefix("0x")
                var valid = hex.isNotEmpty()
                for (ch in hex) {
                    if (ch !in '0'..'9' && ch !in 'a'..'f' && ch !in 'A'..'F') {
                        valid = false
                        break
                    }
                }
                if (valid) {
                    parsedChainId = BigInteger(hex, 16)
                }
            } else if (content.isNotEmpty()) {
                // Only the digits 0–9 are accepted, so signs, decimal points and exponents such as
                // "-1" or "1e3" end in null.
                var valid = true
                for (ch in content) {
                    if (ch !in '0'..'9') {
                        valid = false
                        break
                    }
                }
                // Decimal values with a leading zero are rejected
                if (valid && (content.length == 1 || yjj.J(content) != '0')) {
                    parsedChainId = BigInteger(content)
                }
            }
            // Chain id must fit into 256 bits
            if (parsedChainId != null && parsedChainId.bitLength() > 256) {
                parsedChainId = null
            }
            // Any malformed chainId rejects the whole object rather than dropping the id.
            if (parsedChainId == null) {
                return null
            }
        } else {
            // Reached whenever no chainId value exists, including when domain itself is missing.
            val types = jsonObj["types"] as? JsonObject
            val eip712Domain = types?.get("EIP712Domain") as? JsonArray
            // The domain type declares a chainId that the domain itself lacks
            if (eip712Domain != null &&
                eip712Domain.any { field -> ((field as? JsonObject)?.get("name") as? JsonPrimitive)?.content == "chainId" }
            ) {
                return null
            }
        }

        // The whole object, including types, is re-serialized into the result, not only the domain
        // part.
        return LockedOperation(jsonObj.toString(), parsedChainId)
    }

    /**
     * Reduces an eight-word product to four words, keeping 233 bits: three full words plus 41
     * bits. Higher words are folded down by XORing shifted copies.
     */
    @JvmStatic
    fun reduceWide(a: LongArray, out: LongArray) {
        val t0 = a[0]
        val t1 = a[1]
        val t2 = a[2]
        val t3 = a[3]
        val t4 = a[4]
        val t5 = a[5]
        val t6 = a[6]
        val t7 = a[7]

        val m6 = t5 xor (t7 ushr 31)
        val m5 = t4 xor ((t7 ushr 41) xor (t7 shl 33)) xor (t6 ushr 31)
        val m4 = t3 xor (t7 shl 23) xor ((t6 ushr 41) xor (t6 shl 33)) xor (m6 ushr 31)
        // carry holds bits of m4 at and above bit 41, that is, bit 233 and up. It is XORed back in
        // at bit 0 and, through carry shl 10 in word 1, at bit 74.
        val carry = m4 ushr 41

        out[0] = t0 xor (m5 shl 23) xor carry
        out[1] = (carry shl 10) xor (t1 xor (m6 shl 23) xor ((m5 ushr 41) xor (m5 shl 33)))
        out[2] = t2 xor (t6 shl 23) xor ((m6 ushr 41) xor (m6 shl 33)) xor (m5 ushr 31)
        // Dropping the bits already moved out through carry leaves out[3] with 41 bits.
        out[3] = 0x1FFFFFFFFFFL and m4
    }

    @JvmStatic
    fun square(a: LongArray, out: LongArray) {
        val wide = LongArray(8)
        squareWide(a, wide)
        reduceWide(wide, out)
    }

    /**
     * Squares a count times in total; the first square is outside the loop. For example, count 3
     * gives one square plus loop iterations at i = 2 and 1. Any count of 1 or less squares exactly
     * once.
     */
    @JvmStatic
    fun squareRepeated(count: Int, a: LongArray, out: LongArray) {
        val wide = LongArray(8)
        squareWide(a, wide)
        reduceWide(wide, out)
        var i = count
        while (--i > 0) {
            squareWide(out, wide)
            reduceWide(wide, out)
        }
    }

    /**
     * Copies the four sides unchanged.
     */
    @JvmStatic
    fun toInsetsBounds(im: InsetsValue): InsetsBounds {
        return InsetsBounds(im.left, im.top, im.right, im.bottom)
    }
}
