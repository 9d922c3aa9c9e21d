package unnamed

/** An event of a session request (ErrorResult4, SessionError, VerificationSession, StateChangedEvent). */
interface SessionErrorInfo
