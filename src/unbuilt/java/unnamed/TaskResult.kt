/*
 * Holds a task outcome as an untyped value: a ResultFailure value marks failure, and anything else
 * counts as success. Equality, hashing and printing all delegate to that value.
 */
package unnamed

class TaskResult(
    @PublishedApi
    internal val value: Any?,
) : java.io.Serializable {

    companion object {
        /**
         * Returns the exception only for a ResultFailure; any other input, null included, gives
         * null.
         */
        @JvmStatic
        inline fun exceptionOrNull(result: Any?): Throwable? = when (result) {
            is ResultFailure -> result.exception
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TaskResult && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String =
        if (value is ResultFailure) value.toString() else "Success($value)"

}
