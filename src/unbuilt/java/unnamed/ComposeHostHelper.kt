/*
 * Binds a Compose composition to a DialogBase host view. The first call in the process also starts
 * a coroutine on the main context and registers a listener on x0j. Each call reuses or creates the
 * compose view, gets its CompositionHolder from a view tag or creates and caches one, then sets
 * the content.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

import androidx.compose.runtime.internal.ComposableLambda
object ComposeHostHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(-2, -2)

    fun bindComposition(host: DialogBase, context: ComposeViewContext, content: ComposableLambda): CompositionHolder {
        // compareAndSet lets only the one call that flips the flag from false to true run this
        // setup, even across threads.
        if (FeatureFlags4.firstFlag.compareAndSet(false, true)) {
            val channel = Channel<Unit>(1)
            val scope = CoroutineScope(UiDispatcherHolder.mainContext.value as CoroutineContext)
            scope.launch(block = MultiActionCoroutine(channel, null, 22.toByte()))
            
            val listener = SwitchedFunction1(channel, 28.toByte())
            // The listener is appended while holding x0j.c, so concurrent updates to x0j.i are not
            // lost.
            synchronized(x0j.c) {
                x0j.i = x0j.i + listener
            }
            x0j.c()
        }

        // The first child is reused only if it has type su. If it does not, a new view is added
        // beside the existing children.
        val existingComposeView = if (host.childCount > 0) {
            (host.getChildAt(0) as? su)?.also { it.composeViewContext = context }
        } else {
            host.removeAllViews()
            null
        }

        val composeView = existingComposeView ?: run {
            val newView = su(host.context, context)
            host.addView(newView.view, WRAP_CONTENT_PARAMS)
            newView
        }

        composeView.composeViewContext = context

        val widgetContext = host.composeViewContext
        // When the host already carries a context, this context's usage count is raised and the
        // view records that it did so.
        if (widgetContext != null) {
            context.incrementUsage()
            composeView.composeViewContextIncrementedDuringInit = true
        }

        // The holder is cached under tag 2131362987, so binding the same view again reuses one
        // composition and only replaces its content.
        val holder = (composeView.getTag(2131362987) as? CompositionHolder) ?: run {
            val hostWrapper = ComposeRootWrapper(composeView.root)
            val effectContext = context.compositionContext()
            val childHost = ChildHost(effectContext, hostWrapper)
            CompositionHolder(composeView, childHost).also {
                composeView.setTag(2131362987, it)
            }
        }

        holder.setContent(content)

        val callbackContext = context.compositionContext()
        // A new frame-end scheduler is installed on each call, built from a fresh
        // compositionContext.
        composeView.frameEndScheduler = FrameEndCallbackReference(callbackContext)

        return holder
    }
}
