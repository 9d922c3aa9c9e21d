package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Insets type mask whose bottom inset is applied to the view.
private const val INSETS_TYPE_MASK = 519

class WindowInsetsPaddingListener(
    private val view: View,
    private val footerScrollPadding: Int,
    private val mode: Byte,
) : OnApplyWindowInsetsListener {

    /**
     * This writes to the view given at construction, not the argument. Insets are returned
     * unconsumed, so children still receive them.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navSystemGestureInsets = insets.getInsets(INSETS_TYPE_MASK)

        // Mode 0 adds the inset to the bottom padding; any other mode sets the bottom margin.
        when (mode.toInt()) {
            0 -> {
                // Bottom padding is overwritten, so repeated dispatches do not accumulate.
                this.view.setPadding(
                    this.view.paddingLeft,
                    this.view.paddingTop,
                    this.view.paddingRight,
                    navSystemGestureInsets.bottom + footerScrollPadding
                )
                return insets
            }

            else -> {
                // If the layout params are not MarginLayoutParams, this cast throws.
                val lp = this.view.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = navSystemGestureInsets.bottom + footerScrollPadding
                this.view.layoutParams = lp
                return insets
            }
        }
    }
}
