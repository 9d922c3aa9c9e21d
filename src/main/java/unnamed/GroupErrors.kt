package unnamed

import androidx.compose.runtime.Composer

/** A composable's `when` without a matching branch (see ComposeErrors); callers throw what these return. */
object GroupErrors {
    @JvmStatic fun invalidBranch(composer: Composer, key: Int, flag: Boolean) = ComposeErrors.noBranch(composer, key, flag)
    @JvmStatic fun noBranch(composer: Composer, key: Int, flag: Boolean) = ComposeErrors.noBranch(composer, key, flag)
    @JvmStatic fun unexpected(composer: Composer, key: Int, flag: Boolean) = ComposeErrors.noBranch(composer, key, flag)
    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, flag: Boolean) = ComposeErrors.noBranch(composer, key, flag)
}
