package unnamed

/**
 * Why a transfer can't be planned or signed (InvalidAddressException: "Invalid address: <a>"; the TRON and
 * Bitcoin planners' refusals), with its message and cause.
 */
open class PlanError @JvmOverloads constructor(message: String?, cause: Throwable? = null) : Exception(message, cause)
