/*
 * Collects throw helpers and guard checks, so that each failure path is a single call. Members
 * returning Nothing throw on every call. checkArgument, checkState, checkIndex, checkRangeIndexes,
 * checkRangeBounds and notNull throw only when their condition fails, and otherwise return with no
 * effect. The exception type is fixed by the member, not by the caller.
 */
package unnamed

/**
 * Outlined checks of the program. The members without a condition always throw (see Unreachable
 * for how the arguments make the message; a Throwable among them becomes the cause). Those taking
 * (value, prefix) throw with the prefix in front of the value.
 */
object Checks {
    @JvmStatic fun check(): Nothing = throw IllegalStateException("Check failed.")
    @JvmStatic fun checkComparableKey(): Nothing = throw ClassCastException("key is not Comparable")
    /**
     * The only member here that passes a cause, which Unreachable.causeOf picks out of the
     * arguments.
     */
    @JvmStatic fun fail(vararg args: Any?): Nothing = throw IllegalStateException(msg(args), Unreachable.causeOf(args))
    @JvmStatic fun illegalArgument(vararg args: Any?): Nothing = throw IllegalArgumentException(msg(args))
    @JvmStatic fun illegalState(vararg args: Any?): Nothing = throw IllegalStateException(msg(args))
    @JvmStatic fun raise(vararg args: Any?): Nothing = throw IllegalStateException(msg(args))
    /**
     * Throws with no message.
     */
    @JvmStatic fun report(): Nothing = throw IllegalStateException()
    @JvmStatic fun unexpected(message: String): Nothing = throw IllegalStateException(message)
    /**
     * Index 3 gives "An unknown field for index 3".
     */
    @JvmStatic fun unknownIndex(index: Int): Nothing = throw kotlinx.serialization.SerializationException("An unknown field for index $index")
    /**
     * The two parts are joined with ", ", for example "bad list, Foo".
     */
    @JvmStatic fun unexpectedArgumentList(message: CharSequence, type: Any?): Nothing = throw IllegalStateException("$message, $type")

    @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    /**
     * failWithValue and reportInvalid throw IllegalArgumentException; the other four in this group
     * throw IllegalStateException.
     */
    @JvmStatic fun failWithValue(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    @JvmStatic fun report(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun reportInvalid(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
    @JvmStatic fun throwIllegalState(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
    @JvmStatic fun unexpected(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /**
     * The message comes first and the condition second.
     */
    @JvmStatic fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
    @JvmStatic fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }
    @JvmStatic fun checkState(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
    /**
     * Valid indexes are 0 to size - 1, so size 0 rejects every index; index 3 with size 3 throws
     * "index: 3, size: 3".
     */
    @JvmStatic fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
    /**
     * Another name for checkRangeIndexes.
     */
    @JvmStatic fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) = checkRangeIndexes(fromIndex, toIndex, size)
    @JvmStatic fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        // The bounds are checked before the order, and toIndex equal to size is allowed. For
        // example, from 2 to 1 with size 3 throws IllegalArgumentException, while from == to
        // passes as an empty range.
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
    @JvmStatic @JvmOverloads fun notNull(value: Any?, name: String? = null) {
        if (value == null) throw NullPointerException(if (name == null) null else "$name must not be null")
    }

    private fun msg(args: Array<out Any?>): String? = Unreachable.messageOf(args)
}
