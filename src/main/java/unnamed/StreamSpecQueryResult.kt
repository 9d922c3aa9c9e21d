/*
 * Pairs an untyped map of stream specs with the highest supported frame rate.
 */
package unnamed

data class StreamSpecQueryResult(
  val streamSpecs: Map<*, *>,
  val maxSupportedFrameRate: Int
)
