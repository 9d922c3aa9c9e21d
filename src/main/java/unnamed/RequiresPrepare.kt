package unnamed

/**
 * Result saying a preparation step is needed first, with its reason and message.
 */
public data class RequiresPrepare(
    val reason: BoundsStatus,
    val message: String,
) : StatusBase()
