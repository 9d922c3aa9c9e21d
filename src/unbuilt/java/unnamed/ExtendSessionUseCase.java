/*
 * Extends a session by running an ItemFetchTask inside a supervisor scope. Through this object the
 * task can reach the relay interactor, the sequence storage and the logger. The string argument
 * and both callbacks are handed to the task. Because the scope is a supervisor scope, a failing
 * child does not cancel its siblings.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.walletconnect.foundation.util.Logger;
import com.walletconnect.sign.engine.use_case.calls.ExtendSessionUseCaseInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.SupervisorKt;

public final class ExtendSessionUseCase implements ExtendSessionUseCaseInterface {
    public final RelayJsonRpcInteractorInterface relayInteractor;
    public final Logger logger;
    public final SequenceStorage storage;

    public ExtendSessionUseCase(RelayJsonRpcInteractorInterface relayInteractor, SequenceStorage storage, Logger logger) {
        this.relayInteractor = relayInteractor;
        this.storage = storage;
        this.logger = logger;
    }

    @Override
    public final Object extend(String str, Function0 function0, Function1 function1, Continuation continuation) {
        // The callbacks reach ItemFetchTask in the order function1 then function0, the reverse of
        // the parameter order, together with kind 10 and a null continuation.
        Object supervisorScope = SupervisorKt.supervisorScope(new ItemFetchTask(this, str, function1, function0, (Continuation) null, (byte) 10), continuation);
        // Returns the suspension marker when the scope suspends; otherwise the scope's result is
        // discarded and Unit is returned.
        return supervisorScope == CoroutineSingletons.COROUTINE_SUSPENDED ? supervisorScope : Unit.INSTANCE;
    }
}
