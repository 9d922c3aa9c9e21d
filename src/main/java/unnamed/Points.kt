package unnamed

/**
 * Points display value with an optional whole-number count.
 */
data class Points(
  val formatted: String,
  val wholeCount: Int?,
)
