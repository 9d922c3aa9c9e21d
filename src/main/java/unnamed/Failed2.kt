package unnamed

/**
 * The failed result beside OkResult: error is the reason, and value (the result's payload) is the
 * same reason. Equal by error.
 */
class Failed2(val error: Any?) : ApiResult2 {
    override val value: Any? get() = error

    override fun equals(other: Any?): Boolean = other is Failed2 && error == other.error

    override fun hashCode(): Int = error?.hashCode() ?: 0

    override fun toString(): String = "Failed(error=$error)"
}
