/*
 * A CoroutineContext wrapper that forwards lookups and folding to a wrapped context, and takes its
 * equality and hash from that context. Its plus and minusKey build the new context on the wrapped
 * one and wrap the result in SwitchedCoroutineContext. If the old dispatcher is a
 * ResettableDispatcher and the result no longer holds that same instance, its state is set to 0
 * first.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class ForwardingCoroutineContext(
    val delegate: CoroutineContext
) : CoroutineContext by delegate {
    /**
     * The wrapped context is compared against other, so this wrapper can equal a plain context
     * that its delegate equals.
     */
    final override fun equals(other: Any?): Boolean = delegate == other

    final override fun hashCode(): Int = delegate.hashCode()

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val newDelegate = delegate.minusKey(key)
        // The as? casts give null for a missing interceptor or a non-dispatcher one, so dropping
        // the dispatcher entirely still resets a resettable original.
        val originalDispatcher = delegate[ContinuationInterceptor] as? CoroutineDispatcher
        val newDispatcher = newDelegate[ContinuationInterceptor] as? CoroutineDispatcher
        // Reset the dispatcher when it is no longer the one in the resulting context
        if (originalDispatcher is ResettableDispatcher && originalDispatcher !== newDispatcher) {
            originalDispatcher.state = 0
        }
        return SwitchedCoroutineContext(newDelegate)
    }

    final override fun plus(context: CoroutineContext): CoroutineContext {
        // In plus, elements of context replace same-key elements of delegate, so a dispatcher in
        // context displaces the original one.
        val newDelegate = delegate.plus(context)
        val originalDispatcher = delegate[ContinuationInterceptor] as? CoroutineDispatcher
        val newDispatcher = newDelegate[ContinuationInterceptor] as? CoroutineDispatcher
        // Reset the dispatcher when it is no longer the one in the resulting context
        if (originalDispatcher is ResettableDispatcher && originalDispatcher !== newDispatcher) {
            originalDispatcher.state = 0
        }
        return SwitchedCoroutineContext(newDelegate)
    }

    final override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
