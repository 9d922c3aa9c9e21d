/*
 * Continuation frame for BatteryRepository.fetchBalanceForWallet. It has slots for a wallet, a
 * second repository and the last result, plus the fixed repository it resumes into.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation2 extends ContinuationImpl {
    public BatteryRepository stateHolder;
    public int label;
    public WalletEntity wallet;
    public Object result;
    public final BatteryRepository repository;

    public WalletContinuation2(BatteryRepository batteryRepository, Continuation continuation) {
        super(continuation);
        this.repository = batteryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resume, then re-enters fetchBalanceForWallet with a
        // null wallet and this frame.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchBalanceForWallet(null, this);
    }
}
