package unnamed

/**
 * Why a signed operation was refused or failed (OrderRejected, SendRefused, AuthFailure,
 * NonceUnavailable, ...); OrderUtils reads every kind back by name.
 */
sealed interface AuthResult
