/*
 * Provides arithmetic on 193-bit binary-field elements packed into LongArrays, hooks that apply
 * window-inset padding to views, a parser that turns a JSON transaction payload into a
 * SwapPayload, helpers for market topic strings, and two Compose UI functions. Field values flow
 * from multiplyField, or from expandToBits when squaring, into reduceFieldElement, which folds a
 * product of up to seven words back to four. multiplyAndReduce and squareRepeated chain these
 * steps, and because multiplication accumulates with XOR, every product buffer must start zeroed.
 * MarketFieldItem draws a bordered row with an icon and calls MarketTextField inside it. It passes
 * handlers that it keeps in the composer's remembered slots so they survive recomposition, and
 * both composables open a restart group, compute per-parameter change flags, run or skip their
 * body, then register a restart lambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import unnamed.Gas as GasInfo

import android.view.View
import androidx.compose.runtime.mutableStateOf
import java.util.WeakHashMap
import kotlinx.coroutines.runBlocking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
object MarketFieldUtils {
    // Field arithmetic in GF(2^193) with reduction polynomial x^193 + x^15 + 1.
    @JvmStatic
    fun xorFieldElements(x: LongArray, y: LongArray, z: LongArray) {
        // Addition in a characteristic-2 field is XOR, so this adds the two inputs word by word.
        // All three arrays need at least seven entries, which is enough for an unreduced 385-bit
        // product. Each index is read before it is written, so z may be the same array as x or y.
        z[0] = x[0] xor y[0]
        z[1] = x[1] xor y[1]
        z[2] = x[2] xor y[2]
        z[3] = x[3] xor y[3]
        z[4] = x[4] xor y[4]
        z[5] = x[5] xor y[5]
        z[6] = x[6] xor y[6]
    }

    @JvmStatic
    fun applyStatusBarInsets(view: View, initialTopPadding: Int) {
        // Registers a listener built from the view's starting top padding and flag byte 1. The
        // navigation-bar variant below differs only in passing the bottom padding and flag byte 0.
        val listener = InsetsPaddingListener(view, initialTopPadding, 1.toByte())
        val viewMap: WeakHashMap<*, *> = ViewCompatState.viewMap
        ViewInsets.setOnApplyWindowInsetsListener(view, listener)
    }

    @JvmStatic
    fun applyNavigationBarInsets(view: View, initialBottomPadding: Int) {
        val listener = InsetsPaddingListener(view, initialBottomPadding, 0.toByte())
        val viewMap: WeakHashMap<*, *> = ViewCompatState.viewMap
        ViewInsets.setOnApplyWindowInsetsListener(view, listener)
    }

    @JvmStatic
    fun getImeBottom(imeInsets: WindowInsetsHolder): Int {
        // Reads only the bottom edge of the insets returned for type mask 527 by the holder's
        // implementation; the other edges are ignored.
        return imeInsets.impl.getInsets(527).bottom
    }

    // Splits four 64-bit words into 49-bit limbs.
    @JvmStatic
    fun repackLimbs(x: LongArray, z: LongArray) {
        // Limb boundaries fall at bits 0, 49, 98 and 147. Limb 1 takes the top 15 bits of a and
        // the low 34 of b, limb 2 takes the top 30 bits of b and the low 19 of c, and limb 3 takes
        // the top 45 bits of c plus d shifted up by 45. Limb 3 is not masked, so for a reduced
        // element, where d holds only bit 192, it carries 46 bits.
        val a = x[0]
        val b = x[1]
        val c = x[2]
        val d = x[3]
        z[0] = a and 0x01FFFFFFFFFFFFL
        z[1] = (a ushr 49 xor (b shl 15)) and 0x01FFFFFFFFFFFFL
        z[2] = (b ushr 34 xor (c shl 30)) and 0x01FFFFFFFFFFFFL
        z[3] = c ushr 19 xor (d shl 45)
    }

    @JvmStatic
    fun multiplyField(x: LongArray, y: LongArray, z: LongArray) {
        // z must be zero-filled and at least eight long, because every limb product is XORed into
        // it. While the products are being combined, z[i] stands for bits starting at 49*i rather
        // than 64*i, and the last block converts back. Nine limb products are made in total
        // instead of sixteen.
        val aa = LongArray(4)
        val bb = LongArray(4)
        repackLimbs(x, aa)
        repackLimbs(y, bb)

        // Each diagonal product a_i*b_i lands in z[i] and z[i+1], so neighbouring products overlap
        // by one slot. The sweeps that follow run from the top down, so each slot is XORed with
        // its neighbour's value from before the sweep.
        multiplyLimbsInto(aa[0], bb[0], z, 0)
        multiplyLimbsInto(aa[1], bb[1], z, 1)
        multiplyLimbsInto(aa[2], bb[2], z, 2)
        multiplyLimbsInto(aa[3], bb[3], z, 3)

        for (i in 5 downTo 1) {
            z[i] = z[i] xor z[i - 1]
        }

        // The cross term of each half comes from one product of summed limbs rather than two
        // separate products.
        multiplyLimbsInto(aa[0] xor aa[1], bb[0] xor bb[1], z, 1)
        multiplyLimbsInto(aa[2] xor aa[3], bb[2] xor bb[3], z, 3)

        for (i in 7 downTo 2) {
            z[i] = z[i] xor z[i - 2]
        }

        // This product of all four limb sums, together with the two mid products for limbs 0+2 and
        // 1+3, supplies the cross terms between the lower and upper halves.
        multiplyLimbsInto(
            aa[0] xor aa[1] xor aa[2] xor aa[3],
            bb[0] xor bb[1] xor bb[2] xor bb[3],
            z,
            3
        )

        // The next lines add the three-slot value mid once at 49-bit slot 2 and once at slot 3,
        // which is why mid[0] and mid[2] appear once each and mid[1] appears twice.
        val mid = LongArray(3)
        multiplyLimbsInto(aa[0] xor aa[2], bb[0] xor bb[2], mid, 0)
        multiplyLimbsInto(aa[1] xor aa[3], bb[1] xor bb[3], mid, 1)

        z[2] = z[2] xor mid[0]
        z[3] = z[3] xor mid[0] xor mid[1]
        z[4] = z[4] xor mid[1] xor mid[2]
        z[5] = z[5] xor mid[2]

        val z0 = z[0]
        val z1 = z[1]
        val z2 = z[2]
        val z3 = z[3]
        val z4 = z[4]
        val z5 = z[5]
        val z6 = z[6]
        val z7 = z[7]

        // Converts from 49-bit slots to 64-bit words, where slot i begins at bit 49*i. For
        // example, slot 5 begins at bit 245 = 192 + 53, giving z5 shl 53 in word 3 and z5 ushr 11
        // in word 4. Slot 7 begins at bit 343, so its bits from 384 upward go to word 6; the
        // product fits in bits 0..384, so z[7] is left at zero.
        z[0] = z0 xor (z1 shl 49)
        z[1] = (z1 ushr 15) xor (z2 shl 34)
        z[2] = (z2 ushr 30) xor (z3 shl 19)
        z[3] = (z3 ushr 45) xor (z4 shl 4) xor (z5 shl 53)
        z[4] = (z4 ushr 60) xor (z5 ushr 11) xor (z6 shl 38)
        z[5] = (z6 ushr 26) xor (z7 shl 23)
        z[6] = (z7 ushr 41)
        z[7] = 0
    }

    // Carry-less multiplication of two 49-bit limbs, xored into z at zOff.
    @JvmStatic
    fun multiplyLimbsInto(a: Long, b: Long, z: LongArray, zOff: Int) {
        // u[i] is the carry-less product of b and the 3-bit polynomial i; for example, u[3] = (b
        // shl 1) xor b and u[6] = u[3] shl 1. b must stay below 2^49 so that u[7] shifted left by
        // 12 still fits in 64 bits.
        val u = LongArray(8)
        u[1] = b
        u[2] = b shl 1
        u[3] = u[2] xor b
        u[4] = b shl 2
        u[5] = u[4] xor b
        u[6] = u[3] shl 1
        u[7] = u[6] xor b

        val m = 7L
        val ja = a.toInt()

        // Bits 0..5 of a are handled first, as two 3-bit windows. The loop then takes 15 bits at a
        // time with k = 36, 21 and 6, so all 49 bits are covered before k falls to -9 and the loop
        // ends.
        var c = u[ja and m.toInt()]
        c = c xor ((u[(ja ushr 3) and m.toInt()] shl 3))

        var k = 36
        var r0 = c
        var r1 = 0L

        do {
            // Only the low 15 bits of j are read, through five 3-bit windows, so the higher bits
            // of a that arrive here are ignored.
            val j = (a ushr k).toInt()

            var v = u[j and m.toInt()]
            v = v xor ((u[(j ushr 3) and m.toInt()] shl 3))
            v = v xor ((u[(j ushr 6) and m.toInt()] shl 6))
            v = v xor ((u[(j ushr 9) and m.toInt()] shl 9))
            v = v xor ((u[(j ushr 12) and m.toInt()] shl 12))

            r0 = r0 xor (v shl k)
            // r0 and r1 form a 128-bit accumulator. For k = 36, v ushr -k shifts by 28, because
            // Kotlin masks the shift count to 6 bits, and this recovers the bits of v shl 36 that
            // overflow r0.
            r1 = r1 xor (v ushr -k)

            k -= 15
        } while (k > 0)

        // The product, up to 97 bits, is split at bit 49: the low 49 bits go to z[zOff] and the
        // rest to z[zOff + 1]. Both are XORed in, so successive calls accumulate.
        z[zOff] = z[zOff] xor (r0 and 0x01FFFFFFFFFFFFL)
        z[zOff + 1] = z[zOff + 1] xor (r0 ushr 49 xor (r1 shl 15))
    }

    @JvmStatic
    fun expandToBits(x: LongArray, z: LongArray) {
        // Squaring a binary polynomial doubles every exponent, so the three low words go to
        // spreadBitsInto at output offsets 0, 2 and 4. Only bit 0 of x[3] is kept; for a reduced
        // element that is bit 192, which squares to bit 384, bit 0 of word 6.
        PriceRanges.spreadBitsInto(0, x[0], z)
        PriceRanges.spreadBitsInto(2, x[1], z)
        PriceRanges.spreadBitsInto(4, x[2], z)
        z[6] = x[3] and 1L
    }

    @JvmStatic
    fun multiplyAndReduce(x: LongArray, y: LongArray, t: LongArray) {
        // A fresh buffer is needed because multiplyField XORs into its output. x and y must be
        // reduced four-word elements, and t receives four words.
        val tt = LongArray(8)
        multiplyField(x, y, tt)
        reduceFieldElement(tt, t)
    }

    @JvmStatic
    fun reduceFieldElement(x: LongArray, z: LongArray) {
        // Uses x^193 = x^15 + 1, so a bit at position 193 + n is cleared and added back at n and n
        // + 15. For example, bit 193 is bit 1 of x[3]; t = t3 ushr 1 moves it to bit 0, and z[0]
        // receives it at bits 0 and 15. All seven input words are read before any output is
        // written, so z may be the same array as x.
        val x0 = x[0]
        val x1 = x[1]
        val x2 = x[2]
        val x3 = x[3]
        val x4 = x[4]
        val x5 = x[5]
        val x6 = x[6]
        val t4 = x4 xor (x6 ushr 50)
        val t3 = x3 xor ((x6 ushr 1) xor (x6 shl 14)) xor (x5 ushr 50)
        val t = t3 ushr 1
        z[0] = x0 xor (t4 shl 63) xor t xor (t shl 15)
        z[1] = (t3 ushr 50) xor (x1 xor (x5 shl 63) xor ((t4 ushr 1) xor (t4 shl 14)))
        z[2] = x2 xor (x6 shl 63) xor ((x5 ushr 1) xor (x5 shl 14)) xor (t4 ushr 50)
        // Only bit 192 stays in the top word, so each result fits in 193 bits.
        z[3] = 1L and t3
    }

    // Squares x, then squares the result again until count squarings are done.
    @JvmStatic
    fun squareRepeated(count: Int, x: LongArray, z: LongArray) {
        // The first squaring happens before the count is checked, so a count of 0 or less still
        // squares once. With count 3, the first squaring runs and then two loop passes follow as
        // remaining goes from 3 to 2 to 1. Later passes square z into tt and reduce back into z.
        val tt = LongArray(8)
        expandToBits(x, tt)
        reduceFieldElement(tt, z)
        var remaining = count
        while (--remaining > 0) {
            expandToBits(z, tt)
            reduceFieldElement(tt, z)
        }
    }

    @JvmStatic
    fun parseSwapPayload(
        exactMode: ExactMode,
        chain: EvmChainConfig,
        json: String
    ): SwapPayload? {
        // Returns null after logging when to is absent or when the amount is missing or does not
        // parse; the gas fields are optional.
        val root = PayloadParser.parse(json)
        val to = PayloadParser.getString(root, "to") ?: run {
            PayloadLogger.error("Missing `to` in payload")
            return null
        }

        var data = PayloadParser.getOptionalString(root, "data")
        // A bare 0x, in any letter case, is treated the same as absent calldata.
        if (data?.equals("0x", ignoreCase = true) == true) data = null

        // Without calldata, the amount is looked up under either the value key or the amount key;
        // with calldata, only value is accepted.
        val amountStr = (if (data == null) {
            PayloadParser.getFirstString(root, "value", "amount")
        } else {
            PayloadParser.getString(root, "value")
        }) ?: run {
            PayloadLogger.error("Missing `value` in payload")
            return null
        }

        // The same message is logged when value is present but parseNumber rejects it.
        val amount = amountStr.parseNumber() ?: run {
            PayloadLogger.error("Missing `value` in payload")
            return null
        }

        val gasLimitStr = PayloadParser.getFirstString(root, "gas", "gasLimit")
        val gasLimit = gasLimitStr?.parseNumber()

        val gasPriceStr = PayloadParser.getOptionalString(root, "gasPrice")
        val gasPrice = gasPriceStr?.parseNumber()

        // A fee is built only when both the gas limit and the gas price parse, and its total is
        // their product; for example, gas 21000 at price 3 gives 63000. If either is missing, the
        // payload carries no gas info.
        val fee = if (gasLimit != null && gasPrice != null) {
            GasInfo(chain.getNativeAsset(), gasLimit, gasPrice, gasLimit * gasPrice)
        } else {
            null
        }

        // Exact mode passes target, amount and calldata through unchanged. Other modes accept
        // calldata only when parseTransferCall decodes it, and then take target and amount from
        // the decoded call rather than the top-level fields, sending no calldata. A parsable value
        // is still required to get this far.
        return when (exactMode) {
            ExactMode.Exact -> SwapPayload(
                target = to,
                amount = amount,
                callData = data,
                gas = fee
            )

            else -> {
                if (data == null) {
                    SwapPayload(
                        target = to,
                        amount = amount,
                        callData = null,
                        gas = fee
                    )
                } else {
                    val call = LayoutHelpers.parseTransferCall(data)
                    if (call == null) {
                        PayloadLogger.error("Unsupported calldata for flex swap")
                        null
                    } else {
                        SwapPayload(
                            target = call.to,
                            amount = call.amount,
                            callData = null,
                            gas = fee
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun marketTopic(marketId: Int): String {
        // parseMarketId strips the same prefix, so both functions must use an identical string.
        return TextConcat.concat(marketId, "lighter/mainnet/market/")
    }

    @JvmStatic
    fun parseMarketId(topic: String?): Int? {
        // A null topic, a topic without the prefix (matched case-sensitively) or a suffix that is
        // not an integer all give null. The prefix followed by 12 gives 12.
        if (topic != null) {
            val matched = if (!topic.startsWith("lighter/mainnet/market/", false)) null else topic
            if (matched != null) {
                return matched.removePrefix("lighter/mainnet/market/").toIntOrNull()
            }
        }
        return null
    }

    @JvmField
    val fieldLambda1 = ComposableLambdaInstance(false, 769314657, ComposableBodyLambda(22.toByte()))

    @JvmField
    val fieldLambda2 = ComposableLambdaInstance(false, -241913078, ComposableBodyLambda(23.toByte()))

    @JvmStatic
    fun MarketTextField(
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean,
        label: String,
        keyboardActions: KeyboardActions?,
        onFocusChange: Function1<*, *>?,
        shouldRequestFocus: Boolean,
        trailingIcon: Function2<*, *, *>?,
        composer: Composer?,
        changed: Int
    ) {
        // Each of the eight parameters owns a 3-bit slot in changed and in dirty, starting at bit
        // 1: value at bits 1-3, onValueChange at 4-6, and so on up to trailingIcon at 22-24. When
        // the caller left a slot at zero, the function compares the argument with its stored copy
        // and writes 4 (differs) or 2 (same), shifted into that slot.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2004961327)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(label)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(keyboardActions)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onFocusChange)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(shouldRequestFocus)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(trailingIcon)) 8388608 else 4194304)
        }
        // The mask keeps bit 0 and the "same" bit of every slot. The body is skipped only when the
        // masked value equals 0x492492 (4793490), meaning all eight slots report same and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val empty = Composer.Empty
            // The FocusRequester is created once for this call site and then reused, so both
            // focusRequester modifiers and the focus effect below share one requester.
            var rememberedRequester = composerImpl.rememberedValue()
            if (rememberedRequester === empty) {
                rememberedRequester = FocusRequester()
                composerImpl.updateRememberedValue(rememberedRequester)
            }
            val focusRequester = rememberedRequester as FocusRequester
            val baseFieldModifier = FocusRequesterModifiers.focusRequester(
                BackgroundModifiers.background(
                    Modifier.fillMaxWidth(1.0f),
                    StandardColors.Transparent,
                    RectangleShapes.Rectangle
                ),
                focusRequester
            )
            // This is true only when the onFocusChange slot holds the differs value (bit 17), so
            // the wrapper is rebuilt for a new callback and kept otherwise.
            val focusCallbackChanged = (dirty and 0x70000) == 131072
            var focusCallback = composerImpl.rememberedValue()
            if (focusCallbackChanged || focusCallback === empty) {
                focusCallback = FocusChangeCallback(onFocusChange, 20.toByte())
                composerImpl.updateRememberedValue(focusCallback)
            }
            val textFieldModifier = FocusRequesterModifiers.focusRequester(
                FocusChangedModifiers.onFocusChanged(baseFieldModifier, focusCallback as Function1<*, *>),
                focusRequester
            )
            val textStyle = composerImpl.consume(AppTheme.localTypography).body1
            val keyboardOptions = KeyboardOptions(1, 3, 112)
            val contentPadding = ContentPadding(0.0f, 0.0f, 0.0f, 0.0f)
            val labelContent = composableLambda(composerImpl, -995987900, true, LabelContent(label, 12.toByte()))
            // The callee uses its own slot layout, so the flags are moved. enabled's slot (bits
            // 7-9) shifted left by 3 becomes 0x1c00, while keyboardActions (bits 13-15) and
            // trailingIcon (bits 22-24) shifted right by 12 become 0xe and 0x1c00 of the second
            // flag word. value and onValueChange keep their positions.
            val dirtyHigh = dirty shr 12
            CompactTextFields.CompactTextField(
                value,
                onValueChange,
                textFieldModifier,
                enabled,
                false,
                textStyle,
                labelContent,
                null,
                keyboardOptions,
                keyboardActions,
                false,
                1,
                trailingIcon,
                null,
                null,
                contentPadding,
                composerImpl,
                (dirty and 0xe) or 0x180000 or (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
                (dirtyHigh and 0xe) or 0x180180 or (dirtyHigh and 0x1c00),
                51600
            )
            // With Unit as its key, the effect enters once and stays while shouldRequestFocus
            // remains true. The two branches use different group keys, so toggling the flag
            // replaces the group instead of reusing its slots.
            if (shouldRequestFocus) {
                composerImpl.startReplaceGroup(-305770651)
                var focusEffect = composerImpl.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = FocusRequestEffect(focusRequester, 0.toByte())
                    composerImpl.updateRememberedValue(focusEffect)
                }
                Effects.DisposableEffect(Unit, focusEffect as Function1<*, *>, composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-305603437)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means this call can recompose on its own; the restart lambda replays
        // the same arguments and the original changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MarketTextFieldRestart(
                value, onValueChange, enabled, label, keyboardActions, onFocusChange,
                shouldRequestFocus, trailingIcon, changed
            ))
        }
    }

    @JvmField
    val fieldLambda3 = ComposableLambdaInstance(false, -1952563991, ComposableSlotLambda(2.toByte()))

    @JvmStatic
    fun MarketFieldItem(
        modifier: Modifier?,
        title: String,
        value: MutableState<String>?,
        onValueChange: ((String) -> Unit)?,
        enabled: Boolean,
        label: String?,
        shouldRequestFocus: Boolean,
        onImeAction: ((String) -> Unit)?,
        onClick: (() -> Unit)?,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // defaults marks the parameters the caller omitted: bit 0 for modifier, 4 for value, 8 for
        // onValueChange, 0x20 for enabled, 0x400 for shouldRequestFocus and 0x1000 for onClick. An
        // omitted parameter is replaced only in the branch that computes defaults.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1691703294)
        val modifierDefault = defaults and 1
        var dirty = (if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }) or (if (composerImpl.changed(title)) 32 else 16)
        var valueState = value
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(value)) 256 else 128)
        }
        val onValueChangeDefault = defaults and 8
        var valueCallback = onValueChange
        if (onValueChangeDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 2048 else 1024)
        }
        var dirtyWithEnabled = dirty or 0x6000
        if ((defaults and 0x20) != 0) {
            dirtyWithEnabled = 0x36000 or dirty
        } else if ((changed and 0x30000) == 0) {
            dirtyWithEnabled = dirtyWithEnabled or (if (composerImpl.changed(false)) 131072 else 65536)
        }
        var dirtyAll = 0x36c80000 or dirtyWithEnabled
        val requestFocusDefault = defaults and 0x400
        val dirty1Base = if (requestFocusDefault != 0) {
            6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composerImpl.changed(shouldRequestFocus)) 4 else 2)
        } else {
            changed1
        }
        val onClickDefault = defaults and 0x1000
        var clickAction = onClick
        val dirty1 = if (onClickDefault != 0) {
            dirty1Base or 0x190
        } else {
            (dirty1Base or 0x10) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        }
        var fieldEnabled = enabled
        var requestFocus = shouldRequestFocus
        var imeCallback: ((String) -> Unit)?
        val resolvedModifier: Modifier?
        val resolvedLabel: String?
        if (composerImpl.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirtyAll and 1)
        ) {
            composerImpl.startDefaults()
            val baseModifier = Modifier
            val empty = Composer.Empty
            val dirtyFinal: Int
            val dirty1Final: Int
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                dirty1Final = dirty1 and 0x70.inv()
                dirtyFinal = (if ((defaults and 4) != 0) dirtyAll and 0x380.inv() else dirtyAll) and 0x380000.inv()
                resolvedModifier = modifier
                resolvedLabel = label
                imeCallback = onImeAction
            } else {
                resolvedModifier = if (modifierDefault != 0) baseModifier else modifier
                // An omitted value gets a saveable text state built by TextStateInitializer. Its
                // slot is then cleared, so the handlers below compare the state object at runtime.
                if ((defaults and 4) != 0) {
                    val inputs = arrayOf<Any?>()
                    var initializer = composerImpl.rememberedValue()
                    if (initializer === empty) {
                        initializer = TextStateInitializer(11.toByte())
                        composerImpl.updateRememberedValue(initializer)
                    }
                    valueState = SaveableStates.rememberSaveable(
                        inputs,
                        initializer as Function0<*>,
                        composerImpl,
                        48
                    ) as MutableState<String>
                    dirtyAll = dirtyAll and 0x380.inv()
                }
                if (onValueChangeDefault != 0) {
                    valueCallback = null
                }
                val repository = ServiceLocator.repository.value
                val injected = Injection.inject(InjectionKeys.DEFAULT, composerImpl)
                var defaultAction = composerImpl.rememberedValue()
                if (defaultAction === empty) {
                    defaultAction = DefaultAction(5.toByte())
                    composerImpl.updateRememberedValue(defaultAction)
                }
                // The loader is rebuilt whenever the repository or the injected object changes.
                // The label state is rebuilt when the repository or the scope holder changes, and
                // its text is fetched by blocking on the loader.
                val loaderChanged = composerImpl.changed(repository) or composerImpl.changedInstance(injected)
                var loader = composerImpl.rememberedValue()
                if (loaderChanged || loader === empty) {
                    loader = LabelLoader(repository, injected, null, 10.toByte())
                    composerImpl.updateRememberedValue(loader)
                }
                composerImpl.consume(ScopeLocals.LocalScopeProvider)
                val scopeHolder = ScopeProvider.current(composerImpl)
                val labelChanged = composerImpl.changed(repository) or composerImpl.changed(scopeHolder)
                var labelState = composerImpl.rememberedValue()
                if (labelChanged || labelState === empty) {
                    labelState = mutableStateOf(
                        runBlocking(block = BlockingLabelLoader(loader as Function2<*, *, *>, scopeHolder, null, 0.toByte()))
                    )
                    composerImpl.updateRememberedValue(labelState)
                }
                resolvedLabel = (labelState as MutableState<*>).value as String
                dirtyFinal = dirtyAll and 0x380000.inv()
                if (requestFocusDefault != 0) {
                    requestFocus = false
                }
                dirty1Final = dirty1 and 0x70.inv()
                if (onClickDefault != 0) {
                    imeCallback = valueCallback
                    fieldEnabled = true
                    clickAction = null
                } else {
                    imeCallback = valueCallback
                    fieldEnabled = true
                }
            }
            composerImpl.endDefaults()
            // isFocused is shared between the border colour choice below and FocusStateUpdater,
            // which MarketTextField receives as its focus callback. A focus change writes this
            // state, which makes the border recompose.
            var focusedState = composerImpl.rememberedValue()
            if (focusedState === empty) {
                focusedState = mutableStateOf(false)
                composerImpl.updateRememberedValue(focusedState)
            }
            val isFocused = focusedState as MutableState<Boolean>
            val rowModifier = PaddingModifiers.paddingWithDefaults(
                baseModifier.fillMaxWidth(1.0f),
                16.0f,
                0.0f,
                16.0f,
                0.0f,
                10
            ).then(resolvedModifier)
            val verticalAlignment = UiConstants.CenterVertically
            val horizontalArrangement = Arrangement.Start

            // Outer row node
            val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composerImpl.materialize(rowModifier)
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier. The three nodes opened here are closed by the three endNode calls at
            // the end, innermost first.
            composerImpl.startReusableNode()
            val nodeFactory = NodeFactories.Constructor
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiConstants.SetMeasurePolicy
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = UiConstants.SetResolvedCompositionLocals
            NodeUpdater.set(composerImpl, rowLocals, setLocals)
            val setKeyHash = UiConstants.SetCompositeKeyHash
            NodeUpdater.set(composerImpl, rowKeyHash, setKeyHash)
            NodeUpdater.markUpdated(composerImpl)
            val setModifier = UiConstants.SetModifier
            val boxModifier = (RowNodeHelpers.setModifierWithWeight(composerImpl, rowMaterialized, setModifier, 1.0f, true)).height(Dp(48.0f))
            // When onClick is given, the field area becomes clickable and the text field below is
            // disabled, so taps go to the click action.
            val clickModifier = if (clickAction != null) {
                ClickableModifiers.clickable(baseModifier, false, null, null, clickAction, 15)
            } else {
                baseModifier
            }
            val fieldModifier = boxModifier.then(clickModifier)
            val borderColor: Long
            // The border is 1.5 wide and uses the accent colour while focused; otherwise it uses
            // the container colour, the same colour as the fill.
            if (isFocused.value) {
                composerImpl.startReplaceGroup(-2027396546)
                borderColor = AppTheme.colors.accentColors.main
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-2027392447)
                borderColor = AppTheme.colors.surfaceColors.container
                composerImpl.endReplaceGroup()
            }
            val styledModifier = BackgroundModifiers.background(
                ClipModifiers.clip(
                    BorderModifiers.border(fieldModifier, 1.5f, borderColor, AppTheme.shapes.medium),
                    AppTheme.shapes.medium
                ),
                AppTheme.colors.surfaceColors.container,
                RectangleShapes.Rectangle
            )

            // Inner row node with icon and text field
            val innerPolicy = RowMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerImpl, 54)
            val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerMaterialized = composerImpl.materialize(styledModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, innerLocals, setLocals)
            NodeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, innerMaterialized, setModifier)
            val keyboardController = composerImpl.consume(LocalSoftwareKeyboardController)
            val focusManager = composerImpl.consume(LocalFocusManager)
            val iconModifier = PaddingModifiers.paddingSymmetric(baseModifier, 16.0f, 12.0f)
            IconComposables.Icon(
                VectorPainters.rememberVectorPainter(AppIcons.fieldIcon.value, composerImpl),
                null,
                iconModifier,
                AppTheme.colors.contentColors.secondary,
                composerImpl,
                440,
                0
            )

            // Box node holding the text field
            val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(UiConstants.TopStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(baseModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, boxLocals, setLocals)
            NodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
            // valueState must be non-null here: either the caller passed it or defaults bit 4
            // created one.
            val currentValue = valueState!!.value
            val textFieldEnabled = if (clickAction != null) false else fieldEnabled
            val imeCallbackChanged = composerImpl.changed(imeCallback)
            // Decides whether valueState's identity matters. A cleared slot (0) gives 0x180, which
            // is above 256, so the state is compared at runtime. A differs slot (0x100) counts as
            // changed through the second test, and a same slot (0x80) gives exactly 256 and counts
            // as unchanged.
            val stateFlags = (dirtyFinal and 0x380) xor 0x180
            val actionChanged = imeCallbackChanged or
                ((stateFlags > 256 && composerImpl.changed(valueState)) || (dirtyFinal and 0x180) == 256) or
                composerImpl.changedInstance(focusManager) or
                composerImpl.changed(keyboardController)
            var imeHandler = composerImpl.rememberedValue()
            if (actionChanged || imeHandler === empty) {
                imeHandler = ImeActionHandler(imeCallback, focusManager, keyboardController, valueState, 11.toByte())
                composerImpl.updateRememberedValue(imeHandler)
            }
            val keyboardActions = KeyboardActions(null, null, imeHandler as Function1<*, *>, 47)
            val clearButton: ComposableLambdaInstance?
            if (valueState.value.length > 0) {
                composerImpl.startReplaceGroup(1371293967)
                clearButton = composableLambda(composerImpl, -2063006379, true, ClearTextContent(valueState, valueCallback))
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1372196222)
                composerImpl.endReplaceGroup()
                clearButton = null
            }
            // The value handler is rebuilt when the state object changes or when the onValueChange
            // slot reports differs (2048).
            val valueChangeDirty =
                ((stateFlags > 256 && composerImpl.changed(valueState)) || (dirtyFinal and 0x180) == 256) or
                    ((dirtyFinal and 0x1c00) == 2048)
            var valueHandler = composerImpl.rememberedValue()
            if (valueChangeDirty || valueHandler === empty) {
                valueHandler = ValueChangeHandler(valueCallback, valueState, 4.toByte())
                composerImpl.updateRememberedValue(valueHandler)
            }
            var focusUpdater = composerImpl.rememberedValue()
            if (focusUpdater === empty) {
                focusUpdater = FocusStateUpdater(isFocused, 15.toByte())
                composerImpl.updateRememberedValue(focusUpdater)
            }
            // Flags are moved into MarketTextField's layout. title's slot (bits 4-6) shifted left
            // by 6 lands at 0x1c00, its label slot, and dirty1's first slot (bits 1-3) shifted
            // left by 18 lands at 0x380000, its shouldRequestFocus slot. All other slots are zero,
            // so MarketTextField compares those arguments itself.
            MarketTextField(
                currentValue,
                valueHandler as (String) -> Unit,
                textFieldEnabled,
                title,
                keyboardActions,
                focusUpdater as Function1<*, *>,
                requestFocus,
                clearButton,
                composerImpl,
                ((dirtyFinal shl 6) and 0x1c00) or ((dirty1Final shl 18) and 0x380000)
            )
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.startReplaceGroup(1578599112)
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedLabel = label
            imeCallback = onImeAction
        }
        // The restart lambda replays the resolved modifier, label, state and callbacks together
        // with the original changed, changed1 and defaults words.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(MarketFieldItemRestart(
                resolvedModifier, title, valueState, valueCallback, fieldEnabled, resolvedLabel, requestFocus,
                imeCallback, clickAction, changed, changed1, defaults
            ))
        }
    }
}
