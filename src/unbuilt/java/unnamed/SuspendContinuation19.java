/*
 * Continuation state for the suspending readWalletChunks. index, n and name keep its locals across
 * suspension, and invokeSuspend stores the resumed result, sets the sign bit of label to mark a
 * resume, then re-enters readWalletChunks.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class SuspendContinuation19 extends ContinuationImpl {
    public int index;
    public int n;
    public String name;
    public Object result;
    public int label;
    public final ChunkedWalletLoader this$0;

    public SuspendContinuation19(ChunkedWalletLoader chunkedWalletLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chunkedWalletLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readWalletChunks(this);
    }
}
