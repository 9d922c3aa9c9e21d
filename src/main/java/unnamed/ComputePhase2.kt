/*
 * Serializable record of a compute phase outcome; by default the phase was not skipped, succeeded
 * and has no exit code.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ComputePhase2(
    val skipped: Boolean = false,
    val success: Boolean = true,
    val exitCode: Int? = null,
) {
    override fun toString(): String =
        "GarvoRaComputePhase(skipped=$skipped, success=$success, exitCode=$exitCode)"
}
