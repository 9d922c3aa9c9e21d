package unnamed

/**
 * A live MoonPay connection: the environment it was checked in and the credentials the check
 * returned (MoonPayConnectionChecker caches it until the credentials are about to expire).
 */
data class ConnectionHandle(
    val environment: MoonPayEnvironment,
    val credentials: MoonPayCredentials,
)
