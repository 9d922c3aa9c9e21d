/*
 * Keeps the resume point and result of a suspended readNonce call on a PerpsChangePubKey, along
 * with a saved period value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public long period;
    public Object result;
    public final /* synthetic */ PerpsChangePubKey this$0;
    public int label;

    public DelayContinuation(PerpsChangePubKey perpsChangePubKey, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = perpsChangePubKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags that readNonce is being resumed and should take its state from this
        // object.
        this.label |= Integer.MIN_VALUE;
        // Re-enters readNonce on the owning object, passing this so that execution continues at
        // the saved label.
        return this.this$0.readNonce(0L, 0, this);
    }
}
