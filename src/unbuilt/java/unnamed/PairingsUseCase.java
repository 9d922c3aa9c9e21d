/*
 * Returns the settled pairings by running a PairingsMapping block, given this use case, inside a
 * coroutine supervisor scope.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.walletconnect.android.pairing.client.PairingInterface;
import com.walletconnect.sign.engine.use_case.calls.GetPairingsUseCaseInterface;

import kotlinx.coroutines.SupervisorKt;

public final class PairingsUseCase implements GetPairingsUseCaseInterface {
    public final PairingInterface pairingInterface;

    public PairingsUseCase(final PairingInterface pairingInterface) {
        this.pairingInterface = pairingInterface;
    }

    @Override
    public final Object getListOfSettledPairings(final Continuation continuation) {
        // supervisorScope suspends until the block and its children finish, and one failing child
        // does not cancel its siblings.
        return SupervisorKt.supervisorScope(new PairingsMapping(this, null), continuation);
    }
}
