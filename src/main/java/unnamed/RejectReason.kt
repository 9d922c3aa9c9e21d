package unnamed

/** Why a session request is rejected (SessionError, SessionEventProcessor's RequestRejected). */
enum class RejectReason {
    UNKNOWN,
    UNSUPPORTED_CHAIN,
    UNSUPPORTED_REQUEST_METHOD,
    UNSUPPORTED_REQUEST_CHAIN,
}
