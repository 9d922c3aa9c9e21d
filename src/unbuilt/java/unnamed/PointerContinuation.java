/*
 * Holds the resumption state for PriceFeed.runSession: invokeSuspend saves the result, raises the
 * sign bit of label and re-enters runSession with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerContinuation extends ContinuationImpl {

    public long longValue;
    public PriceFeed feed;
    public Object result;
    public int label;
    public final PriceFeed priceFeed;

    public PointerContinuation(PriceFeed priceFeed, ContinuationImpl completion) {
        super(completion);
        this.priceFeed = priceFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.priceFeed.runSession(this);
    }
}
