/*
 * Continuation for buildMessage on the held TonTransactionFactory. When resumed, it saves the
 * result, ORs the sign bit into state to mark a resumption, and calls buildMessage again with null
 * arguments and itself. The other public fields are not set here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.ByteString;

public final class HandleContinuation extends ContinuationImpl {
    public int count;
    public ExternalTx tx;
    public AccountProvider accountProvider;
    public String destination;
    public ByteString payload;
    public int index;
    public Object result;
    public int state;
    public final TonTransactionFactory handler;

    public HandleContinuation(TonTransactionFactory factory, ContinuationImpl continuation) {
        super(continuation);
        handler = factory;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return handler.buildMessage(null, null, null, this);
    }
}
