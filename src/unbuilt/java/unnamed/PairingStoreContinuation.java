/*
 * Suspension frame for PairingStore.handle that keeps a Uri across suspension. On resume it stores
 * the result, sets the sign bit of label to mark a resume, and calls handle again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class PairingStoreContinuation extends ContinuationImpl {
    public Uri uri;
    public Object result;
    public int label;
    public final PairingStore store;

    public PairingStoreContinuation(PairingStore pairingStore, Continuation continuation) {
        super(continuation);
        this.store = pairingStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.handle(null, this);
    }
}
