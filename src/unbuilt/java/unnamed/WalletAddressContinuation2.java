package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletAddressContinuation2 extends ContinuationImpl {
    public WalletEntity wallet;
    public String address;
    public Object result;
    public int label;
    public final dl0 this$0;

    public WalletAddressContinuation2(dl0 owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label marks this call as a resume rather than a fresh call, and
        // the fields here hold the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c0(null, null, this);
    }
}
