package unnamed

/**
 * The outcome of parsing a payload: exactly one of value or error is set.
 */
class PayloadResult<T>(@JvmField val value: T?, @JvmField val error: ParseError?) {
    val first: T? get() = value
    val second: ParseError? get() = error
    val lacksSecond: Boolean get() = error == null
}
