package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation3 extends ContinuationImpl {
    public List items;
    public Object result;
    public int resumeState;
    public final PairingStore source;

    public ListContinuation3(PairingStore pairingStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = pairingStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the top bit of resumeState and keeps the low bits, then re-enters a with this
        // continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
