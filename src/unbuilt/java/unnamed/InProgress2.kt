/*
 * Transition state carrying the latest event and a direction, with value equality and hashing over
 * both fields.
 */
package unnamed


import androidx.compose.animation.core.TransitionState
internal class InProgress(
    val latestEvent: TransitionEvent,
    val direction: Int,
) : TransitionState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as InProgress
        return direction == other.direction && latestEvent == other.latestEvent
    }

    override fun hashCode(): Int = direction * 31 + latestEvent.hashCode()

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
}
