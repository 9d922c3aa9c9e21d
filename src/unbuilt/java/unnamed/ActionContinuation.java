/*
 * Holds the paused state of a call to ActionHandler.handle, including a session, the result and a
 * label; when the coroutine resumes, it calls handle again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public ActionSession session;
    public Object result;
    public int label;
    public final /* synthetic */ ActionHandler handler;

    public ActionContinuation(ActionHandler actionHandler, Continuation continuation) {
        super(continuation);
        this.handler = actionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls handle again with all
        // three arguments null.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, null, this);
    }
}
