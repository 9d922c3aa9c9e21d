package unnamed

/**
 * The generated clients' `X.DEFAULT` for the authentication tag (X an alias of [AuthenticationTag]).
 */
val AuthenticationTag.DEFAULT: AuthenticationTag get() = this
