package unnamed

/**
 * Why a MoonPay payment ended without success. MoonPayPaymentFeature.toNextAction reads the
 * ordinal: 0 offers another card or method, 1 a change of amount, 8 and 9 (cancelled by the
 * user) nothing, the rest a retry.
 */
enum class CommandStatus {
    Declined,
    LimitReached,
    QuoteExpired,
    QuoteRejected,
    NotConfirmed,
    NoResponse,
    Unavailable,
    Unknown,
    Cancelled,
    TransactionCancelled,
    SignInRequired,
    VerificationPending,
    VerificationUnavailable,
}
