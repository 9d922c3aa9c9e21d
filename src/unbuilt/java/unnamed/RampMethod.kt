package unnamed

/**
 * A ramp method offered to the user.
 *
 * @param type The kind of method.
 * @param name The display name of the method.
 * @param image The image shown for the method.
 * @param providers The providers behind this method.
 * @param subtitle An optional subtitle.
 * @param badge An optional badge.
 */
class RampMethod(
  val type: ConnectionType,
  val name: String,
  val image: String,
  val providers: List<Provider>,
  val subtitle: String?,
  val badge: String?,
) {
  /**
   * Two methods are equal only when all six properties match; providers is compared element by
   * element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RampMethod) return false

    if (type != other.type) return false
    if (name != other.name) return false
    if (image != other.image) return false
    if (providers != other.providers) return false
    if (subtitle != other.subtitle) return false
    if (badge != other.badge) return false

    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + image.hashCode()
    result = 31 * result + providers.hashCode()
    // A null subtitle or badge adds 0, so null and absent values hash alike.
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (badge?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RampMethod(" +
      "type=$type, name=$name, " +
      "image=$image, providers=$providers, " +
      "subtitle=$subtitle, badge=$badge" +
      ")"
  }

  /**
   * True only for the p2p connection type.
   */
  val isPeerToPeer: Boolean
    get() = type == ConnectionType.p2p
}
