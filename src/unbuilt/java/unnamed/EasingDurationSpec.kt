/*
 * Duration spec whose equality and hash use spec, priority and direction, and which converts to a
 * CellSlice.
 */
package unnamed

class EasingDurationSpec(
  val spec: Int,
  val priority: Int,
  val direction: EasingCurve,
) : DurationSpec {
  override fun equals(other: Any?): Boolean {
    if (other !is EasingDurationSpec) return false
    return other.spec == spec && other.priority == priority && other.direction == direction
  }

  /**
   * Example: spec 2, direction hash 5 and priority 1 give 31 × (62 + 5) + 1 = 2078.
   */
  override fun hashCode(): Int = 31 * (31 * spec + direction.hashCode()) + priority

  /**
   * The converter is ignored, and the result is built only from the three stored values.
   */
  override fun toVectorized(converter: ValueConverter): VectorizedSpec {
    return CellSlice(spec, priority, direction)
  }
}
