package unnamed

/**
 * The program's outlined throws: [illegalState] a failed state check, [illegalArgument] a failed argument check,
 * [indexOutOfBounds] an index out of range, each with its message.
 */
object CheckThrows {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
