/*
 * Resume frame for DelegateWrapper.fetchMarketName. It carries a string, an int and a long beside
 * result and label. On resume it stores the result, sets the sign bit of label and calls
 * fetchMarketName(0, 0L, this, null), returning its value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation6 extends ContinuationImpl {

    public String batteryUrl;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;
    public final DelegateWrapper owner;

    public ProcessContinuation6(DelegateWrapper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMarketName(0, 0L, this, null);
    }
}
