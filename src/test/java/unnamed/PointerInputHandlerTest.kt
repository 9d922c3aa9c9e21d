/*
 * Runs PointerInputHandler.AWAIT_POINTER_HANDLER on hand-made pointer scopes that replay two
 * events and then cancel. The scopes record the pass of each await.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The touch-swallowing pointer input: every change of every event is consumed in the Initial pass until cancelled. */
@RunWith(RobolectricTestRunner::class)
class PointerInputHandlerTest {
    /**
     * A pressed pointer at the origin that is not yet consumed.
     */
    private fun change(id: Long) = PointerInputChange(PointerId(id), 0L, Offset.Zero, true, 0L, Offset.Zero, false, false)

    @Test
    fun theAwaitHandlerConsumesEveryChangeInTheInitialPass() {
        val changes = listOf(change(1), change(2), change(3))
        // The first event carries changes 1 and 2, and the second carries change 3.
        val events = ArrayDeque(listOf(PointerEvent(changes.take(2)), PointerEvent(changes.drop(2))))
        val passes = mutableListOf<PointerEventPass>()
        val awaitScope = object : AwaitPointerEventScope {
            override val size = IntSize.Zero
            // currentEvent returns the event still at the head of the queue.
            override val currentEvent get() = events.first()
            // The handler under test must not need the view configuration, so reading it fails the
            // test.
            override val viewConfiguration: ViewConfiguration get() = throw UnsupportedOperationException()
            override val density = 1f
            override val fontScale = 1f
            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
                passes += pass
                // Once both events are handed out, the next await throws, ending the handler's
                // loop as a cancelled gesture would.
                return events.removeFirstOrNull() ?: throw CancellationException("no more touches")
            }
        }
        val scope = object : PointerInputScope {
            override val size = IntSize.Zero
            override val viewConfiguration: ViewConfiguration get() = throw UnsupportedOperationException()
            override val density = 1f
            override val fontScale = 1f
            // As in Compose, the restricted block runs in an empty context; the fake events never suspend.
            override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
                // startCoroutine runs the block at once. Because no fake await suspends, outcome
                // is set before the function returns; a block that suspended would leave it null.
                var outcome: Result<R>? = null
                block.startCoroutine(awaitScope, Continuation(EmptyCoroutineContext) { outcome = it })
                return outcome!!.getOrThrow()
            }
        }
        val stop = runBlocking {
            // The handler is a suspend function on PointerInputScope. null marks a normal return;
            // otherwise the CancellationException is kept to check.
            try { with(PointerInputHandler.AWAIT_POINTER_HANDLER) { scope.invoke() }; null } catch (e: CancellationException) { e }
        }
        assertEquals("no more touches", stop?.message)
        // Consuming marks each shared change object, so the list shows all three consumed.
        assertEquals(listOf(true, true, true), changes.map { it.isConsumed })
        // There are three awaits, one per event plus the one that threw, each in the Initial pass.
        assertEquals(List(3) { PointerEventPass.Initial }, passes)
    }
}
