/*
 * Suspension frame for a call to Processor.process. Its typed fields hold the wallet, account,
 * token, request, transfer, fee, message and result values for that call, I$0 holds an int, and
 * label marks the resume point. invokeSuspend restarts process with this frame when the suspended
 * work completes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.jvm.internal.IntCompanionObject;

public final class WalletContinuation3 extends ContinuationImpl {
    public int I$0;
    public Object result;
    public WalletEntity L$0;
    public AccountData L$1;
    public WalletEntity L$10;
    public ResultData L$11;
    public TokenData L$2;
    public SignRequestData L$3;
    public TransferData L$4;
    public FeeData L$5;
    public MessageData L$6;
    public Processor L$7;
    public int label;
    public final Processor this$0;

    public WalletContinuation3(Processor processor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed through the label's sign bit before re-entering process.
        this.label |= IntCompanionObject.MIN_VALUE;
        // All six arguments are null on re-entry; the call continues from the state held in this
        // frame.
        return this.this$0.process(null, null, null, null, null, null, this);
    }
}
