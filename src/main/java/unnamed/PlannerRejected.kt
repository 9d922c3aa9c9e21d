package unnamed

import unnamed.AuthResult as PlannerOutcome

/**
 * A planner result rejecting an input of the given [kind], optionally naming the [field]
 * and carrying a [suggestion].
 */
internal data class PlannerRejected(
    val kind: BoundsStatus,
    val field: String?,
    val suggestion: Long?,
) : PlannerOutcome
