/*
 * Keeps the state of SwapViewModel.runProgressAnimation between suspensions. invokeSuspend saves
 * the delivered value and calls runProgressAnimation on the same view model, with this object as
 * its only argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public int label;
    public int labelBits;
    public Object result;
    public int resultBits;
    public final SwapViewModel viewModel;

    public ResumeContinuation8(SwapViewModel swapViewModel, Continuation continuation) {
        super(continuation);
        // The view model is final, so every resume reaches the same instance.
        this.viewModel = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and marks the resume with the top bit before re-entering
        // runProgressAnimation.
        this.resultBits |= Integer.MIN_VALUE;
        return this.viewModel.runProgressAnimation(this);
    }
}
