/*
 * Continuation frame for SwapViewModel.findAccountByAddress that stores the resumed result and
 * calls it again with itself. It also declares forced and name fields, which this class does not
 * write.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation2 extends ContinuationImpl {
    public int label;
    public boolean forced;
    public String name;
    public final SwapViewModel repository;
    public Object result;

    public UpdateContinuation2(SwapViewModel swapViewModel, Continuation continuationImpl) {
        super(continuationImpl);
        this.repository = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed; the call then passes this continuation first,
        // followed by null and false.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findAccountByAddress(this, null, false);
    }
}
