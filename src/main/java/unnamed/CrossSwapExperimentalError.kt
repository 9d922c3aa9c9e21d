/*
 * Serializable error record naming an aggregator, with an error code and message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CrossSwapExperimentalError(
  val aggregator: String,
  val code: String,
  val message: String
)
