package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * Both fields have defaults, so it can be built with no arguments.
 */
@RouteTarget
data class MigrationPrepareErrorDetails(
    val required: Long = 0L,
    val available: Long? = null
)
