package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries processPayload's state across suspension; the fields hold what it needs when resumed.
 */
public final class FlowCollectContinuation53 extends ContinuationImpl {
    public LoadItem source;
    public ItemCollector collector;
    public EventFlow flow;
    public Object result;
    public int label;
    public final PayloadResolver resolver;

    public FlowCollectContinuation53(PayloadResolver payloadResolver, Continuation continuation2) {
        super(continuation2);
        this.resolver = payloadResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null arguments; processPayload reads its state from this continuation.
        return this.resolver.processPayload(null, null, null, this);
    }
}
