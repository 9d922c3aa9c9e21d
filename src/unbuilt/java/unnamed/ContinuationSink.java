/*
 * Continuation frame for the suspending getWalletVersion call on a TonTransactionFactory, keeping
 * the resumed result and a state label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationSink extends ContinuationImpl
{

public Object result;

public int state;

public final TonTransactionFactory factory;
public ContinuationSink(TonTransactionFactory factory, ContinuationImpl continuationImpl)
{
    super(continuationImpl);
    this.factory = factory;
}
@Override
public final Object invokeSuspend(Object obj)
{
    this.result = obj;
    // Sets the sign bit of state, then re-enters getWalletVersion with this frame as its
    // continuation.
    this.state |= Integer.MIN_VALUE;
    
    return this.factory.getWalletVersion(null, this);
}
}
