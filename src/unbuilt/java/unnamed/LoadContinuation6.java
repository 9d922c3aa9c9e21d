/*
 * Holds the state of a suspended Loader.load call. invokeSuspend records the resumed result, sets
 * the sign bit of labelBits and calls load again with null arguments and this continuation. The
 * lock, networkResponse, networkRequest and state fields hold further values for that call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation6 extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final Loader owner;

    public LoadContinuation6(Loader descriptor, ContinuationImpl c) {
        super(c);
        this.owner = descriptor;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }

    public DelegateWrapper lock;

    public NetworkResponse networkResponse;

    public NetworkResponse networkRequest;

    public LoadState state;

}
