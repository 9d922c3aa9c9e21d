/*
 * Handles a WalletConnect rejection whatever argument it receives. It logs the error code, drops
 * requestId from the bridge's sessionState, and resumes the waiting coroutine with the topic taken
 * from the stored request result. Kind 0 reads the topic from a SessionRequest4 and logs a request
 * rejection; any other kind reads it from a SessionProposal and logs a session rejection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class SessionRejectCallback
implements Function1 {
    public final byte kind;
    public final SessionErrorCode request;
    public final WalletConnectBridge sessionsManager;
    public final String requestId;
    public final CancellableContinuationImpl continuation;
    public final RequestResult session;

    public SessionRejectCallback(SessionErrorCode sessionErrorCode, WalletConnectBridge walletConnectBridge, String string2, CancellableContinuationImpl cancellableContinuationImpl, RequestResult sessionRequest, byte by) {
        this.kind = by;
        this.request = sessionErrorCode;
        this.sessionsManager = walletConnectBridge;
        this.requestId = string2;
        this.continuation = cancellableContinuationImpl;
        this.session = sessionRequest;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.kind;
        RequestResult requestResult = this.session;
        CancellableContinuationImpl cancellableContinuationImpl = this.continuation;
        String string2 = this.requestId;
        WalletConnectBridge walletConnectBridge = this.sessionsManager;
        SessionErrorCode sessionErrorCode = this.request;
        switch (by) {
            case 0: {
                AppLogger.INSTANCE.debug("WalletConnect", "request rejected " + sessionErrorCode);
                // The state is removed before resuming, so code running after the resume no longer
                // finds it for this request.
                walletConnectBridge.sessionState.remove(string2);
                // The stored result must match the kind, or this cast throws before the
                // continuation is resumed.
                String topic = ((SessionRequest4) requestResult).data.topic;
                cancellableContinuationImpl.resumeWith(topic);
                return Unit.INSTANCE;
            }
            default: {
                AppLogger.INSTANCE.debug("WalletConnect", "session rejected " + sessionErrorCode);
                walletConnectBridge.sessionState.remove(string2);
                String topic = ((SessionProposal) requestResult).data.topic;
                cancellableContinuationImpl.resumeWith(topic);
                return Unit.INSTANCE;
            }
        }
    }
}
