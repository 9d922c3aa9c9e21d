package unnamed

/**
 * The result of a call: OkResult carries the value, Failed2 the reason (its value too).
 * getOrNull gives the value of an OkResult and null for a failure.
 */
interface ApiResult2 {
    val value: Any?

    fun getOrNull(): Any? = if (this is OkResult) value else null
}
