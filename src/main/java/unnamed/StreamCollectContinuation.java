/*
 * Suspension frame for a coroutine that collects the Flow held in stream; result and label carry
 * state between suspension and resumption.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StreamCollectContinuation extends ContinuationImpl {
	public final Flow stream;
	public Object result;
	public int label;

	public StreamCollectContinuation(Flow stream, Continuation completion) {
		super(completion);
		Flow localMappedFlow = stream;
		this.stream = localMappedFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the frame as resumed, so collect picks up from label.
		label |= Integer.MIN_VALUE;
		return stream.collect(null, this);
	}
}
