package unnamed

/**
 * The result of a call, OkResult (the value) or Failed2 (the reason, its value too); callers `when` over the two.
 * getOrNull gives the value of an OkResult and null for a failure.
 */
sealed interface ApiResult2 {
    val value: Any?

    fun getOrNull(): Any? = if (this is OkResult) value else null
}
