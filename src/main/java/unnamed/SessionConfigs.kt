/*
 * Serializable session settings; each of the five fields is nullable and has no default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?,
)
