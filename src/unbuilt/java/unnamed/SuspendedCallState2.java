/*
 * Continuation for HermesDelegateService.countPendingAuthorizations; its fields keep that
 * function's locals, list and iterator across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SuspendedCallState2 extends ContinuationImpl {
    public NamedTimestamp state;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final HermesDelegateService outer;

    public SuspendedCallState2(HermesDelegateService hermesDelegateService, Continuation continuation) {
        super(continuation);
        this.outer = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed function that it is being re-entered through this
        // continuation, so it continues from the saved label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.outer.countPendingAuthorizations(null, null, this);
    }
}
