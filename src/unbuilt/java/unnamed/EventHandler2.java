/*
 * Callback contract for a signing flow. Implementers must supply input handling, output handling
 * and session creation, while the two event hooks default to doing nothing and returning Unit.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

public interface EventHandler2 {
    default Object onEventWithPayload(SignRequest signRequest, GaslessSendRequest input, WalletKeyDerivation walletKeyDerivation, WalletSuspendLambda2 walletSuspendLambda2) {
        return Unit.INSTANCE;
    }

    default Object onStart(SignRequest signRequest, WalletKeyDerivation walletKeyDerivation, AccountSyncJob accountSyncJob) {
        return Unit.INSTANCE;
    }

    /**
     * Takes a ContinuationImpl, so it is called from coroutine code and may suspend.
     */
    Object handleInput(SignRequest signRequest, GaslessSendRequest input, SuspendActionLambda action, ContinuationImpl continuationImpl);

    Object handleOutput(SignRequest signRequest, CoroutineLambdaNs coroutineLambdaNs, ContinuationImpl continuationImpl);

    SessionHandle createSession(SignRequest signRequest, SignablePayload payload);
}
