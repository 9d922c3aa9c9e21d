/*
 * Continuation frame for KoinViewModelA.resolveAccountId: on resume it stores the result in value,
 * sets the sign bit of state and calls resolveAccountId again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl
{

public String tag;
public Object value;
public int state;
public final KoinViewModelA viewModel;
public SuspendingContinuation4(KoinViewModelA koinViewModelA, ContinuationImpl continuationImpl)
{
    super(continuationImpl);
    this.viewModel = koinViewModelA;
}
@Override
public final Object invokeSuspend(Object obj)
{
    this.value = obj;
    this.state |= Integer.MIN_VALUE;
    
    return this.viewModel.resolveAccountId(this);
}
}
