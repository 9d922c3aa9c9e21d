/*
 * Bridges callback results into a suspended coroutine held as a CancellableContinuationImpl. A
 * network response resumes it with the response, an IOException resumes it with a ResultFailure,
 * and a billing result resumes it with the list or a WalletException depending on the response
 * code.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Result;

public final class ContinuationCallback implements ResponseCallback {
    public final CancellableContinuationImpl continuation;

    public ContinuationCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Copyable call, Response2 response) {
        this.continuation.resume(response, CancelHandlers.NONE);
    }

    @Override
    public void onFailure(Copyable call, IOException e) {
        Result.Companion companion = Result.Companion;
        ResultFailure failure = new ResultFailure(e);
        this.continuation.resumeWith(failure);
    }

    public void onResult(BillingOutcome outcome, List list) {
        int responseCode = outcome.responseCode;
        Continuation continuation = this.continuation;
        // Only responseCode 0 counts as success and resumes with the list itself; any other code,
        // for example 3, becomes a failure.
        if (responseCode == 0) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(list);
            return;
        }
        Result.Companion companion = Result.Companion;
        // The failure carries the outcome's debugMessage, wrapped in ResultFailure before
        // resuming.
        WalletException exception = new WalletException(outcome.debugMessage, false, (byte) 3);
        continuation.resumeWith(new ResultFailure(exception));
    }
}
