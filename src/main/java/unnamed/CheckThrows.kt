package unnamed

/**
 * The program's outlined throws: [m] a failed state check, [t] a failed argument check, [s] an
 * index out of range, each with its message.
 */
object CheckThrows {
    @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun t(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun s(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
