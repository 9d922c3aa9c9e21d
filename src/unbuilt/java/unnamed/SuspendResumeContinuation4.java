/*
 * Suspension state for SolanaTransactionProcessor.processInstructions. The transaction, nodeStore
 * and instruction fields hold values across suspensions. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls processInstructions again with null arguments and this
 * object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public SolanaTransaction transaction;
    public NodeStore nodeStore;
    public SolanaInstruction instruction;
    public final SolanaTransactionProcessor processor;

    public SuspendResumeContinuation4(SolanaTransactionProcessor solanaTransactionProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = solanaTransactionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.processInstructions(null, null, null, this);
    }
}
