package unnamed

/**
 * The program's outlined throws of an exhausted `when`: [noBranch] with no branch for the value, [unexpected] with
 * a message naming it (prefix, then the value).
 */
object WhenThrows {
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun unexpected(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}
