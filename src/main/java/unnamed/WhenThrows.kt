package unnamed

/**
 * The program's outlined throws of an exhausted `when`: [q] with no branch for the value, [y] with
 * a message naming it (prefix, then the value).
 */
object WhenThrows {
    @JvmStatic fun q(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun y(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}
