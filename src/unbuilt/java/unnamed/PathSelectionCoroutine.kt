/*
 * Tracks one pointer through a gesture, reading each event in the Main pass, then the Final pass.
 * It stops when all changes are up, any is consumed or leaves the padded bounds, the event type is
 * 2 (which also sets stopped), or no pressed pointer can take over.
 */
package unnamed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds

import kotlin.jvm.internal.Ref

// Follows the pointer that drives the path selection until the gesture ends.
internal suspend fun CoroutineScope2.selectPath(stopped: BooleanHolder, pathStartPointer: Ref.ObjectRef<Any?>, pointer: Ref.ObjectRef<Any?>) {
    // Setting done only ends the loop at the next check: in that iteration the Final pass is still
    // awaited and the refs still updated.
    var done = 0
    while (done == 0) {
        val event = awaitEvent(PointerPass.Main)
        if (event.changes.all { it.changedToUp() }) done = 1
        if (event.changes.any { it.isConsumed() || it.isOutOfBounds(node.boundsSize, this.touchPadding()) }) done = 1
        if (event.type == 2) {
            stopped.value = true
            done = 1
        }
        val finalEvent = awaitEvent(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) done = 1
        val pointerUp = SuspendedCaller.isPointerUp(event, (pathStartPointer.element as PointerChange).id)
        if (pointerUp) {
            // The tracked pointer is gone: continue with another pressed one.
            val pressed = event.changes.firstOrNull { it.pressed }
            if (pressed == null) { done = 1 } else {
                pathStartPointer.element = pressed
                pointer.element = pressed
            }
        } else { pointer.element = event.changes.firstOrNull { FieldMath.isEqual(it.id, (pathStartPointer.element as PointerChange).id) } }
    }
}
