/*
 * Continuation for the owner's pollStatus: each resumption stores the result, sets label's top bit
 * and calls pollStatus again with null, null, false and itself; text and flag are fields held
 * alongside.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextStreamState extends ContinuationImpl {
    public String text;
    public boolean flag;
    public Object value;
    public int label;
    public final MoonPayStatusPoller owner;

    public TextStreamState(MoonPayStatusPoller moonPayStatusPoller, Continuation continuation) {
        super(continuation);
        this.owner = moonPayStatusPoller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollStatus(null, null, false, this);
    }
}
