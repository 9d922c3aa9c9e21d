package unnamed

/**
 * What kind of failure the screen reports for a server error (ErrorFactory.toUiErrorType).
 */
enum class UiErrorType {
    ServerRejected,
    AuthExpired,
    CredentialsRevoked,
    Offline,
    ServerUnavailable,
    Unknown,
}
