/*
 * Saved state for a suspending BuyCryptoViewModel.resolveOffer call: Z$0, I$0 and L$0 to L$9 keep
 * the boolean, int and object locals alive across suspension, and invokeSuspend re-enters
 * resolveOffer with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlinx.coroutines.Deferred;
import kotlin.Result;

public final class SuspendContinuation18 extends ContinuationImpl {
    public boolean Z$0;
    public int I$0;
    public Object result;
    public OfferRequest L$0;
    public BuyCryptoState L$1;
    public Deferred L$2;
    public String L$3;
    public ProviderEntry L$4;
    public int label;
    public List L$5;
    public ProviderEntry L$6;
    public OfferQuote L$7;
    public Result L$8;
    public List L$9;
    public final BuyCryptoViewModel this$0;

    public SuspendContinuation18(BuyCryptoViewModel buyCryptoViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = buyCryptoViewModel;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resume, so resolveOffer reads its locals back from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveOffer(null, null, null, null, this);
    }
}
