/*
 * Serializable value holder for an optional line color, style and visibility flag, compared,
 * hashed and printed by all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class GridLineOptions(
  public val color: ColorValue? = null,
  public val style: LineStyle? = null,
  public val visible: Boolean? = null,
) {
  public companion object;

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GridLineOptions) return false

    if (color != other.color) return false
    if (style != other.style) return false
    if (visible != other.visible) return false

    return true
  }

  /**
   * A bare call resolves here, not to the defaulted primary constructor, so visible becomes false
   * rather than null.
   */
  public constructor() : this(
    color = null,
    style = null,
    visible = false,
  )

  /**
   * Example: all fields null hashes to 0, and only visible = true gives 1231.
   */
  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + (color?.hashCode() ?: 0)
    result = result * 31 + (style?.hashCode() ?: 0)
    result = result * 31 + (visible?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "GridLineOptions(color=" +
      "$color, style=$style, " +
      "visible=$visible)"
  }
}
