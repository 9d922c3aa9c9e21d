/*
 * A row view with a title and an action label inflated from a layout, padded equally on every side
 * and never measured shorter than minHeight.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import uikit.widget.RowLayout

class TextActionRow(
    context: Context
) : RowLayout(context, null, 0) {
    val padding: Int
    val minHeight: Int
    val titleView: AppCompatTextView
    val actionView: AppCompatTextView

    init {
        this.padding = context.resources.getDimensionPixelSize(2131166318)
        this.minHeight = context.resources.getDimensionPixelSize(2131165354)
        View.inflate(context, 2131558756, this)
        setPadding(padding, padding, padding, padding)
        this.titleView = findViewById(2131362802)
        this.actionView = findViewById(2131361980)
        setBackgroundResource(2131230881)
    }

    fun getBottomOffset(): Float {
        // Negative of the largest of minHeight, measured height and laid-out height: with
        // minHeight 48 and a measured 60 it returns -60.
        return -Math.max(minHeight, Math.max(getMeasuredHeight(), height)).toFloat()
    }

    // Test runs started with the "isMaestro" extra get 3 extra seconds
    fun adjustDuration(j: Long): Long {
        val activity = context as? Activity
        val stringExtra = activity?.intent?.getStringExtra("isMaestro")
        return if (stringExtra == "true") {
            j + 3000L
        } else {
            j
        }
    }

    override fun onMeasure(i: Int, i2: Int) {
        super.onMeasure(i, i2)
        // Keeps the measured width but raises the height to minHeight when the content is shorter.
        setMeasuredDimension(measuredWidth, Math.max(measuredHeight, minHeight))
    }

    fun setButtonOnClickListener(onClickListener: View.OnClickListener) {
        // The listener receives the row itself, not the action view that was tapped.
        ViewUtils.setClickAction(actionView, { onClickListener.onClick(this) }, 3)
    }

    fun setText(str: String) {
        titleView.text = str
    }

    companion object {
        const val DEFAULT_GAP = 0
    }
}
