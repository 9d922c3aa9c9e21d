/*
 * Abstract frame that uses an ActiveFrameDrawable as its background and paints a HintDrawable over
 * its content to the right of a fixed start offset. An expanded flag drives a 120 ms animator from
 * 0 to 1, whose updates go to a FrameAnimatorListener, and the active flag is kept in the
 * background drawable.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A frame with an animated expanded state and a hint drawn beside its content.
 */
abstract class ExpandableLabelFrame(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val hintStart: Float = context.resources.getDimension(2131166318)

    val frameBackground = ActiveFrameDrawable(context)

    val hintDrawable = HintDrawable(context)

    val expandAnimator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        duration = 120L
        addUpdateListener(FrameAnimatorListener(this@ExpandableLabelFrame, 0))
    }

    var expanded: Boolean = true
        set(value) {
            // Only a real change runs the animator, forward on expand and reversed on collapse, so
            // the frame starts expanded without animating.
            if (field != value) {
                field = value
                val animator = expandAnimator
                if (value) {
                    animator.start()
                    return
                }
                animator.reverse()
            }
        }

    var active: Boolean
        get() = frameBackground.active
        set(value) {
            val drawable = frameBackground
            if (value != drawable.active) {
                drawable.active = value
                drawable.refreshState()
            }
        }

    abstract val contentView: View

    init {
        background = frameBackground
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Restoring to the saved count in finally keeps the hint's canvas changes from leaking,
        // even if drawing throws.
        val save = canvas.save()
        try {
            hintDrawable.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, an offset of 40 in a 300 by 50 view gives hint bounds of 40, 0, 300, 50.
        hintDrawable.bounds = Rect(hintStart.toInt(), 0, w, h)
    }

    fun setHint(hint: CharSequence) {
        val drawable = hintDrawable
        // An equal hint keeps the cached layout.
        if (drawable.hint != hint) {
            drawable.hint = hint
            // The cached text layout is rebuilt on the next draw.
            drawable.textLayout = null
        }
    }

    fun setHint(resId: Int) {
        setHint(resources.getString(resId))
    }

    companion object {
        @JvmField
        val DEFAULT_SPACING: Float = ScreenUnits.dpToPx(6.0f)
    }
}
