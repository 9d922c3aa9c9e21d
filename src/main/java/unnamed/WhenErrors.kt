package unnamed

/** Throw helpers for `when` without a matching branch. */
object WhenErrors {
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
