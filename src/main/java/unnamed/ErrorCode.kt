package unnamed

/**
 * Why a sent transaction was refused (SendRefused.reason). Stored by name in
 * "send_refused:NAME:code"; a name not listed reads back as OTHER.
 */
enum class ErrorCode {
    RESIGN_REQUIRED,
    RATE_LIMITED,
    WITHDRAWAL_RATE_LIMITED,
    LIGHTER_REJECTED,
    INTEGRATOR_NOT_APPROVED,
    OTHER
}
