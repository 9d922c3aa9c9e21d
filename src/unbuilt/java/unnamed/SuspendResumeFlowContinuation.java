/*
 * Lets a suspended BodyConverter.decodeFlow call continue later. invokeSuspend saves the resumed
 * value, marks the state as resumed, and re-enters decodeFlow with this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

import java.nio.charset.Charset;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspension state for BodyConverter.decodeFlow. The flow, serializer, charset, target and options
 * are held here across the suspension.
 */
public final class SuspendResumeFlowContinuation extends ContinuationImpl {
    public Flow flow;
    public KSerializer serializer;
    public Charset charset;
    public rp2 target;
    public wy8 options;
    public Object result;
    public int label;
    public final BodyConverter converter;

    public SuspendResumeFlowContinuation(BodyConverter converter, Continuation completion) {
        super(completion);
        this.converter = converter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, a saved label of 2
        // becomes 2 | MIN_VALUE, and the step number stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.converter.decodeFlow(null, null, null, null, this);
    }
}
