/*
 * Ties one request's job to a view and an optional lifecycle, keeping a single current request in
 * the view's manager from ViewRequestManagers. start registers the observers and replaces the
 * manager's current request, cancelling the old job and unregistering the old observers.
 * checkAttached does the same replacement when the view is detached from its window, then throws
 * CancellationException.
 */
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class ViewRequestDisposable(
    @JvmField val target: DeferredScope?,
    @JvmField val request: DeferredRequest,
    @JvmField val viewRef: ViewTargetRef, @JvmField val listenerRegistry: Lifecycle2?, @JvmField val job: Job
) : TargetDelegate, AppComponent {

    /**
     * Suspends until the lifecycle has started when one is given; with no lifecycle it returns
     * Unit at once.
     */
    override fun getResult(continuation: SuspendStepContinuation): Any? {
        val lifecycle = this.listenerRegistry
        if (lifecycle != null) {
            return LifecycleWaits.awaitStarted(lifecycle, continuation)
        }
        return Unit
    }

    override fun checkAttached() {
        if (viewRef.view.isAttachedToWindow) {
            return
        }
        val manager = ViewRequestManagers.of(viewRef.view)
        val viewRequestDisposable = manager.currentRequest
        if (viewRequestDisposable != null) {
            viewRequestDisposable.job.cancel()
            viewRequestDisposable.listenerRegistry?.let {
                val l7 = viewRequestDisposable.viewRef
                it.removeObserver(l7)
                it.removeObserver(viewRequestDisposable)
            }
        }
        manager.currentRequest = this  // this request becomes the view's current one
        // The exception ends the calling coroutine. By this point the previous request is already
        // cancelled and unregistered.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposes whatever the view's manager holds, not only this request.
        ViewRequestManagers.of(viewRef.view).dispose()
    }

    override fun start() {
        listenerRegistry?.let {
            it.addObserver(this)
        }
        listenerRegistry?.let {
            it.removeObserver(viewRef)
            it.addObserver(viewRef)
        }
        val manager = ViewRequestManagers.of(viewRef.view)
        val viewRequestDisposable = manager.currentRequest
        if (viewRequestDisposable != null) {
            viewRequestDisposable.job.cancel()
            viewRequestDisposable.listenerRegistry?.let {
                val l7 = viewRequestDisposable.viewRef
                it.removeObserver(l7)
                it.removeObserver(viewRequestDisposable)
            }
        }
        manager.currentRequest = this
    }

}
