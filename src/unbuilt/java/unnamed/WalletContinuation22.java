/*
 * Saved state for a suspended BatteryRepository.pollUntil call; its fields keep that call's locals
 * across suspension, and resuming re-enters pollUntil with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.jvm.functions.Function1;

public final class WalletContinuation22 extends ContinuationImpl {
    public WalletEntity wallet;
    public Function1 callback;
    public byte kind;
    public int index;
    public int count;
    public short mode;
    public Object result;
    public int label;
    public final BatteryRepository owner;

    public WalletContinuation22(
            BatteryRepository batteryRepository,
            ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = batteryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells pollUntil that this object is its own saved state, so it resumes from
        // the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollUntil(null, 0, 0L, null, this);
    }
}
