/*
 * Suspension frame for a coroutine running SuspendFunctions.submitTransaction; context and request
 * keep the runner and byte channel across suspension, and resuming calls submitTransaction again
 * with this frame.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TxContinuation extends ContinuationImpl {
	public CoroutineRunner context;
	public ByteReadChannel request;
	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = (Object) result;
		label |= Integer.MIN_VALUE;
		return SuspendFunctions.submitTransaction(null, null, null, null, null, this);
	}

	public TxContinuation(Continuation completion) {
		super(completion);
	}
}
