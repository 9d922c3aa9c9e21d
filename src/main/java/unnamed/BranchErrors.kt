package unnamed

/** Throw helpers for `when` without a matching branch. */
object BranchErrors {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unmatched(): Nothing = throw NoWhenBranchMatchedException()
    // A composable's `when` without a matching branch (see ComposeErrors); callers throw it.
    @JvmStatic fun unmatched(composer: androidx.compose.runtime.Composer, key: Int, flag: Boolean) = ComposeErrors.noBranch(composer, key, flag)
    @JvmStatic fun unexpected(vararg args: Any?): Nothing = throw IllegalStateException(ErrorHelper.messageOf(args))
}
