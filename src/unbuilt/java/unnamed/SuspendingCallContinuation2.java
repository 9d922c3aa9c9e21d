/*
 * Continuation for suspending calls to signEthereumMessage on the held receiver. On each resume it
 * stores the result, sets the sign bit of label and calls the method again, passing itself. The
 * extra fields are not touched here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public ActionProcessor processor;
    public DerivationPath path;
    public String text;
    public Long value;
    public boolean flag;
    public Object result;
    public int label;
    public final TypeTag receiver;

    public SuspendingCallContinuation2(TypeTag typeTag, Continuation continuation) {
        super(continuation);
        this.receiver = typeTag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.signEthereumMessage(null, null, false, null, null, this);
    }
}
