/*
 * Continuation for ComposeKeys.runAllSuspending. On resumption it stores the result, flags its
 * label and calls runAllSuspending again with null arguments and itself, so the run continues from
 * the saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingCollector extends ContinuationImpl {
    /**
     * The key and the iterator are kept here across suspension points, so iteration resumes where
     * it paused.
     */
    public Serializable spilledKey;
    public Iterator spilledIterator;
    public Object result;
    public int label;
    public final ComposeKeys owner;

    public SuspendingCollector(ComposeKeys owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runAllSuspending(null, null, this);
    }
}
