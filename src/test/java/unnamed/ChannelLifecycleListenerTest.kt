/*
 * Drives a hand-made LifecycleOwner to RESUMED and back to CREATED while a
 * ChannelLifecycleListener sends into a callbackFlow's channel, then collects the first two
 * values. Getting only true and then false shows that start and stop are the only events turned
 * into values. When take(2) ends collection, awaitClose removes the observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric keeps the lifecycle's Android classes inside the sandbox, away from the other tests' JVM.
@RunWith(RobolectricTestRunner::class)
class ChannelLifecycleListenerTest {
    @Test
    fun startAndStopOfTheOwnerAreSentAsTrueAndFalse() = runBlocking {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, so the state can change on the runBlocking
            // thread.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The timeout turns a missing event into a failure instead of a hang, since take(2) would
        // otherwise wait for a second value indefinitely.
        val states = withTimeout(5_000) {
            callbackFlow<Boolean> {
                val listener = ChannelLifecycleListener(this)
                owner.registry.addObserver(listener)
                // Moving straight to RESUMED dispatches the create, start and resume events in
                // order; only the start produces a value, true.
                owner.registry.currentState = Lifecycle.State.RESUMED
                // Dropping back to CREATED dispatches pause and then stop; the stop produces
                // false.
                owner.registry.currentState = Lifecycle.State.CREATED
                awaitClose { owner.registry.removeObserver(listener) }
            }.take(2).toList()
        }
        assertEquals(listOf(true, false), states)
    }
}
