/*
 * Rejects a session proposal by running a RejectSessionBlock inside a supervisor scope and
 * suspending the caller until that scope finishes. The constructor null-checks and stores four
 * dependencies as final fields. The block reaches them through this, and it also receives the two
 * strings and both callbacks passed to reject.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.android.internal.common.storage.verify.VerifyContextStorageRepository;
import com.walletconnect.foundation.util.Logger;
import com.walletconnect.sign.engine.use_case.calls.RejectSessionUseCaseInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.SupervisorKt;

public final class RejectSessionUseCase implements RejectSessionUseCaseInterface {
    public final RelayJsonRpcInteractorInterface relayInteractor;
    public final Logger logger;
    public final ProposalSource proposalStorage;
    public final VerifyContextStorageRepository verifyContextRepository;

    /**
     * Parameter order differs from field order, so callers pass the verify repository first and
     * the logger last.
     */
    public RejectSessionUseCase(VerifyContextStorageRepository verifyContextRepository, RelayJsonRpcInteractorInterface relayInteractor, ProposalSource proposalStorage, Logger logger) {
        // getClass() fails fast with NullPointerException on a null dependency.
        verifyContextRepository.getClass();
        relayInteractor.getClass();
        proposalStorage.getClass();
        logger.getClass();
        this.verifyContextRepository = verifyContextRepository;
        this.relayInteractor = relayInteractor;
        this.proposalStorage = proposalStorage;
        this.logger = logger;
    }

    /**
     * A new block is built on every call and its last argument is null, so calls share no block
     * state.
     */
    @Override
    public final Object reject(String str, String str2, Function0 function0, Function1 function1, Continuation continuation) {
        // supervisorScope keeps one failing child in the block from cancelling the others.
        Object supervisorScope = SupervisorKt.supervisorScope(new RejectSessionBlock(this, str, str2, function0, function1, null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
        // Unit.
        return supervisorScope == CoroutineSingletons.COROUTINE_SUSPENDED ? supervisorScope : Unit.INSTANCE;
    }
}
