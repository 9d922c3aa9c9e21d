/*
 * Runs one suspending gesture step whose kind, fixed by the chosen constructor, picks the
 * behaviour: kind 0 waits up to a timeout for a pointer change and maps it to drag, cancel or up,
 * while kind 1 waits for a down press a minimum time after an earlier one.
 */
package unnamed


import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.jvm.internal.Ref
class PressGestureScope private constructor(
   private val kind: Byte,
   private val timeoutMillis: Long,
   private val target: Any,
) : suspend (CoroutineScope2) -> Any? {

   constructor(timeoutMillis: Long, dragOffset: Ref.LongRef) : this(0, timeoutMillis, dragOffset)

   constructor(down: PointerEvent) : this(1, 0L, down)

   override suspend fun invoke(scope: CoroutineScope2): Any? {
      when (kind.toInt()) {
         0 -> {
            val dragOffset = target as Ref.LongRef
            val change = awaitWithTimeout(scope, timeoutMillis, GestureLambda(dragOffset, 29)) as PointerEvent?
            // A change arrived in time and the drag offset has been set
            return if (change != null && (dragOffset.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
               GestureEvent.Drag
            } else {
               // Without a qualifying change, the newest change decides: a lifted pointer is
               // consumed and reported as up, anything else cancels.
               val last = scope.node.currentEvent.changes.last()
               if (!PointerUtils.isUp(last)) {
                  GestureEvent.Cancel
               } else {
                  last.consume()
                  GestureEvent.Up
               }
            }
         }
         else -> {
            val down = target as PointerEvent
            val downTime = down.uptimeMillis
            scope.viewConfiguration
            // Minimum time between the two presses, in milliseconds
            val minUptime = 40L + downTime
            var change: PointerEvent
            // Downs before minUptime are discarded: with downTime 1000, a down at 1030 is skipped
            // and one at 1045 is returned.
            do {
               change = awaitFirstDown(scope)
            } while (change.uptimeMillis < minUptime)
            return change
         }
      }
   }
}
