/*
 * Saved state of a suspended EmojiSupport.awaitLoaded call. On resume it stores the result, flags
 * the label, and calls awaitLoaded again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmojiSupport owner;

    public AwaitContinuation(EmojiSupport support, Continuation parent) {
        super(parent);
        this.owner = support;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLoaded(this);
    }
}
