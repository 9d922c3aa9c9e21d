/*
 * Shows a popup tooltip whose arrow points at an anchor view, with at most one balloon tracked as
 * showing at a time. The companion holds state shared by every instance. `current` is the balloon
 * on screen, `pendingBalloons` queues balloons whose anchor is not yet ready, and `anchorBalloons`
 * maps anchors to cleanup handles. scheduleShow and show first check that the anchor is still
 * alive, attached and ready, and they queue or dismiss the balloon otherwise. If all checks pass,
 * show inflates, positions and displays the popup. dismissWith animates the popup out,
 * dismissImmediately skips the animation, and both reach onDismissed, which runs once and reposts
 * `dismissRunnable` while balloons are still pending.
 */
package unnamed
import kotlin.collections.ArrayDeque

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import androidx.core.math.MathUtils

import com.peldevex.tonkeeper.R
class BalloonTooltip(
    view: View,
    val title: String,
    val text: String,
    val arrowPosition: ArrowPosition,
    val arrowAlignment: TextStyle2,
    val arrowOffset: Int,
    val onActionClick: () -> Unit,
    val onDismiss: ((DismissReason) -> Unit)?
) {
    /**
     * The anchor is held weakly so the tooltip does not keep the view alive; once it is collected,
     * anchorView returns null and show or scheduleShow dismisses instead.
     */
    val anchorRef = WeakReference(view)
    var popupWindow: PopupWindow? = null
    var globalLayoutListener: LayoutListener? = null
    /**
     * Kept separately so the layout listener is removed from the same anchor it was added to.
     */
    var anchorRefForListener: WeakReference<View>? = null
    /**
     * isDismissing blocks any later show or dismiss call, and isDismissed makes onDismissed run
     * only once.
     */
    var isDismissing = false
    var isDismissed = false
    /**
     * Passed to onDismiss. dismissImmediately never sets it, so such dismissals report Other
     * unless dismissWith set it earlier.
     */
    var dismissReason = DismissReason.Other
    val hideRunnable = HideRunnable(this, 0)

    val anchorView: View? get() = anchorRef.get()

    fun dismissWith(reason: DismissReason) {
        // Off the main thread, it reports through Logger3.throwIllegalState and returns without
        // touching any state.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger3.throwIllegalState("BalloonTooltip must be called from the main thread")
            return
        }
        // A second call while dismissing is ignored, so the first reason is the one reported.
        if (isDismissing) return
        dismissReason = reason
        isDismissing = true
        // Stops tracking layout, drops the pending hide callback and cancels any running entrance
        // animation before the exit starts.
        removeGlobalLayoutListener()
        mainHandler.removeCallbacks(hideRunnable)
        popupWindow?.contentView?.animate()?.cancel()
        // If there's an active popup, animate it out before dismissing
        val content = popupWindow?.takeIf { it.isShowing }?.contentView
        if (content != null) {
            val dismissAction = DispatchAction2(this, 28)
            // Cancel any ongoing animations to prevent conflicts
            content.animate().cancel()
            // Pivot on the arrow so the balloon shrinks toward it
            centerPivot(content)
            // Reverses the entrance: show starts the content at alpha 0 and scale 0.3. Here it
            // returns to those values over 200 ms and then runs the wrapped dismiss action.
            content.animate()
                .alpha(0f)
                .scaleX(0.3f)
                .scaleY(0.3f)
                .setDuration(200)
                .setInterpolator(accelerateInterpolator)
                .withEndAction(SwitchRunnable(dismissAction, 8))
                .start()
        } else if (!isDismissed) {
            // Nothing to animate, dismiss right away
            val pw = popupWindow
            // With no popup on screen, the bookkeeping runs directly; otherwise the popup is
            // dismissed, which fires the listener installed in show.
            if (pw == null || !pw.isShowing) {
                onDismissed()
            } else {
                pw.dismiss()
            }
        }
    }

    /**
     * Skips the animation, the thread check and any change to dismissReason.
     */
    fun dismissImmediately() {
        if (isDismissing) return
        isDismissing = true
        mainHandler.removeCallbacks(hideRunnable)
        removeGlobalLayoutListener()
        val pw = popupWindow
        if (pw == null || !pw.isShowing) {
            onDismissed()
        } else {
            pw.dismiss()
        }
    }

    fun scheduleShow() {
        if (isDismissing) return
        val anchor = anchorView
        if (anchor == null) {
            dismissImmediately()
            return
        }
        // A detached anchor ends this balloon without calling onDismissed, so onDismiss is not
        // invoked. It frees the current slot and, if others wait, reposts dismissRunnable 200 ms
        // later.
        if (!anchor.isAttachedToWindow) {
            isDismissing = true
            current = null
            // Removing the callback before posting keeps at most one delayed dismissRunnable
            // queued.
            mainHandler.removeCallbacks(dismissRunnable)
            if (!pendingBalloons.isEmpty()) {
                mainHandler.postDelayed(dismissRunnable, 200)
            }
            return
        }
        // Until the anchor is ready, the balloon goes to the front of the queue once, with no
        // duplicates, and Scheduler.awaitReady is asked to watch the anchor.
        if (!Scheduler.isReady(anchor)) {
            if (!pendingBalloons.contains(this)) {
                pendingBalloons.addFirst(this)
            }
            current = null
            Scheduler.awaitReady(anchor)
            return
        }
        show()
    }

    /**
     * Runs once per balloon. The showing balloon hands over to the queue; a balloon that never
     * showed leaves the queue instead.
     */
    fun onDismissed() {
        if (isDismissed) return
        isDismissed = true
        popupWindow = null
        onDismiss?.invoke(dismissReason)
        if (current === this) {
            current = null
            mainHandler.removeCallbacks(dismissRunnable)
            if (!pendingBalloons.isEmpty()) {
                mainHandler.postDelayed(dismissRunnable, 200)
            }
        } else {
            pendingBalloons.remove(this)
            val anchor = anchorView
            if (anchor != null) {
                // Keep the anchor's cleanup while another balloon still waits on it
                if (!pendingBalloons.isEmpty() && pendingBalloons.any { it.anchorView === anchor }) {
                    return
                }
                val cleanup = anchorBalloons.remove(anchor)
                cleanup?.release()
            }
        }
    }

    companion object {
        /**
         * A plain deque shared by all instances, with no locking, so it is only safe to touch from
         * the main thread.
         */
        val pendingBalloons = ArrayDeque<BalloonTooltip>()
        var current: BalloonTooltip? = null
        val mainHandler = Handler(Looper.getMainLooper())
        val dismissRunnable = MultiTaskRunnable(2)
        val decelerateInterpolator = DecelerateInterpolator()
        val accelerateInterpolator = AccelerateInterpolator()
        /**
         * Weak keys let an entry disappear once its anchor view is collected.
         */
        val anchorBalloons = WeakHashMap<View, AnchorCleanup>()
        /**
         * Puts the pivot at the arrow's centre in content coordinates; an arrow at left 40 with
         * width 20 gives pivotX 50, so scaling shrinks the bubble toward the arrow.
         */
        fun centerPivot(view: View) {
            val cw = view.findViewById<ImageView>(R.id.context_balloon_arrow_iv)
            view.pivotX = cw.left + cw.width / 2f
            view.pivotY = cw.top + cw.height / 2f
        }
    }

    fun show() {
        if (isDismissing) return
        val anchor = anchorView
        if (anchor == null) {
            dismissImmediately()
            return
        }
        if (!anchor.isAttachedToWindow) {
            scheduleShow()
            return
        }
        if (!Scheduler.isReady(anchor)) {
            scheduleShow()
            return
        }
        // Claims the current slot before building the popup, then releases any earlier cleanup
        // held for this anchor.
        current = this
        val existingAuc = anchorBalloons.remove(anchor)
        existingAuc?.release()
        val context = anchor.context
        // The layout is chosen by arrow position; each layout must contain the title, text,
        // clickable root and arrow ids looked up below.
        val layoutRes = when (arrowPosition) {
            ArrowPosition.UP -> R.layout.context_balloon_tooltip_up
            ArrowPosition.DOWN -> R.layout.context_balloon_tooltip_down
        }
        val content =
            LayoutInflater.from(context).inflate(layoutRes, null as ViewGroup?)
        val titleTv = content.findViewById<TextView>(R.id.context_balloon_tooltip_title_tv)
        titleTv.text = title
        // An empty title is hidden rather than left as a blank row.
        titleTv.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        val textTv = content.findViewById<TextView>(R.id.context_balloon_tooltip_text_tv)
        textTv.text = text
        val actionView = content.findViewById<View>(R.id.context_balloon_tooltip_clickable_root)
        val arrowIv = content.findViewById<ImageView>(R.id.context_balloon_arrow_iv)
        // DARK only tints the arrow. LIGHT also restyles the bubble background, corners, text
        // width, appearance and colour.
        when (arrowAlignment) {
            TextStyle2.DARK -> arrowIv.setColorFilter(
                WalletScreens.resolveThemeAttr(
                    R.attr.background, context
                )
            )

            TextStyle2.LIGHT -> {
                actionView.setBackgroundResource(R.drawable.context_balloon_last_background)
                ContextUtil.setRoundedCorners(actionView, ContentHelpers.dpToPxInt(16))
                arrowIv.setColorFilter(
                    WalletScreens.resolveThemeAttr(
                        R.attr.nymTypographyColorPrimaryInverse, context
                    )
                )
                textTv.maxWidth = ContentHelpers.dpToPxInt(168)
                textTv.setTextAppearance(R.style.NymTypography_Body02Jakarta)
                textTv.setTextColor(
                    WalletScreens.resolveThemeAttr(
                        R.attr.nymTypographyColorPrimary, context
                    )
                )
            }
        }
        ViewPressHelper.setClickEffectWithDefaults(content, FunctionAdapter2(onActionClick, 1), 3)
        val pw = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent background, outside touch and no focus let taps outside reach the popup
        // without it taking keyboard focus from the screen.
        pw.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pw.isOutsideTouchable = true
        pw.isFocusable = false
        pw.setOnDismissListener(PopupDismissListener(this))
        // Measuring with UNSPECIFIED gives the content's natural size, which is needed before
        // positioning because the popup is not laid out yet.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val contentWidth = content.measuredWidth
        val contentHeight = content.measuredHeight
        val screenWidth = anchor.context.resources.displayMetrics.widthPixels
        val screenPadding = ContentHelpers.dpToPxInt(16)
        val actionTargetMarginPx = ContentHelpers.dpToPxInt(8)
        val anchorPos = IntArray(2)
        anchor.getLocationOnScreen(anchorPos)
        val anchorCenterX = anchorPos[0] + anchor.width / 2
        val anchorTop = anchorPos[1]
        val anchorBottom = anchorTop + anchor.height
        // Example with a 1080 px screen, 48 px padding, 24 px margin, 600 px content and the
        // anchor centre at 1000: defaultX is 700, maxX is 432, and finalX clamps to 432.
        val defaultX = anchorCenterX - contentWidth / 2
        val maxX = screenWidth - screenPadding - contentWidth
        // When the content is wider than the screen minus padding, maxX falls below padding. This
        // keeps the clamp range valid and pins finalX to the padding.
        val safeMax = if (maxX < screenPadding) screenPadding else maxX
        val finalX = MathUtils.clamp(defaultX, screenPadding, safeMax)
        // In the same example, maxTip is 600-48-48=504. The arrow margin clamp(1000-432-24=544,
        // 48, 504) is 504, so the arrow stays inside the bubble even though the anchor is farther
        // right.
        val maxTip = (contentWidth - screenPadding - actionTargetMarginPx * 2).let {
            if (it < screenPadding) screenPadding else it
        }
        val marginInContentTarget =
            MathUtils.clamp(
                (anchorCenterX - finalX - actionTargetMarginPx),
                screenPadding,
                maxTip
            )
        // DOWN places the popup below the anchor and UP places it above, each separated by
        // arrowOffset.
        val finalY = when (arrowPosition) {
            ArrowPosition.DOWN -> anchorBottom + arrowOffset
            ArrowPosition.UP -> anchorTop - contentHeight - arrowOffset
        }
        val arrowLp = content.findViewById<View>(R.id.context_balloon_arrow_iv)
            .layoutParams as ViewGroup.MarginLayoutParams?
        if (arrowLp == null) {
            ErrorLogger.throwNullPointer("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
            return
        }
        arrowLp.marginStart = marginInContentTarget
        content.findViewById<View>(R.id.context_balloon_arrow_iv).layoutParams = arrowLp
        pw.showAtLocation(anchor, Gravity.NO_GRAVITY, finalX, finalY)
        // popupWindow is assigned only after showAtLocation, so dismiss paths see null until the
        // popup is really on screen.
        popupWindow = pw
        // Sets the same start state the exit animation returns to; the entrance runs from a
        // runnable posted to the content.
        content.alpha = 0f
        content.scaleX = 0.3f
        content.scaleY = 0.3f
        content.animate().cancel()
        content.post(DispatchRunnable6(this, content, 6))
        // The layout listener is registered only after the popup is shown, and the anchor
        // reference it needs for removal is saved alongside it.
        val weakAnchor = WeakReference(anchor)
        anchorRefForListener = weakAnchor
        globalLayoutListener = LayoutListener(this, 0)
        anchor.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Clears both fields first so repeated calls do nothing. It only removes the listener while
     * the observer is alive, because a dead ViewTreeObserver throws on removal.
     */
    fun removeGlobalLayoutListener() {
        val listener = globalLayoutListener ?: return
        globalLayoutListener = null
        val anchor = anchorRefForListener?.get()
        anchorRefForListener = null
        anchor?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
    }
}
