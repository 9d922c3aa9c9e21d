/*
 * Finishes a pending request or session proposal once it is accepted. It logs the event, removes
 * the pending key from the bridge's session state, and resumes the waiting continuation with the
 * request id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class WalletConnectCallback implements Function1 {
    /**
     * Kind 0 expects a SessionRequestResponse argument and a SessionRequest4 request; any other
     * kind expects a SessionApprove and a SessionProposal, and a mismatched pair fails with a
     * ClassCastException.
     */
    public final byte kind;
    public final WalletConnectBridge bridge;
    public final String requestKey;
    public final CancellableContinuationImpl continuation;
    public final RequestResult request;

    public WalletConnectCallback(WalletConnectBridge walletConnectBridge, String str, CancellableContinuationImpl cancellableContinuationImpl, RequestResult requestResult, byte b) {
        this.kind = b;
        this.bridge = walletConnectBridge;
        this.requestKey = str;
        this.continuation = cancellableContinuationImpl;
        this.request = requestResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((SessionRequestResponse) obj).getClass();
                AppLogger.INSTANCE.debug("WalletConnect", "request accepted");
                // The pending entry is removed before the continuation resumes, so code that runs
                // after resumption no longer finds it in sessionState.
                this.bridge.sessionState.remove(this.requestKey);
                this.continuation.resumeWith(((SessionRequest4) this.request).data.requestId);
                return Unit.INSTANCE;
            default:
                ((SessionApprove) obj).getClass();
                AppLogger.INSTANCE.debug("WalletConnect", "session accepted");
                this.bridge.sessionState.remove(this.requestKey);
                this.continuation.resumeWith(((SessionProposal) this.request).data.requestId);
                return Unit.INSTANCE;
        }
    }
}
