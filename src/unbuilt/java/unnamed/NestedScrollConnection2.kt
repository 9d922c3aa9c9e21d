/*
 * Drives the range of a shared NestedScrollState from packed Long offsets and velocities.
 * defaultOnSend shifts the target and clamps the current value but reports nothing consumed.
 * defaultTimestamp moves only the current value and reports consumption only when clamping let it
 * change. defaultOnSelect adds a FlingSolver prediction to the base result.
 */
package unnamed


import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset
class NestedScrollConnection2(private val state: NestedScrollState) : SelectClauseDefaults {

    override fun defaultOnSend(value: Long, unit: Int, result: Long): Long {
        val node = state.range

        // When the state cannot scroll, neither value is touched.
        if (!state.canScroll()) {
            return 0L
        }

        // The low 32 bits of the packed offset hold the vertical component
        var newValue = node.targetValue.value
        newValue += Float.fromBits((value and 0xffffffffL).toInt())
        node.targetValue.value = newValue

        newValue = node.currentValue.value
        node.setClamped(newValue + Float.fromBits((value and 0xffffffffL).toInt()))
        return 0L
    }

    override suspend fun defaultOnSelect(value: Long, channel: Long): Velocity {
        val node = state.range

        // A positive vertical velocity at either bound resets the target to zero before the fling.
        if (Velocity(channel).y > 0f && (node.currentValue.value == 0f || node.currentValue.value == node.maxValue)) {
            node.targetValue.value = 0f
        }
        val consumed = super.defaultOnSelect(value, channel)

        val predicted = FlingSolver.animate(node, Velocity(channel).y, state.decay, state.spec)

        return consumed + predicted
    }

    override fun defaultTimestamp(result: Int, offset: Long): Long {
        val node = state.range

        val isScrollAvailable = state.canScroll()
        if (isScrollAvailable) {
            val previousValue = node.currentValue.value
            val newValue = node.currentValue.value + Float.fromBits((offset and 0xffffffffL).toInt())
            node.setClamped(newValue)
            if (previousValue != node.currentValue.value) {
                // Only the vertical part is reported as consumed, since x is zeroed in the packed
                // result.
                return Offset(offset).copy(x = 0f).packedValue
            }
        }
        return 0L
    }
}
