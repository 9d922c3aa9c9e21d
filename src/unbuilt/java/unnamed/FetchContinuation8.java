/*
 * Continuation for HermesDelegateService.fetchAllPages; name, query, the key list, the count
 * reference, value and index keep that call's locals between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class FetchContinuation8 extends ContinuationImpl {
    public String name;
    public String query;
    public ArrayList key;
    public Ref.ObjectRef count;
    public int value;
    public int index;
    public Object result;
    public int state;
    public final HermesDelegateService service;

    public FetchContinuation8(HermesDelegateService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 marks the resumption, and fetchAllPages then receives this continuation again.
        state |= 1 << 31;
        return service.fetchAllPages(null, null, this);
    }
}
