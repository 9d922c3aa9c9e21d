/*
 * Unrelated helpers that share no state: a composable that emits one top-start box node whose
 * padding holder is keyed on the union of two insets, a big-endian Int writer for a digest, size
 * math that scales or clamps a source against a destination and optional fixed limits, and rules
 * for picking a preferred payment method. In the sizing code, resolveDimension turns an unbounded
 * side into an Int.MIN_VALUE or Int.MAX_VALUE sentinel, and clampSize leaves those sentinels
 * uncapped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
@JvmField
val LOCK: Any = Any()

@JvmField
var ready = false

@JvmField
var counter = 0

/**
 * Remembered values are read in slot order, so the holder must stay remembered before the
 * callback, and neither block may be reordered or made conditional. Content and overlay render
 * inside the node with the same holder the layout callback captures.
 */
fun RenderLayoutContainer(
    modifier: Modifier,
    content: ComposableLambda,
    overlay: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
  val insetsHolders = WindowInsets.Companion
  val primary = LayoutPadding.getLayoutPadding(composer).primary
  val secondary = LayoutPadding.getLayoutPadding(composer).secondary
  val measure = primary.union(secondary)
  val measureChanged = composer.changed(measure)
  var holderValue = composer.rememberedValue()
  val empty = Composer.Empty
  // Rebuilt on first composition, while the slot still holds Composer.Empty, or whenever the
  // unioned insets differ from the last pass.
  if (measureChanged || holderValue === empty) {
    holderValue = PaddingHolder(measure)
    composer.updateRememberedValue(holderValue)
  }
  val holder = holderValue as PaddingHolder
  // Non-short-circuit so both changed() checks are recorded.
  val invalid = composer.changed(holder) or composer.changed(measure)
  var callbackValue = composer.rememberedValue()
  if (invalid || callbackValue === empty) {
    callbackValue = LayoutLambda(holder, measure, 18.toByte())
    composer.updateRememberedValue(callbackValue)
  }
  val callback = callbackValue as Function1<Any?, Unit>
  val layoutModifier = modifier.then(LayoutCallbackElement(callback))
  val measurePolicy = BoxLayouts.policyFor(UiDefaults.topStart, false)
  val keyHash = composer.compoundKeyHash.hashCode()
  val localMap = composer.currentCompositionLocalMap
  val materialized = composer.materialize(layoutModifier)
  composer.startReusableNode()
  if (composer.inserting) {
    composer.createNode(NodeFactories.constructor)
  } else {
    composer.useNode()
  }
  NodeUpdater.set(composer, measurePolicy, UiDefaults.setMeasurePolicy)
  NodeUpdater.set(composer, localMap, UiDefaults.setResolvedLocals)
  NodeUpdater.set(composer, keyHash, UiDefaults.setCompositeKeyHash)
  NodeUpdater.reconcile(composer)
  NodeUpdater.set(composer, materialized, UiDefaults.setModifier)
  LayoutContent.render(content, overlay, holder, composer, 54)
  composer.endNode()
}

/**
 * Sends the most significant byte first; toByte keeps the low 8 bits of each shift. Example:
 * 0x0A0B0C0D is fed as 0x0A, 0x0B, 0x0C, 0x0D.
 */
fun writeIntBigEndian(
    i: Int,
    digest: Digest2,
): Unit =
    digest.run {
        update((i ushr 24).toByte())
        update((i ushr 16).toByte())
        update((i ushr 8).toByte())
        update(i.toByte())
    }

/**
 * Scale factor that fits a source of the given size into the destination
 * under [mode], capped by any fixed dimension in [limit].
 */
fun computeScale(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    mode: ScaleMode2,
    limit: Size2,
): Double {
  // Example: a 200x100 source into 100x100 gives scaleX 0.5 and scaleY 1.0; ordinal 0 picks 1.0
  // and ordinal 1 picks 0.5. A fixed limit width of 150 then caps 1.0 at 150/200 = 0.75. A zero
  // source side gives Infinity or NaN, not an exception.
  val width = srcWidth.toDouble()
  val scaleX = dstWidth / width
  val height = srcHeight.toDouble()
  val scaleY = dstHeight / height
  var scale =
      when (mode.ordinal) {
        0 -> max(scaleX, scaleY)
        1 -> min(scaleX, scaleY)
        else -> {
          ComposeErrors.noBranch()
          return 0.0
        }
      }
  val maxWidth = limit.width
  if (maxWidth is SizeValue) {
    val cap = maxWidth.value / width
    if (scale > cap) {
      scale = cap
    }
  }
  val maxHeight = limit.height
  if (maxHeight is SizeValue) {
    val cap = maxHeight.value / height
    if (scale > cap) {
      return cap
    }
  }
  return scale
}

/**
 * A fixed size passes through; an unbounded side becomes Int.MIN_VALUE for ordinal 0 and
 * Int.MAX_VALUE for ordinal 1.
 */
fun resolveDimension(
    ah: SizeValueBase,
    mode: ScaleMode2,
): Int {
  if (ah is SizeValue) {
    return ah.value
  }
  return when (mode.ordinal) {
    0 -> Int.MIN_VALUE
    1 -> Int.MAX_VALUE
    else -> {
      ComposeErrors.noBranch()
      0
    }
  }
}

/**
 * Resolves the target size (unless [requested] is the original size) and
 * caps each bounded dimension by [limit], packed into one Long.
 */
fun clampSize(
    width: Int,
    height: Int,
    requested: Size2,
    mode: ScaleMode2,
    limit: Size2,
): Long {
  var resolvedWidth = width
  var resolvedHeight = height
  if (requested != Size2.ORIGINAL) {
    resolvedWidth = resolveDimension(requested.width, mode)
    resolvedHeight = resolveDimension(requested.height, mode)
  }
  val maxWidth = limit.width
  val maxHeight = limit.height
  // Sentinels stay unbounded. Example: a resolved width of 800 with a fixed limit of 500 becomes
  // 500, while 300 is left as is.
  if (maxWidth is SizeValue && resolvedWidth != Int.MIN_VALUE && resolvedWidth != Int.MAX_VALUE) {
    val cap = maxWidth.value
    if (resolvedWidth > cap) {
      resolvedWidth = cap
    }
  }
  if (maxHeight is SizeValue && resolvedHeight != Int.MIN_VALUE && resolvedHeight != Int.MAX_VALUE) {
    val cap = maxHeight.value
    if (resolvedHeight > cap) {
      resolvedHeight = cap
    }
  }
  return ComposeUtils8.packLongs(resolvedWidth, resolvedHeight)
}

/**
 * Priority: the method whose id equals plain, unless it is a plain card or has an inactive card;
 * else the first method without a card; else the first method with an active card. An empty list
 * yields null.
 */
fun findBestCard(
    plain: String,
    methods: List<RampPaymentMethod>,
): RampPaymentMethod? {
  methods
      .firstOrNull { it.id == plain && !it.isPlainCard() && (it.card?.active ?: true) }
      ?.let {
        return it
      }

  val firstPt = methods.firstOrNull { it.card == null }
  if (firstPt == null) return methods.firstOrNull { it.card?.active ?: true }

  // Example: [P2P without card, inactive card, active card] returns the third; with no active card
  // the P2P method is kept.
  if (firstPt.isP2p()) {
    // A P2P method yields to one with an active card.
    val card = methods.firstOrNull { it.card?.active == true }
    return card ?: firstPt
  }

  return firstPt
}

fun cardKey(plain: String): String {
  val prefix = "card:"
  return prefix + plain
}
