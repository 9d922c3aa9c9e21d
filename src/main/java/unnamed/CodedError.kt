package unnamed

/**
 * An error that carries a numeric code (UserRejectedRequestException: 4001).
 */
abstract class CodedError : Exception() {
    abstract val code: Int
}
