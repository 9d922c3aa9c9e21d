/*
 * Coroutine context element that records a chain of updates on PurchaseSync instances, each
 * element linking to the one for the enclosing update. checkNotNestedUpdate walks from this
 * element up through its parents and reports an error if any level already holds the given
 * instance. The element registers under Scheduler.UPDATE_CONTEXT_KEY, and the rest of its context
 * behaviour comes from the Kotlin default implementations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UpdateContext implements CoroutineContext.Element {
    public final UpdateContext parent;
    public final PurchaseSync dataStore;

    public UpdateContext(UpdateContext parent, PurchaseSync dataStore) {
        this.parent = parent;
        this.dataStore = dataStore;
    }

    /**
     * Compares by reference, and a null parent ends the walk silently, so an instance absent from
     * the whole chain passes. Recursion depth equals the nesting depth.
     */
    public final void checkNotNestedUpdate(PurchaseSync other) {
        if (this.dataStore != other) {
            UpdateContext ctx = this.parent;
            if (ctx == null) return;
            ctx.checkNotNestedUpdate(other);
        } else {
            // Reached when this level or any ancestor holds the same instance. The message is
            // handed to Logger3.error.
            Logger3.error("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
    }

    @Override
    public Object fold(Object x, Function2 fn) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.fold(this, x, fn);
    }

    @Override
    public CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key getKey() {
        // Returning this shared key lets the default get and minusKey find or remove this element
        // within a context.
        return Scheduler.UPDATE_CONTEXT_KEY;
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, other);
    }
}
