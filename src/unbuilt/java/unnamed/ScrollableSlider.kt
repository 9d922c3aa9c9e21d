/*
 * Publishes scroll configuration for a slider as key and value pairs. The constructor builds the
 * scroll range and, only for reverse scrolling, an extra scroll action; F0 then writes the list
 * index action, a range keyed by orientation, the optional scroll action, an index action and the
 * item counts.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class ScrollableSlider(
    private var onChangeCallback: () -> Unit,
    private var scrollState: LazyValueHolder3,
    private var orientation: Orientation,
    private var reverseScrolling: Boolean
) : d9b(), o4i {

    private val scrollDownAction = ListIndexAction(this, 0)
    private var scrollUpAction: ListIndexAction? = null
    /**
     * Late-initialised, but always assigned by initRange from init, so F0 can read it.
     */
    private lateinit var scrollAxisRange: eth

    init {
        initRange()
    }

    override fun z4i.F0() {
        prepareSemantics(this)
        a(ConfigurationDefaults.ListIndex, scrollDownAction)

        if (orientation == Orientation.Vertical) {
            // Vertical orientation stores the range under the vertical key; any other orientation
            // uses the horizontal key.
            a(ConfigurationDefaults.VerticalScrollRange, scrollAxisRange)
        } else {
            a(ConfigurationDefaults.HorizontalScrollRange, scrollAxisRange)
        }

        scrollUpAction?.let { leftAction ->
            a(
                SemanticsKeys.ScrollAction,
                ActionHolder(null, leftAction)
            )
        }

        val newAction = ActionDispatcher(CursorPositionProvider(this@ScrollableSlider, 2), 5)
        a(SemanticsKeys.IndexAction, ActionHolder(null, newAction))

        val start: Int
        val end: Int

        // The two ends swap with the enabled flag; with a derived value of 5.7, enabled gives
        // MinMaxPair(5, 1) and disabled gives MinMaxPair(1, 5), since toInt truncates.
        if (scrollState.enabled) {
            start = 1
            end = scrollState.derived.value.toInt()
        } else {
            start = scrollState.derived.value.toInt()
            end = 1
        }

        a(ConfigurationDefaults.ItemCounts, MinMaxPair(end, start))
    }

    override fun K0(): Boolean = false

    private fun initRange() {
        val viewportScrollRange = CursorPositionProvider(this, 0)
        val maxScrollRange = CursorPositionProvider(this, 1)
        scrollAxisRange = eth(viewportScrollRange, maxScrollRange)
        // Without reverse scrolling this stays null, so F0 adds no scroll action.
        scrollUpAction = if (reverseScrolling) ListIndexAction(this, 1) else null
    }
}
