/*
 * Holds the state that lets a suspended findWallet call on its owner resume, with label, index,
 * tag and result kept across suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation43 extends ContinuationImpl {
    public int label;
    public final ConnectedAppsViewModel owner;
    public int index;
    public String tag;
    public Object result;

    public SuspendContinuation43(ConnectedAppsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells
        // findWallet this is a resumption.
        this.label |= Integer.MIN_VALUE;

        // Re-enters findWallet with a null argument, passing this continuation so it can read
        // result.
        return owner.findWallet((String)null, this);
    }
}
