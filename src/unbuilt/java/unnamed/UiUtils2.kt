/*
 * Compose and non-UI helpers: shared value converters, a 16dp progress indicator drawn on a canvas
 * from an animated derived value, a box-style dialog container, an arrow-marker draw routine, a
 * saveable toggle, builders for PaymentInfo components, a label shortener, and checks that a
 * trigger contract carries the expected fields. The composables drive the composer by hand: open a
 * restart group, merge change flags into a dirty mask, remember objects in slot order, and
 * register a restart lambda on exit. Each rememberedValue call reads the next slot, so the order
 * of remember blocks must stay fixed across recompositions. Contract checks throw
 * ContractMismatchException on the first mismatched field.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.geometry.Rect

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.State
/**
 * The nine converters are built once, when the file's static fields initialise, and are shared as
 * static fields through JvmField.
 */
@JvmField
val firstConverter = ValueConverter(PrimaryConverterLambda(28.toByte()), ConverterLambda(15.toByte()))

@JvmField
val secondConverter = ValueConverter(PrimaryConverterLambda(29.toByte()), ConverterLambda(0.toByte()))

@JvmField
val thirdConverter = ValueConverter(ConverterLambda(1.toByte()), ConverterLambda(2.toByte()))

@JvmField
val fourthConverter = ValueConverter(ConverterLambda(3.toByte()), ConverterLambda(4.toByte()))

@JvmField
val fifthConverter = ValueConverter(ConverterLambda(5.toByte()), ConverterLambda(6.toByte()))

@JvmField
val sixthConverter = ValueConverter(ConverterLambda(7.toByte()), ConverterLambda(8.toByte()))

@JvmField
val seventhConverter = ValueConverter(ConverterLambda(9.toByte()), ConverterLambda(10.toByte()))

@JvmField
val eighthConverter = ValueConverter(ConverterLambda(11.toByte()), ConverterLambda(12.toByte()))

@JvmField
val ninthConverter = ValueConverter(ConverterLambda(13.toByte()), ConverterLambda(14.toByte()))

/**
 * dirty merges the caller's changed bits with this call's own checks: 4 or 2 for progressSource,
 * and 32 or 16 for time.
 */
public fun RenderProgressIndicator(
    progressSource: FloatSupplier,
    time: Long,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1353562852)
    val dirty = (if (composerImpl.changed(progressSource)) 4 else 2) or changed or
        (if (composerImpl.changed(time)) 32 else 16)
    // The body is skipped only when the masked bits equal 18, meaning both parameters carry the
    // unchanged flag and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var pathValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (pathValue === empty) {
            // The path is created once, given its fill type, and reused on every later pass.
            val newPath = PathFactory.create()
            pathValue = newPath
            newPath.setFillType(1)
            composerImpl.updateRememberedValue(pathValue)
        }
        val path = pathValue as PathWrapper
        var progressState = composerImpl.rememberedValue()
        if (progressState === empty) {
            // The derived state is built only on first composition and wraps progressSource
            // through SourceValueLambda.
            progressState = SnapshotStates.derived(SourceValueLambda(progressSource, 12.toByte()))
            composerImpl.updateRememberedValue(progressState)
        }
        val animatedProgress = FloatAnimations.animateFloat(
            ((progressState as State<Any?>).value as Number).toFloat(),
            MotionSchemes.specFor(EffectsKind.DefaultEffects, composerImpl),
            null,
            composerImpl,
            0,
            28,
        )
        val sourceBits = dirty and 0xe
        // Equals 1 only when the progressSource bits are exactly 4, so the modifier block is
        // rebuilt for a new source.
        val sourceChanged = if (sourceBits != 4) 0 else 1
        var blockValue = composerImpl.rememberedValue()
        if (sourceChanged != 0 || blockValue === empty) {
            blockValue = ModifierBlockLambda(progressSource, 3.toByte())
            composerImpl.updateRememberedValue(blockValue)
        }
        val block = blockValue as Function1<Any?, Unit>
        val lastId: AtomicInteger = SemanticsIdentifiers.lastId
        val modifier = (BlockModifier(block)).size(Dp(16.0f))
        // Non-short-circuit so every changed() check is recorded.
        val invalid = ((dirty and 0x70) == 32) or
            ((sourceBits == 4) or composerImpl.changed(animatedProgress)) or
            composerImpl.changedInstance(path)
        var drawValue = composerImpl.rememberedValue()
        // The draw lambda is rebuilt when time is flagged as changed (bits 0x70 equal 32), when
        // the source bits are 4, when the animated value changes, or when the path instance
        // differs.
        if (invalid || drawValue === empty) {
            val drawBlock = DrawIndicatorLambda(progressSource, animatedProgress, time, path, 2.toByte())
            composerImpl.updateRememberedValue(drawBlock)
            drawValue = drawBlock
        }
        val onDraw = drawValue as Function1<Any?, Unit>
        CanvasComposables.canvas(modifier, onDraw, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Lets recomposition rerun this function alone with the same arguments and changed flags.
        scope.updateScope(IndicatorRestartLambda(progressSource, time, changed))
    }
}

/**
 * Builds a set-member component whose value is created from a [Context]
 * through [transformer].
 */
fun buildContextComponent(name: String, transformer: SessionTransformer): ConfigLogger {
    val builder = ConfigLogger.create(PaymentInfo::class.java)
    builder.setMember = true
    // Unlike buildDataComponent, this one declares a required Context dependency before its
    // factory is set.
    builder.add(SomeType.required(Context::class.java))
    builder.factory = ContextFactory(name, transformer, 8.toByte())
    return builder.build()
}

/**
 * Builds a set-member component that always provides the same [PaymentInfo].
 */
fun buildDataComponent(
    key: String,
    value: String,
): ConfigLogger {
    val info = PaymentInfo(key, value)
    val builder = ConfigLogger.create(PaymentInfo::class.java)
    builder.setMember = true
    builder.factory = ValueFactory(info, 0.toByte())
    return builder.build()
}

/**
 * Draws a small triangular marker above [bounds], rotated by the
 * estimator's velocity around the scope's center.
 */
fun drawArrowMarker(
    scope: DrawScope,
    path: PathWrapper,
    bounds: Rect,
    color: Long,
    alpha: Float,
    estimator: DecayEstimator,
) {
    // The path is reset and rebuilt on each call: (0,0), then (w*s/2, 5dp*s), then (w*s, 0), where
    // w is 10dp in pixels and s is the decay. Example: at density 2 and decay 1 the points are
    // (0,0), (10,10), (20,0). The path is not closed, so the stroke draws two sides.
    path.reset()
    path.moveTo(0f, 0f)
    val baseWidth = scope.toPx(10.0f)
    val scale = estimator.decay
    path.lineTo(baseWidth * scale / 2f, scope.toPx(5.0f) * scale)
    path.lineTo(scope.toPx(10.0f) * scale, 0f)

    // The top-left corner is unpacked with x in the high 32 bits and y in the low 32 bits.
    // Example: left 100, size 40x60 gives halfExtent 20 and halfWidth 10, so x = 110 and the
    // marker spans 110 to 130, centred 20 px right of the left edge. The marker sits 2.5dp above
    // the top.
    val halfExtent = min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2f
    val halfWidth = scope.toPx(10.0f) * scale / 2f
    val arrowCenterX = Float.fromBits((bounds.topLeft() shr 32).toInt()) + halfExtent - halfWidth
    val arrowBottomY = Float.fromBits((bounds.topLeft() and 0xffffffffL).toInt()) - scope.toPx(2.5f)

    // Offset is packed as x in the high and y in the low 32 bits.
    path.translate(
        (arrowCenterX.toRawBits().toLong() shl 32) or (arrowBottomY.toRawBits().toLong() and 0xffffffffL)
    )

    val rotation = estimator.velocity - scope.toPx(2.5f)
    val pivot = scope.center()
    val context = scope.drawContext()
    val previousSize = context.sizePacked()
    // The canvas is saved before rotating, and restore runs in finally, so the rotation is undone
    // even when drawing throws.
    context.canvas().save()
    try {
        (context.transform as DrawTransformImpl).rotate(pivot, rotation)
        scope.drawPath(path, color, alpha, StrokeStyle(scope.toPx(2.5f)))
    } finally {
        DrawRestore.restore(context, previousSize)
    }
}

fun RenderDialogContainer(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    holder: AnimatorHolder,
    contentAlignment: Computation?,
    content: Function3<Any?, Any?, Any?, Any?>,
    indicator: ComposableLambda,
    composer: Composer?,
    changed: Int,
) {
    val contentFlags: Int = 54
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-532332839)
    val baseDirty = (if (composerImpl.changed(enabled)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(onClick)) 32 else 16)
    // The modifier is checked only when the caller left bits 0x180 empty; 0x6000 is always ORed
    // in.
    val dirty = (if ((changed and 0x180) == 0) {
        baseDirty or (if (composerImpl.changed(modifier)) 256 else 128)
    } else {
        baseDirty
    }) or (if (composerImpl.changed(holder)) 2048 else 1024) or 0x6000

    val resolvedAlignment: Computation?
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        composerImpl.startDefaults()
        // When bit 0 of changed is set and defaults are still valid, the passed contentAlignment
        // is kept. Otherwise it is replaced by UiDefaults.topStart, whatever was passed.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            resolvedAlignment = contentAlignment
        } else {
            resolvedAlignment = UiDefaults.topStart
        }
        composerImpl.endDefaults()
        val inset = DialogMetrics.inset
        val surfaceModifier = modifier.then(ContentSurface(enabled, onClick, holder, inset))
        val measurePolicy = BoxLayouts.policyFor(resolvedAlignment, false)
        val keyHash = KeyHashes.currentKeyHash(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(surfaceModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.constructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, UiDefaults.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, UiDefaults.setResolvedLocals)
        val setKeyHash = UiDefaults.setCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered value.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeyUpdates.apply(keyHash, composerImpl, keyHash, setKeyHash)
        }
        NodeUpdater.set(composerImpl, materialized, UiDefaults.setModifier)
        val boxScope = BoxScopeImpl.instance
        indicator.invoke(boxScope, composerImpl, contentFlags)
        content.invoke(boxScope, composerImpl, contentFlags)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        resolvedAlignment = contentAlignment
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures resolvedAlignment, not the raw argument, so a restarted pass starts from the
        // resolved value.
        scope.updateScope(DialogRestartLambda(
            enabled,
            onClick,
            modifier,
            holder,
            resolvedAlignment,
            content,
            indicator,
            changed,
        ))
    }
}

/**
 * Keeps the text before the first separator (":", "-", "|" or "<"),
 * capped at 50 characters.
 */
fun shortenLabel(label: String): String {
    // Only the first separator found, in the order ":", "-", "|", "<", is used, not the earliest
    // in the text, and the result is not trimmed again. Example: "Wallet - Main: X" becomes
    // "Wallet - Main", and "Name : x" becomes "Name ". The cap keeps the first 50 characters.
    var result = label.trim()
    if (result.contains(":", false)) {
        result = result.substringBefore(":")
    } else if (result.contains("-", false)) {
        result = result.substringBefore("-")
    } else if (result.contains("|", false)) {
        result = result.substringBefore("|")
    } else if (result.contains("<", false)) {
        result = result.substringBefore("<")
    }
    return if (result.length > 50) result.substring(0, 50) else result
}

fun rememberToggleState(composer: Composer?): SavedToggleState {
    val inputs = arrayOf<Any?>()
    val composerImpl = composer as Composer
    var initializer = composerImpl.rememberedValue()
    if (initializer === Composer.Empty) {
        // The initializer lambda is remembered so the same instance reaches rememberSaveable on
        // every pass; with no inputs, the state is restored only through SavedToggleState.saver.
        initializer = StateInitLambda(27.toByte())
        composerImpl.updateRememberedValue(initializer)
    }
    val factory = initializer as Function0<*>
    return SaveableRemember.rememberSaveable(inputs, SavedToggleState.saver, factory, composerImpl, 384) as SavedToggleState
}

/**
 * Checks that [contract] is a TriggerSmartContract carrying the expected
 * addresses, data and call value; throws [ContractMismatchException] otherwise.
 */
fun verifyTriggerContract(
    contract: ContractPayload,
    ownerAddress: String,
    contractAddress: String,
    data: String,
    callValue: Long,
) {
    // Any payload other than TriggerContract fails with its type name reported as the actual
    // value.
    val trigger = contract as? TriggerContract
        ?: throw ContractMismatchException("contract_type", "TriggerSmartContract", contract.getTypeName())
    // Addresses are converted to hex before the case-insensitive comparison.
    checkStringField("owner_address", AddressEncoding.toHex(ownerAddress), trigger.ownerAddress)
    checkStringField("contract_address", AddressEncoding.toHex(contractAddress), trigger.contractAddress)
    checkStringField("data", data, trigger.data)
    checkLongField(callValue, trigger.callValue, "call_value")
    checkLongField(0L, trigger.callTokenValue, "call_token_value")
    checkLongField(0L, trigger.tokenId, "token_id")
}

/**
 * Argument order differs from checkStringField: expected and actual come first and the field name
 * last.
 */
fun checkLongField(expected: Long, actual: Long, field: String) {
    if (expected != actual) {
        throw ContractMismatchException(field, expected.toString(), actual.toString())
    }
}

/**
 * Compares ignoring case; a null actual never matches, so it throws with null as the actual value.
 */
fun checkStringField(field: String, expected: String, actual: String?) {
    if (!expected.equals(actual, ignoreCase = true)) {
        throw ContractMismatchException(field, expected, actual)
    }
}
