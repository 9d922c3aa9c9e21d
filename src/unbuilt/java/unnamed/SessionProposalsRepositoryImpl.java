/*
 * Serves the session-proposals use case by running a StateTask built around this object and its
 * ProposalSource inside a supervisor scope, returning the task's result.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.SupervisorKt;

public final class SessionProposalsRepositoryImpl implements GetSessionProposalsUseCaseInterface {
    public final ProposalSource repository;

    public SessionProposalsRepositoryImpl(ProposalSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override // com.walletconnect.sign.engine.use_case.calls.GetSessionProposalsUseCaseInterface
    public Object getSessionProposals(Continuation $completion) {
        // supervisorScope suspends until the block and its children finish. A failing child does
        // not cancel its siblings or the scope, but an exception thrown by the block itself
        // reaches the caller.
        return SupervisorKt.supervisorScope(new StateTask(this, null, (byte) 27), $completion);
    }
}
