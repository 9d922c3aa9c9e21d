package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCollectContinuation extends ContinuationImpl {
	public final MappedFlow stream;
	public Object result;
	public int label;

	public StreamCollectContinuation(MappedFlow stream, Continuation completion) {
		super(completion);
		MappedFlow localMappedFlow = stream;
		this.stream = localMappedFlow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = (Object) result;
		// Setting the sign bit makes collect resume from label with result instead of starting a
		// new call.
		label |= Integer.MIN_VALUE;
		return stream.collect(null, this);
	}
}
