/*
 * One lifecycle observer class carries two unrelated behaviours, and the kind byte chosen by the
 * constructor decides which one runs. With kind 0 it delivers a fragment result: a result stored
 * under the key is handed to the listener on start, and the observer unregisters itself on
 * destroy. With kind 1 it drives a coroutine state holder. Create launches loading, start opens
 * the frame clock latch and unpauses the holder, stop pauses it, and destroy cancels it. The
 * untyped fields are cast back to the types that the matching constructor put into them.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The five fields are untyped slots whose meaning depends on kind, so a mismatched kind and slot
 * content fails with a ClassCastException in onEvent.
 */
class LifecycleCallbackObserver private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val scopeOrKey: Any?,
    private val resource: Any?,
    private val target: Any?,
) : EventCallback {

    /**
     * Kind 1: owner is the loader, scopeOrKey the scope, resource the optional frame clock and
     * target the state holder.
     */
    constructor(
        scope: CoroutineScope,
        resource: PausableFrameClock?,
        target: CoroutineStateHolder,
        owner: StateHolder3<*, *>
    ) : this(1.toByte(), owner, scope, resource, target)

    /**
     * Kind 0: owner is the FragmentManager, scopeOrKey the result key, resource the listener and
     * target the observed lifecycle.
     */
    constructor(
        fragmentManager: FragmentManager,
        key: String,
        resultListener: ResultListener,
        lifecycle: Lifecycle2
    ) : this(0.toByte(), fragmentManager, key, resultListener, lifecycle)

    @Suppress("UNCHECKED_CAST")
    override fun onEvent(owner: LifecycleOwner, event: LifecycleEvent) {
        when (kind) {
            0.toByte() -> {
                val fragmentManager = this.owner as FragmentManager
                val results = fragmentManager.mResults
                val key = scopeOrKey as String

                // A result stored before start is delivered once and then removed, so a later
                // ON_START does not deliver it again.
                if (event === LifecycleEvent.ON_START) {
                    val pendingResult = results[key]
                    if (pendingResult != null) {
                        (resource as ResultListener).onResult(key, pendingResult)
                        results.remove(key)
                    }
                }

                // Detaching from the lifecycle and dropping the listener entry for the key means
                // no result reaches this listener afterwards.
                if (event === LifecycleEvent.ON_DESTROY) {
                    (target as Lifecycle2).removeObserver(this)
                    fragmentManager.mResultListeners.remove(key)
                }
            }
            else -> when (event) {
                LifecycleEvent.ON_CREATE -> {
                    val scope = scopeOrKey as CoroutineScope
                    val loader = this.owner as StateHolder3<Any?, Any?>
                    val configHolder = target as CoroutineStateHolder

                    // UNDISPATCHED runs the load on the current thread up to its first suspension,
                    // so loading starts inside the ON_CREATE callback itself.
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        DataLoader.load(loader, configHolder, owner, this@LifecycleCallbackObserver)
                    }
                }
                LifecycleEvent.ON_PAUSE,
                LifecycleEvent.ON_RESUME,
                LifecycleEvent.ON_ANY -> {
                    // Ignored.
                }
                LifecycleEvent.ON_START -> {
                    val frameClock = resource as PausableFrameClock?
                    if (frameClock != null) {
                        val savedStateRegistryController = frameClock.latch
                        synchronized(savedStateRegistryController.lock) {
                            // When the latch is closed, the awaiter list is swapped with the spare
                            // list before waiters are resumed. The resumed list is then cleared
                            // and kept as the next spare.
                            if (!savedStateRegistryController.isOpen) {
                                val queue = savedStateRegistryController.awaiters as ArrayList<Continuation<Unit>>
                                savedStateRegistryController.awaiters = savedStateRegistryController.spareList as ArrayList<Continuation<Unit>>
                                savedStateRegistryController.spareList = queue
                                savedStateRegistryController.isOpen = true
                                for (i in queue.indices) {
                                    queue[i].resume(Unit)
                                }
                                queue.clear()
                            }
                        }
                    }
                    val h = target as CoroutineStateHolder
                    val continuation =
                        synchronized(h.stateLock) {
                            // Only a change from paused to running yields a continuation; when the
                            // holder is already running, nothing is resumed.
                            if (h.paused) {
                                h.paused = false
                                h.deriveStateLocked()
                            } else {
                                null
                            }
                        }
                    // The resume happens after the state lock is released, so resumed code never
                    // runs while holding it.
                    continuation?.resume(Unit)
                }
                // Stopping only sets the flag under the lock; the next ON_START clears it and
                // resumes work.
                LifecycleEvent.ON_STOP -> {
                    val h = target as CoroutineStateHolder
                    synchronized(h.stateLock) {
                        h.paused = true
                    }
                }
                LifecycleEvent.ON_DESTROY -> {
                    val h = target as CoroutineStateHolder
                    // Unlike kind 0, this branch cancels the holder but does not remove the
                    // observer from the lifecycle.
                    h.cancel()
                }
            }
        }
    }
}
