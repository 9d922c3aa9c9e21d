/*
 * Continuation for TonWalletRequestBuilder.signExtMessage. On resume it records the result, sets
 * the label's sign bit and calls signExtMessage again with null arguments, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class SuspendingContinuationImpl extends ContinuationImpl {
    public int label;
    public KeyToken keyToken;
    public Object result;
    public RequestPayload request;
    public Function1 transform;
    public final TonWalletRequestBuilder builder;


    public SuspendingContinuationImpl(TonWalletRequestBuilder tonWalletRequestBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.builder = tonWalletRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.builder.signExtMessage(null, null, null, this);
    }
}
