/*
 * Holds Compose and Android helpers for wallet screens. WalletSheet and WalletLabel drive the
 * Composer directly: they open a restart group, build a dirty mask from which arguments changed,
 * then either emit content or skip to the group end. Each one then registers a restart object that
 * calls it again with the same arguments. The companion also holds attribute-id arrays for
 * vector-drawable elements, a drawable-to-bitmap converter and a popup-width clamp. Two suspend
 * bridges turn callback-driven sources into coroutines by installing success, failure and cancel
 * handlers before calling `start()`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.unit.IntRect

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.peldevex.blockchain.model.legacy.Wallet.Label
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Density
import androidx.core.math.MathUtils
import androidx.compose.ui.Modifier
import unnamed.ListCellPosition as TextStyleDefaults
abstract class WalletUiHelpers : UiHelperContract {
    companion object {
        /**
         * These arrays list framework attribute ids for the vector root, group, path, clip-path,
         * drawable and animated-target elements.
         */
        @JvmField
        val VECTOR_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
            android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )
        @JvmField
        val GROUP_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
        )
        @JvmField
        val PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType
        )
        @JvmField
        val CLIP_PATH_ATTRS: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType
        )
        @JvmField
        val DRAWABLE_ATTRS: IntArray = intArrayOf(android.R.attr.drawable)
        @JvmField
        val ANIMATED_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.animation)

        @JvmStatic
        fun WalletSheet(
            wallet: MigratableWallet,
            title: String,
            expanded: Boolean,
            style: TextStyleDefaults,
            content: () -> Unit,
            visible: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            // Starts from the argument and becomes true once the body runs; the restart object
            // receives this value.
            var isVisible = visible
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1740343912)
            // Each argument adds its higher bit when changed and its lower bit when not (wallet
            // 4/2, title 32/16, and so on). The constant 0x30000 always sets the bits for the
            // visible slot.
            val dirty = changed or
                (if (composerImpl.changedInstance(wallet)) 4 else 2) or
                (if (composerImpl.changed(title)) 32 else 16) or
                (if (composerImpl.changed(expanded)) 256 else 128) or
                (if (composerImpl.changed(style.ordinal)) 2048 else 1024) or
                (if (composerImpl.changedInstance(content)) 16384 else 8192) or
                0x30000
            // The mask keeps bit 0 and one bit per argument. It equals 74898 only when every
            // argument reports unchanged and bit 0 is clear. For example,
            // 2|16|128|1024|8192|0x30000 gives exactly that value, so the first argument is false.
            if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                // Only style's change bits (`dirty and 0x1c00`) are forwarded to the sheet,
                // together with fixed flags. The content becomes a tracked composable lambda
                // around WalletSheetContent.
                ModalSheet.render(
                    null, null, 0L, style, null, null, null,
                    composableLambda(composerImpl, -837841976, true, WalletSheetContent(wallet, title, content, expanded)),
                    composerImpl,
                    dirty and 0x1c00 or 0xc00000,
                    119
                )
                isVisible = true
            } else {
                composerImpl.skipToGroupEnd()
            }
            // Re-invokes this function when the group is recomposed
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart object captures the caller's original `changed`, not the computed
                // `dirty`.
                scope.updateScope(WalletSheetRestart(wallet, title, expanded, style, content, isVisible, changed))
            }
        }

        @JvmStatic
        fun WalletLabel(entity: WalletEntity, composer: Composer, changed: Int) {
            val label: Label = entity.label
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1661167765)
            // The entity is the only argument, so only bits 4 and 2 describe it.
            val dirty = (if (composerImpl.changedInstance(entity)) 4 else 2) or changed
            // The body is skipped only when the low two bits are exactly 2: entity unchanged and
            // bit 0 clear.
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // Clips a 44dp square to a circle, then fills it with the label's color resource.
                val modifier = Backgrounds.background(
                    Clips.clip(Sizes.size(Modifier, 44.0f), CircleShapes.CIRCLE),
                    ColorResources.colorResource(composerImpl, label.color),
                    RectangleShapes.RECTANGLE
                )
                // The policy, key hash and local map are gathered before the node starts, because
                // the updates below apply them to it.
                val policy = BoxLayouts.rememberPolicy(UiNodeKeys.centerAlignment, false)
                val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(modifier)
                composerImpl.startReusableNode()
                // A new layout node is created while inserting; otherwise the existing node is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.layoutNode)
                } else {
                    composerImpl.useNode()
                }
                // Sets the measure policy, local map and key hash, then commits, and applies the
                // modifier after the commit.
                NodeUpdates.set(composerImpl, policy, UiNodeKeys.setMeasurePolicy)
                NodeUpdates.set(composerImpl, localMap, UiNodeKeys.setLocalMap)
                NodeUpdates.set(composerImpl, hashCode, UiNodeKeys.setCompositeKeyHash)
                NodeUpdates.commit(composerImpl)
                NodeUpdates.set(composerImpl, materialized, UiNodeKeys.setModifier)
                // Draws the label's display name inside the circle before the node closes.
                OverlayLabel.render(null, label.displayName, 0.0f, composerImpl, 0, 5)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ComposableRestarts(entity, changed, 29.toByte()))
            }
        }

        // Functions: bitmapFromDrawable, clampOffset, awaitResult, fetchWallet

        @JvmStatic
        fun bitmapFromDrawable(drawable: Drawable): Bitmap {
            // A BitmapDrawable that already holds a bitmap is returned as is, without copying.
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }
            // An intrinsic size of zero or less, such as -1, becomes 1px, so the bitmap always has
            // a valid size.
            return Bitmap.createBitmap(
                if (drawable.getIntrinsicWidth() > 0) drawable.getIntrinsicWidth() else 1,
                if (drawable.getIntrinsicHeight() > 0) drawable.getIntrinsicHeight() else 1,
                Bitmap.Config.ARGB_8888
            ).also { bitmap ->
                val canvas = Canvas(bitmap)
                // Changes the caller's drawable bounds to the bitmap's full size before drawing.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                drawable.draw(canvas)
            }
        }

        // Width left after a 16dp margin and the part of the anchor's center beyond 25dp,
        // clamped to 120..288dp
        @JvmStatic
        fun clampOffset(anchor: IntRect, availableWidth: Int, density: Density): Int {
            val start = anchor.left
            // At 1px per dp, an anchor at left 10 with width 40 gives 20 + 10 - 25 = 5. With 300
            // available this yields 300 - 16 - 5 = 279, inside 120..288. With 100 available, 79 is
            // raised to 120.
            val overflow = anchor.width / 2 + start - density.roundToPx(25.0f)
            return MathUtils.clamp(
                availableWidth - density.roundToPx(16.0f) - (if (overflow < 0) 0 else overflow),
                density.roundToPx(120.0f),
                density.roundToPx(288.0f)
            )
        }

        @JvmStatic
        suspend fun PollingSource.awaitResult() {
            // The cancellation hook and all three handlers are in place before `start()`, so any
            // outcome the source reports can resume or cancel the continuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation(SourceCancellation(this, 1))
                attach(null)
                onSuccess = SourceSuccessHandler(this, continuation)
                onFailure = SourceFailureHandler(this, continuation)
                onCancel = SourceCancelHandler(continuation)
                start()
            }
        }

        @JvmStatic
        suspend fun Request.fetchWallet(): Any {
            // The value arrives through `onResult`. `result!!` throws NullPointerException if no
            // non-null value was stored before resumption.
            var result: Any? = null
            onResult = { value: Any? -> result = value }
            // Uses `suspendCoroutine`, so unlike `awaitResult` no cancellation hook is registered
            // here.
            suspendCoroutine<Unit> { continuation ->
                attach(null)
                onSuccess = ClientHolder2().apply {
                    this.continuation = continuation
                }
                onFailure = RequestFailureHandler(this, continuation)
                onCancel = RequestCancelHandler(continuation)
                start()
            }
            return result!!
        }
    }
}
