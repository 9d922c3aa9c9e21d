/*
 * Sends the one terminal analytics event for a wallet operation. The constructor stamps a fresh
 * session id and start time. The first report method to run sets finished and records the outcome,
 * the elapsed milliseconds and the current time, so later calls do nothing. Failures and cancels
 * go straight to the analytics tracker, while generic errors pass through ThemeUtils.trackError.
 * The static helpers fill in defaults from the endpoint.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class RequestReporter {
    public final WalletAction origin;
    public final WalletAction2 mode;
    public final String endpoint;
    public final String sessionId;
    public final long startTime;
    /**
     * Set by whichever report method runs first; each report method returns early once it is true.
     */
    public boolean finished;

    public RequestReporter(WalletAction origin, WalletAction2 mode, String endpoint) {
        this.origin = origin;
        this.mode = mode;
        this.endpoint = endpoint;
        this.sessionId = IdGenerator.newId();
        this.startTime = System.currentTimeMillis();
    }

    public static AnalyticsTracker getAnalytics() {
        // reading the field makes sure TelemetryInit is initialized
        TelemetryState telemetryState = TelemetryInit.state;
        return (AnalyticsTracker) BroadcasterDefaults.getInstance().components.analytics;
    }

    public static void reportFailureWithDefaults(RequestReporter requestReporter, ErrorCategory error, String str, Throwable th, int i) {
        // Bit 2 of i replaces str with the endpoint, and bit 4 drops th; e.g. i = 6 reports with
        // the endpoint and no throwable.
        if ((i & 2) != 0) {
            str = requestReporter.endpoint;
        }
        if ((i & 4) != 0) {
            th = null;
        }
        requestReporter.reportFailure(error, str, th);
    }

    public final void reportFailure(ErrorCategory errorCategory, String requestId, Throwable th) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        AnalyticsTracker analytics = getAnalytics();
        String sessionId = this.sessionId;
        WalletAction walletAction = this.origin;
        WalletAction2 mode = this.mode;
        OperationOutcome outcome = OperationOutcome.Fail;
        // The clock is read twice, once for elapsed and once for the timestamp, so the two may
        // differ slightly.
        double elapsed = System.currentTimeMillis() - this.startTime;
        long now = System.currentTimeMillis();

        String message;
        if (errorCategory instanceof NodeRejected) {
            message = ((NodeRejected) errorCategory).message;
        } else if (errorCategory instanceof MessageError) {
            message = ((MessageError) errorCategory).message;
        } else {
            message = null;
        }
        // Only NodeRejected and MessageError carry a message. When it is missing or blank, the
        // throwable's message is used, or null when there is no throwable.
        if (message != null) {
            if (StringsKt.isBlank(message)) {
                message = null;
            }
            if (message == null) {
                message = th != null ? th.getMessage() : null;
            }
        } else {
            message = th != null ? th.getMessage() : null;
        }
        String status = Field224Math.describeStatus(errorCategory);
        boolean isNoError = errorCategory.equals(NoError.INSTANCE);
        String messagePrefix;
        // NoError, SpecificError, InvalidInput, InvalidField and MissingInput are labelled
        // validation. Any other category is labelled by mode ordinal: 0 is emulate, 2 is quote,
        // anything else is send.
        if (!isNoError && !(errorCategory instanceof SpecificError) && !errorCategory.equals(InvalidInput.INSTANCE) && !(errorCategory instanceof InvalidField) && !errorCategory.equals(MissingInput.INSTANCE)) {
            int ordinal = mode.ordinal();
            if (ordinal == 0) {
                messagePrefix = "emulate";
            } else if (ordinal == 2) {
                messagePrefix = "quote";
            } else {
                messagePrefix = "send";
            }
        } else {
            messagePrefix = "validation";
        }
        // The outcome here is always Fail, and no failure code is sent.
        analytics.trackOperationTerminal(sessionId, walletAction, mode, outcome, elapsed, now, null, message, status, messagePrefix, requestId);
    }

    public final void reportException(Throwable th) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // Throwables that LedgerHelpers maps to a failure get a failure code and a ledger error
        // type; all others go to ThemeUtils.trackError with the endpoint.
        FailureType failure = LedgerHelpers.failureOf(th);
        if (failure != null) {
            AnalyticsTracker analytics = getAnalytics();
            String sessionId = this.sessionId;
            WalletAction walletAction = this.origin;
            WalletAction2 mode = this.mode;
            // LedgerFailureReason.INSTANCE and CancelledFailure count as a cancel; any other
            // ledger failure counts as a fail.
            OperationOutcome outcome = !failure.equals(LedgerFailureReason.INSTANCE) && !(failure instanceof CancelledFailure) ? OperationOutcome.Fail : OperationOutcome.Cancel;
            double elapsed = System.currentTimeMillis() - this.startTime;
            long now = System.currentTimeMillis();
            Integer failureCode = LedgerHelpers.failureCode(failure);
            ConnectionErrorReason errorType = LedgerHelpers.toErrorType(failure);
            // The status is "ledger_" followed by the error type's wireCode, or null when there is
            // none.
            analytics.trackOperationTerminal(sessionId, walletAction, mode, outcome, elapsed, now, failureCode, null, errorType != null ? "ledger_".concat(errorType.wireCode) : null, null, null);
            return;
        }
        ThemeUtils.trackError(getAnalytics(), this.sessionId, this.origin, this.mode, System.currentTimeMillis() - this.startTime, System.currentTimeMillis(), th, this.endpoint, 64);
    }

    public final void reportCancel(String reason, String message) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        AnalyticsTracker analytics = getAnalytics();
        String sessionId = this.sessionId;
        WalletAction walletAction = this.origin;
        WalletAction2 mode = this.mode;
        String requestId = this.endpoint;
        double elapsed = System.currentTimeMillis() - this.startTime;
        long now = System.currentTimeMillis();
        int ordinal = mode.ordinal();
        // Cancels are never labelled validation: the given reason becomes the status, the endpoint
        // becomes the request id, and the label follows the mode.
        analytics.trackOperationTerminal(sessionId, walletAction, mode, OperationOutcome.Cancel, elapsed, now, null, message, reason, ordinal != 0 ? ordinal != 2 ? "send" : "quote" : "emulate", requestId);
    }

    public static void reportCancelDefault(RequestReporter requestReporter) {
        requestReporter.reportCancelWithMessage(requestReporter.endpoint);
    }

    public final void reportCancelWithMessage(String requestId) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        AnalyticsTracker analytics = getAnalytics();
        double elapsed = System.currentTimeMillis() - this.startTime;
        long now = System.currentTimeMillis();
        // Unlike reportCancel, this goes through ThemeUtils.trackError, with no throwable and the
        // given request id.
        ThemeUtils.trackError(analytics, this.sessionId, this.origin, this.mode, elapsed, now, null, requestId, 64);
    }

    public static void reportGone(RequestReporter requestReporter) {
        requestReporter.reportCancel("request_gone", null);
    }
}
