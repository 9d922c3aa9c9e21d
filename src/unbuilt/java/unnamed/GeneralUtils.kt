/*
 * Static helpers of two kinds. The Composable functions are written directly against the Composer
 * API: each opens a restart group, derives change bits from its arguments, runs or skips its body
 * on those bits, and keeps state in remember slots that are read in a fixed order. Each also
 * registers a lambda that re-runs it with the same arguments; the functions host dialog content,
 * emit a layout node, and load an image from a model. The arithmetic helpers treat an IntArray as
 * an unsigned number stored in little-endian 32-bit words. Zero words at the top are trimmed, so
 * an empty array stands for zero and word counts can be compared directly. An EIP-712 type-string
 * parser and a float extremum helper sit alongside them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.view.View
import java.util.UUID

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.MutableState
abstract class GeneralUtils : VoidCallbacks {

    /**
     * Both VoidCallbacks hooks do nothing here; subclasses may override either one.
     */
    override fun runFirst() {}

    override fun runSecond() {}

    companion object {

        @JvmField
        var provider: EclipseAccessor? = null

        @JvmField
        var initialized = false

        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmStatic
        fun asyncImageHost(
            dismissOnBackPress: () -> Unit,
            properties: DialogOptions,
            content: ComposableBlock,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Composer
            // The restart group opened here under a fixed key is closed by endRestartGroup at the
            // end, on both the execute path and the skip path.
            composerImpl.startRestartGroup(826668973)
            // When the caller passed no bits for dismissOnBackPress (changed and 6 is 0), the
            // composer is asked instead: 4 records the argument as changed and 2 as unchanged. The
            // values 32 and 16 below do the same for properties in the next three-bit group.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changedInstance(dismissOnBackPress)) 4 else 2)
            } else {
                changed
            }
            val dirtyFlags = if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changed(properties)) 32 else 16)
            } else {
                dirty
            }
            // The body is skipped only when the masked bits equal 146, which is 2 + 16 + 128: the
            // first three parameters are all unchanged and bit 0 is clear. The bits for content
            // come straight from the caller.
            if (composerImpl.shouldExecute((dirtyFlags and 0x93) != 146, dirtyFlags and 1)) {
                val view = composerImpl.consume(LocalView) as View
                val density = composerImpl.consume(LocalDensity) as ScreenDensity
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as TextLayoutDirection
                val compositionContext = CompositionContextHelper.rememberContext(composerImpl)
                val currentContent = AppUtils.rememberUpdatedState(content, composerImpl)

                val saveableInputs = arrayOfNulls<Any>(0)
                val empty = Composer.Empty
                // Remember slots are read in call order, so the remember blocks below must keep
                // their order across recompositions for each to get its own slot back.
                var idFactory = composerImpl.rememberedValue()
                if (idFactory === empty) {
                    idFactory = IndexedSupplier(27)
                    composerImpl.updateRememberedValue(idFactory)
                }
                // rememberSaveable is given the factory stored in the previous slot, and its
                // result is used as the UUID that identifies the host.
                val dialogId = SaveableHelper.rememberSaveable(
                    saveableInputs,
                    idFactory as () -> Any?,
                    composerImpl,
                    48
                ) as UUID

                val flags = properties.flags
                val viewOrDensityChanged = composerImpl.changed(view) or composerImpl.changed(density)
                // The host is rebuilt on first composition, or when properties.flags, the view or
                // the density differ from last time. A change to dismissOnBackPress or
                // layoutDirection alone keeps the old host and reaches it through the update side
                // effect below.
                val hostChanged = composerImpl.changed(flags.toInt()) or viewOrDensityChanged or composerImpl.changed(null)
                var rememberedHost = composerImpl.rememberedValue()
                if (hostChanged || rememberedHost === empty) {
                    val host = ComposeDialogHost(
                        dismissOnBackPress,
                        properties,
                        view,
                        layoutDirection,
                        density,
                        dialogId
                    )
                    // The content lambda wraps currentContent, the holder from
                    // rememberUpdatedState, rather than the content argument itself.
                    val contentLambda = StateContentLambda(currentContent, 1)
                    val block = ComposableBlock(true, -1338939603, contentLambda)
                    val layout = host.dialogLayout
                    // The parent context must be set and the content stored before
                    // ensureComposition, so that the dialog's composition is created under this
                    // one with the current content.
                    layout.setParentCompositionContext(compositionContext)
                    (layout.contentState as MutableState<Any?>).value = block
                    layout.shouldCreateComposition = true
                    layout.ensureComposition()
                    composerImpl.updateRememberedValue(host)
                    rememberedHost = host
                }
                val dialog = rememberedHost as ComposeDialogHost

                val dialogChanged = composerImpl.changedInstance(dialog)
                var disposeEffect = composerImpl.rememberedValue()
                // The dispose effect is recreated only when dialog is a different instance from
                // last time.
                if (dialogChanged || disposeEffect === empty) {
                    disposeEffect = DialogEffectLambda(dialog, 0)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                EffectHelper.disposableEffect(dialog, disposeEffect as (Any?) -> Any?, composerImpl)

                // The update lambda is rebuilt when the host instance changes, when
                // dismissOnBackPress or properties were marked changed (4 in bits 1–3, 32 in bits
                // 4–6), or when the ordinal of layoutDirection differs.
                val updateNeeded = composerImpl.changedInstance(dialog) or
                    ((dirtyFlags and 0xe) == 4) or
                    ((dirtyFlags and 0x70) == 32) or
                    composerImpl.changed(layoutDirection.ordinal)
                var update = composerImpl.rememberedValue()
                if (updateNeeded || update === empty) {
                    val updateLambda = DialogUpdateLambda(dialog, dismissOnBackPress, properties, layoutDirection, 8)
                    composerImpl.updateRememberedValue(updateLambda)
                    update = updateLambda
                }
                EffectHelper.sideEffect(update as () -> Any?, composerImpl)
            } else {
                // Nothing relevant changed, so the group's previous output is kept as it is.
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // When the scope is recomposed on its own, the lambda receives the same arguments
                // and the caller's original changed bits.
                scope.updateScope(DialogRestartLambda(dismissOnBackPress, properties, content, changed, 0))
            }
        }

        @JvmStatic
        fun layoutNode(
            modifier: Modifier,
            function: (Composer, Int) -> Unit,
            composer: Composer,
            i: Int
        ) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(1090521195)
            // Unlike asyncImageHost, this does not first check for bits the caller already
            // supplied: modifier always contributes 4 or 2 and function 32 or 16, ORed together
            // with i.
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or i or
                (if (composerImpl.changedInstance(function)) 32 else 16)

            // The body is skipped when dirty masked with 0x13 equals 18 (2 + 16): both arguments
            // are unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                var remembered = composerImpl.rememberedValue()
                // The measure policy is fixed at first composition; later compositions reuse the
                // remembered default.
                if (remembered === Composer.Empty) {
                    remembered = MeasurePolicies.defaultPolicy
                    composerImpl.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as LayoutMeasurePolicy
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(modifier)
                // Working through the shifts, function ends up receiving only (dirty shr 3) and
                // 0xe. Its own bits move down to bits 1–3, so 32 (changed) becomes 4 and 16
                // (unchanged) becomes 2.
                val childFlags = ((dirty shl 3 and 0x70) or ((dirty shr 3 and 0xe) or 0x180)) shl 6 and 0x380 or 6
                composerImpl.startReusableNode()
                // A new node is built only while inserting; otherwise the existing node at this
                // position is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.nodeConstructor)
                } else {
                    composerImpl.useNode()
                }

                // Node properties are set between the node start and endNode, with finishKeyHash
                // placed after the key hash and before the modifier; function then composes the
                // children inside this same node.
                NodeUpdater.set(composerImpl, measurePolicy, UiConstants.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiConstants.setLocalMap)
                NodeUpdater.set(composerImpl, hashCode, UiConstants.setKeyHash)
                NodeUpdater.finishKeyHash(composerImpl)
                NodeUpdater.set(composerImpl, materialized, UiConstants.setModifier)
                function(composerImpl, childFlags shr 6 and 0xe)

                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Recomposing this scope alone re-enters with the same modifier, the same function
                // and the original i.
                scope.updateScope(LayoutRestartLambda(modifier, function, i, 9))
            }
        }

        @JvmStatic
        fun imageFromModel(
            o: Any?,
            modifier: Modifier?,
            transform: ((Any?) -> Any?)?,
            placeholder: ImagePainter?,
            error: ImagePainter?,
            size: Float,
            onLoading: ((Any?) -> Any?)?,
            onSuccess: ((Any?) -> Any?)?,
            onError: ((Any?) -> Any?)?,
            alignment: ContentAlignment?,
            contentScale: ScaleMode?,
            colorFilter: TintFilter?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var model: Any? = o
            // Each bit of defaults replaces one argument with its default value: 4 the modifier, 8
            // the transform, 0x10 and 0x20 the two painters, 0x80 the size (NaN), 0x100 to 0x400
            // the three callbacks, 0x800 the alignment, 0x1000 the content scale, and 0x4000 the
            // color filter.
            val targetModifier = if ((defaults and 4) != 0) Modifier else modifier
            val empty = Composer.Empty
            val transformFn: ((Any?) -> Any?)?
            if ((defaults and 8) != 0) {
                val innerComposer = composer as Composer
                var remembered = innerComposer.rememberedValue()
                if (remembered === empty) {
                    remembered = BuilderLambda(9)
                    innerComposer.updateRememberedValue(remembered)
                }
                transformFn = remembered as (Any?) -> Any?
            } else {
                transformFn = transform
            }
            val placeholderPainter = if ((defaults and 0x10) != 0) null else placeholder
            val errorPainter = if ((defaults and 0x20) != 0) null else error
            var imageSize = size
            if ((defaults and 0x80) != 0) {
                imageSize = Float.NaN
            }
            val loadingCallback = if ((defaults and 0x100) != 0) null else onLoading
            val successCallback = if ((defaults and 0x200) != 0) null else onSuccess
            val errorCallback = if ((defaults and 0x400) != 0) null else onError
            val align = if ((defaults and 0x800) != 0) UiConstants.centerAlignment else alignment
            val scale = if ((defaults and 0x1000) != 0) ScaleModes.defaultMode else contentScale
            val tint = if ((defaults and 0x4000) != 0) null else colorFilter
            // Crossfade depends only on bit 0x10000 of defaults: 240 when it is set, otherwise 0,
            // which selects no transition when the request is built.
            val crossfadeMillis = if ((defaults and 0x10000) != 0) 240 else 0

            val contextKey = AndroidLocals.localContext
            val composerImpl = composer as Composer
            val context = composerImpl.consume(contextKey) as Context
            // Only String models enter the rewriting branch; the two branches open groups under
            // different keys, so the composer sees distinct structures.
            if (o is String) {
                composerImpl.startReplaceGroup(956263812)
                model = o
                composerImpl.startReplaceGroup(-1825821747)
                val resourceContext = composerImpl.consume(contextKey) as Context
                // "res:" models are resolved against the app's own resources
                if (o.startsWith("res:")) {
                    val path = o.replace("res:/", "")
                    model = "android.resource://" + resourceContext.packageName + "/" + path
                }
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(956264722)
                composerImpl.endReplaceGroup()
            }

            val contextChanged = composerImpl.changed(context)
            // The request is rebuilt when the original model or the context changes, or when
            // (changed and 0xc00) is 2048. It is also rebuilt when ((changed and 0x1c00) xor
            // 0xc00) exceeds 2048 and the composer reports a different transformFn.
            val requestChanged = composerImpl.changed(o) or contextChanged or
                ((((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(transformFn)) ||
                    (changed and 0xc00) == 2048)
            var request = composerImpl.rememberedValue()
            if (requestChanged || request === empty) {
                val builder = ImageRequestBuilder(context)
                builder.data = model
                val transition: Any = if (crossfadeMillis > 0) FadeTransitionFactory(crossfadeMillis) else TransitionFactories.none
                builder.extras().set(RequestExtras.transitionKey, transition)
                // transformFn must be non-null here. It receives the builder after data and
                // transition are set, and must return an ImageRequestBuilder.
                val transformed = transformFn!!.invoke(builder) as ImageRequestBuilder
                // With no size given, the request is pinned to the image's original size. With a
                // size, the modifier below is instead made square, imageSize by imageSize.
                if (DpUtil.sameDp(imageSize, Float.NaN)) {
                    val original = ImageSize.original
                    transformed.sizeResolver = ConstantSizeResolver(original)
                }
                request = transformed.build()
                composerImpl.updateRememberedValue(request)
            }
            val imageRequest = request as ImageRequestData
            val sizedModifier = if (!DpUtil.sameDp(imageSize, Float.NaN)) {
                SizeModifiers.size(targetModifier, imageSize, imageSize)
            } else {
                targetModifier
            }

            // These shifts move the caller's three-bit groups from changed and changed1 into the
            // positions the render call uses, ORing in fixed bits such as 0x1000, 0x8000 and
            // 0x40000.
            val changedShr3 = changed shr 3
            val changedShr6 = changed shr 6
            val changed1Shl24 = changed1 shl 24
            val imageFlags = (changed and 0x70) or 0x1000 or (changedShr3 and 0x1c00) or 0x8000 or
                (changedShr3 and 0xe000) or 0x40000 or (changedShr3 and 0x70000) or (changedShr6 and 0x380000) or
                (changedShr6 and 0x1c00000) or (changed1Shl24 and 0xe000000) or (changed1Shl24 and 0x70000000)
            val extraFlags = changed1 shr 6 and 0x1ffe
            val imageLoader = SharedImageLoader.get(composerImpl.consume(contextKey) as Context)
            val imageFlagsShl3 = imageFlags shl 3
            val stateFlags = 0x8000 or (imageFlags and 0x7e) or (imageFlagsShl3 and 0xe000) or 0x40000 or
                (imageFlagsShl3 and 0x70000) or 0x200000 or (imageFlagsShl3 and 0x380000) or
                (imageFlagsShl3 and 0x1c00000) or (imageFlagsShl3 and 0xe000000) or (imageFlagsShl3 and 0x70000000)
            val extraFlagsShl3 = extraFlags shl 3
            val contentFlags = (imageFlags shr 27 and 0xe) or (extraFlagsShl3 and 0x70) or (extraFlagsShl3 and 0x380) or
                (extraFlagsShl3 and 0x1c00) or (extraFlagsShl3 and 0xe000)
            val state = AsyncImageModel(
                imageRequest,
                composerImpl.consume(ImageLocals.localModelEquality) as ModelEquality,
                imageLoader
            )
            val filterQuality = DrawDefaults.filterQuality
            // Without custom painters the fallback painter is the error painter
            val painterTransform = if (placeholderPainter == null && errorPainter == null && errorPainter == null) {
                PainterTransforms.identity
            } else {
                StateCallbackLambda(placeholderPainter, errorPainter, errorPainter, 22)
            }
            // With no callbacks at all, null is passed instead of a wrapper.
            val stateCallback = if (loadingCallback == null && successCallback == null && errorCallback == null) {
                null
            } else {
                StateCallbackLambda(loadingCallback, successCallback, errorCallback, 23)
            }
            val contentFlagsShifted = contentFlags shl 15
            AsyncImageContent.render(
                state,
                null,
                sizedModifier,
                painterTransform,
                stateCallback,
                align,
                scale,
                tint,
                composerImpl,
                (contentFlagsShifted and 0x70000000) or (0x380000 and contentFlagsShifted) or (stateFlags and 0x70) or
                    (contentFlagsShifted and 0x70000) or (contentFlagsShifted and 0x1c00000) or
                    (contentFlagsShifted and 0xe000000),
                0
            )
        }

        @JvmStatic
        fun bitLength(v: IntArray): Int {
            // Index 0 holds the least significant word. The result is 32 bits per lower word plus
            // the used bits of the top word: [0, 1] gives 32 + 1 = 33 and [5] gives 3. A zero top
            // word adds nothing, so the result is exact only for normalized input.
            if (v.isEmpty()) return 0
            val mostSignificant = v[v.size - 1]
            val lastBit = 32 - numberOfLeadingZeros(mostSignificant)
            return (v.size - 1) * 32 + lastBit
        }

        @JvmStatic
        fun compareMagnitude(a: IntArray, b: IntArray): Int {
            // Lengths after discounting top zero words are compared first, so [5, 0] and [5]
            // compare equal. With equal lengths, words are compared unsigned from the top down, so
            // 0xFFFFFFFF ranks above 1.
            val effectiveLenA = a.size - zeroWordCount(a)
            val effectiveLenB = b.size - zeroWordCount(b)
            if (effectiveLenA < effectiveLenB) return -1
            if (effectiveLenA > effectiveLenB) return 1
            for (i in effectiveLenA - 1 downTo 0) {
                if (Integer.compareUnsigned(a[i], b[i]) > 0) return 1
                if (Integer.compareUnsigned(a[i], b[i]) < 0) return -1
            }
            return 0
        }

        // Counts the zero words at the most significant end, always keeping the lowest word
        @JvmStatic
        fun zeroWordCount(v: IntArray): Int {
            // Arrays of size 0 or 1 report 0. For [5, 0, 0], the scan stops at index 0, which
            // holds 5, so the count is 3 - 0 - 1 = 2.
            var i = v.size - 1
            if (i <= 0) return 0
            var current = v[i]
            while (current == 0 && i > 0) {
                i--
                current = v[i]
            }
            return v.size - (if (v[i] == 0) i - 1 else i) - 1
        }

        @JvmStatic
        fun maxValue(
            positions: LinePositions,
            z: Boolean,
            segments: Array<out LineMarker>,
            fallback: Float
        ): Float {
            // NaN marks that nothing has been seen yet. With z true, a value replaces the current
            // one only when larger, giving the maximum; with z false, it replaces it when not
            // larger, giving the minimum. For example, values 3, 1, 2 yield 3 and 1 respectively,
            // and no segments at all returns fallback.
            var max = Float.NaN
            segments.forEach { segment ->
                val value = positions.positionOf(segment)
                if (max.isNaN() || z == value > max) {
                    max = value
                }
            }

            return if (max.isNaN()) fallback else max
        }

        @JvmStatic
        fun subtract(a: IntArray, b: IntArray): IntArray {
            // The result is the magnitude of the difference, with no sign. Operands are ordered so
            // that x is the larger; on a tie, b is taken as x, which still gives zero.
            val _a = normalize(a)
            val _b = normalize(b)
            val ordered = when {
                compareMagnitude(_a, _b) == 1 -> {
                    Quadruple(_a.size, _b.size, BigWords(_a), BigWords(_b))
                }

                else -> Quadruple(_b.size, _a.size, BigWords(_b), BigWords(_a))
            }
            val szA = (ordered.first as Number).toInt()
            val szB = (ordered.second as Number).toInt()
            val x = (ordered.third as BigWords).storage
            val y = (ordered.fourth as BigWords).storage
            val r = IntArray(szA + 1) { 0 }

            var i = 0
            var w = 0L
            var borrow = 0L
            while (i < szB) {
                if (i >= x.size) {
                    println("Breakpoint")
                }
                if (i >= y.size) {
                    println("Breakpoint")
                }
                // Each step works in 64 bits on unsigned words, and a negative w has bit 32 set,
                // which becomes the borrow. For [0, 1] minus [1], w is -1, r[0] becomes 0xFFFFFFFF
                // and the borrow is 1.
                w = (x[i].toLong() and 0xffffffffL) - (y[i].toLong() and 0xffffffffL) - borrow
                r[i] = w.toInt()
                borrow = w shr 32 and 1
                i++
            }
            // The borrow runs on into the higher words of x, turning x[1] = 1 into 0 in the
            // example above. Since x is not smaller than y, it stops before x runs out.
            while (borrow != 0L) {
                w = (x[i].toLong() and 0xffffffffL) - borrow
                r[i] = w.toInt()
                borrow = w shr 32 and 1
                i++
            }
            // Copy the remaining words of the larger operand
            while (i < szA) {
                r[i] = x[i]
                i++
            }
            val zeroWords = ArrayList<Int>()
            for (j in r.indices) {
                if (r[j] == 0) zeroWords.add(r[j])
            }
            if (zeroWords.isEmpty()) return EMPTY_INTS

            // Get rid of leading zeroes
            var index = szA
            // r has szA + 1 words, so the scan starts at the extra top word. [0xFFFFFFFF, 0, 0]
            // trims to [0xFFFFFFFF], which is 2^32 - 1, and an all-zero result becomes an empty
            // array.
            while (index >= 0) {
                if (r[index] != 0) return r.copyOf(index + 1)
                index--
            }
            return r.copyOf(0)
        }

        @JvmStatic
        fun numberOfLeadingZeros(i0: Int): Int {
            // This is a binary search: each test that finds bits above a 16-, 8-, 4- or 2-bit
            // shift subtracts that many from n and keeps the upper part. For 5, only the 2-bit
            // step fires (n = 30, i = 1), and the final step returns 30 - 1 = 29. Zero gives 32
            // and any negative value gives 0.
            var n = 32
            var i = i0
            var y = i ushr 16
            if (y != 0) {
                n -= 16
                i = y
            }
            y = i ushr 8
            if (y != 0) {
                n -= 8
                i = y
            }
            y = i ushr 4
            if (y != 0) {
                n -= 4
                i = y
            }
            y = i ushr 2
            if (y != 0) {
                n -= 2
                i = y
            }
            y = i ushr 1
            return if (y != 0) {
                n - 2
            } else n - i
        }

        @JvmStatic
        fun parseEip712Type(s: String): ParsedType? {
            // The whole trimmed string must match ParsedType.pattern. Group 1 is the base name,
            // group 2 the optional digits, and group 3 the array suffix text.
            val match = ParsedType.pattern.matchEntire(s.trim())
            if (match == null) {
                TypeErrors.fail("Unsupported EIP-712 type $s")
                return null
            }
            val name = match.groupValues[1]
            val sizeText = match.groupValues[2]
            // Empty digits mean no size at all, not a size of zero.
            val length = if (sizeText.isNotEmpty()) sizeText.toInt() else null
            // Each arrayPattern match in the suffix becomes one list element, in order of
            // appearance.
            val matches = ParsedType.arrayPattern.findAll(match.groupValues[3])
                .map(TypeArgLambda(s, 23))
                .toList()
            // For names other than int, uint and bytes, the digits are folded back into the name
            // and no size is passed. For those three names, the digits are passed separately as
            // the second argument.
            val type = if (length != null && name != "int" && name != "uint" && name != "bytes") {
                ParsedType(name + length, null, matches)
            } else {
                ParsedType(name, length, matches)
            }
            val bits = type.size
            // int and uint need a size: 16 passes, while 12 fails and a missing size also fails.
            // bytes accepts a missing size, and otherwise needs 1 to 32. Any other name is
            // returned as parsed.
            return when (type.name) {
                "int", "uint" ->
                    // Bit sizes must be a multiple of 8 between 8 and 256
                    if (bits != null && bits in 8..256 && bits % 8 == 0) {
                        type
                    } else {
                        ErrorLogger.report("Unsupported integer type $s")
                        null
                    }

                "bytes" ->
                    if (bits == null || bits in 1..32) {
                        type
                    } else {
                        ErrorLogger.report("Unsupported bytes type $s")
                        null
                    }

                else ->
                    type
            }
        }

        // Drops zero words at the most significant end
        @JvmStatic
        fun normalize(v: IntArray): IntArray {
            // [3, 0, 0] becomes a new array [3], and an empty or all-zero input returns
            // EMPTY_INTS. A non-empty result is always a fresh copy, even when nothing is trimmed.
            var vLen = v.size
            while ((vLen - 1 >= 0) && (v[vLen - 1] == 0)) {
                vLen--
            }
            if (vLen == 0 || vLen == -1) {
                return EMPTY_INTS
            }
            return v.copyOf(vLen)
        }

        @JvmStatic
        fun shiftLeft(
            v: IntArray,
            i: Int
        ): IntArray? {
            // Empty input or a zero shift returns v itself, not a copy.
            if (v.isEmpty()) {
                return v
            }
            if (i == 0) {
                return v
            }
            val originalSize = v.size
            val mostSignificantBitOfValue = v[originalSize - 1]
            val leadingZeros = numberOfLeadingZeros(mostSignificantBitOfValue)

            // The shift i splits into whole words and leftover bits. One more word is needed only
            // when the leftover bits exceed the leading zeros of the top word.
            val initialZeroRows = i / Integer.SIZE
            val bitsToShiftLeftInsideValue = i % Integer.SIZE
            val shiftAmountReachesMostSignificantBits = bitsToShiftLeftInsideValue > leadingZeros
            val addedRows = if (shiftAmountReachesMostSignificantBits) initialZeroRows + 1 else initialZeroRows
            val shiftedSize = originalSize + addedRows

            val newV = IntArray(shiftedSize)

            // For v = [0x80000001] and i = 33, there is one zero word and 1 leftover bit, and nlz
            // 0 < 1 adds a word, giving size 3. Index 0 gets 0, index 1 gets v[0] shl 1 = 2, and
            // index 2 gets v[0] ushr 31 = 1, giving [0, 2, 1].
            for (idx in 0..<shiftedSize) {
                when {
                    idx in 0..<initialZeroRows -> {
                        newV[idx] = 0
                    }

                    bitsToShiftLeftInsideValue == 0 -> {
                        // shift by whole words only, copying from original (v)
                        newV[idx] = v[idx - initialZeroRows]
                    }

                    idx == initialZeroRows -> {
                        newV[idx] = v[idx - initialZeroRows] shl bitsToShiftLeftInsideValue
                    }

                    (idx < originalSize + initialZeroRows) && (initialZeroRows + 1 <= idx) -> {
                        // Middle words combine the high bits carried out of the lower source word
                        // with the current source word shifted up.
                        newV[idx] =
                            (v[idx - initialZeroRows - 1] ushr (Integer.SIZE - bitsToShiftLeftInsideValue)) or (v[idx - initialZeroRows] shl bitsToShiftLeftInsideValue)
                    }

                    // This branch is reached only when an extra word was added; it receives the
                    // bits shifted out of the top source word, since idx - addedRows is
                    // originalSize - 1.
                    idx == shiftedSize - 1 -> {
                        newV[idx] = v[idx - addedRows] ushr (Integer.SIZE - bitsToShiftLeftInsideValue)
                    }

                    else -> {
                        StateErrors.fail("Invalid case $idx")
                        return null
                    }
                }
            }
            return newV
        }

        @JvmStatic
        fun multiplyByInt(
            v: IntArray,
            i: Int
        ): IntArray {
            // The words and i are both read unsigned. r[i_] already holds the carry from the
            // previous word and is added to the low half of the product; the high half plus any
            // overflow of that sum goes to r[i_ + 1]. That value fits in 32 bits because the high
            // half is at most 0xFFFFFFFE.
            val r = IntArray(v.size + 1)
            val lh: Long = i.toLong() and 0xffffffffL
            var carry: Long = 0
            for (i_ in v.indices) {
                val ll: Long = v[i_].toLong() and 0xffffffffL
                val product = ll * lh
                val sum = (r[i_].toLong() and 0xffffffffL) + (product and 0xffffffffL)
                r[i_] = (sum and 0xffffffffL).toInt()
                carry = (product ushr 32) + (sum ushr 32)
                r[i_ + 1] = carry.toInt()
            }
            // [0xFFFFFFFF] times 2 gives r[0] = 0xFFFFFFFE and r[1] = 1. normalize drops a zero
            // top word, so multiplying by 0 yields an empty array.
            return normalize(r)
        }
    }
}
