/*
 * Serializable record of a required value, defaulting to 0, and an optional available value.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class MigrationPrepareErrorDetails(
    val required: Long = 0L,
    val available: Long? = null
)
