/*
 * Function1 that completes a suspended WalletConnectBridge call. Kind 0 handles a DisconnectParams
 * reply and any other kind handles an ErrorEvent. Each invocation resumes the stored continuation
 * once, with either a value or a failure.
 */
package unnamed;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class ResumeCallback implements Function1 {
    public final byte kind;
    public final CancellableContinuationImpl continuation;
    public final WalletConnectBridge flow;
    public final String message;

    public ResumeCallback(WalletConnectBridge walletConnectBridge, String message, CancellableContinuationImpl cancellableContinuationImpl, byte b) {
        this.kind = b;
        this.flow = walletConnectBridge;
        this.message = message;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DisconnectParams disconnectParams = (DisconnectParams) obj;
                disconnectParams.getClass();
                // On success, a StateChangedEvent carrying the message string is offered to the
                // events flow before the continuation resumes with disconnectParams.value.
                this.flow.events.tryEmit(new StateChangedEvent(new TokenValue(this.message)));
                Result.Companion companion = Result.Companion;
                this.continuation.resumeWith(disconnectParams.value);
                return Unit.INSTANCE;
            default:
                Object[] objArr = new Object[2];
                objArr[0] = "WalletConnect";
                ErrorEvent errorEvent = (ErrorEvent) obj;
                objArr[1] = errorEvent;
                errorEvent.getClass();
                AppLogger.INSTANCE.logErrorMessages(objArr);
                // On error, the event is logged with a fixed tag, then the message's entry is
                // removed from sessionState. The continuation then resumes with a failure wrapping
                // errorEvent.cause, so the awaiting caller receives that exception.
                this.flow.sessionState.remove(this.message);
                Result.Companion failureCompanion = Result.Companion;
                ResultFailure failure = ResultKt.createFailure(errorEvent.cause);
                this.continuation.resumeWith(failure);
                return Unit.INSTANCE;
        }
    }
}
