/*
 * Keeps the resume point, input value and a captured exception for a suspended runSubmit call on a
 * WalletViewModel3.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public Throwable exception;
    public Object input;
    public int label;
    public final /* synthetic */ WalletViewModel3 this$0;

    public ResumeContinuation10(WalletViewModel3 walletViewModel3, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = walletViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resumption, so runSubmit reads its state from this object instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        // Passes this object back, so runSubmit continues at the stored label with input holding
        // the value it resumed with.
        return this.this$0.runSubmit(this);
    }
}
