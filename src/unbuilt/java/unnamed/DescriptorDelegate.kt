/*
 * Equality and hashing combine the overriding name with the wrapped descriptor. The same
 * descriptor under two names gives unequal wrappers, and no wrapper equals a bare descriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Reports its own serial name and forwards everything else to [original].
 */
class DescriptorDelegate(
  override val serialName: String,
  val original: SerialDescriptor,
) : SerialDescriptor by original {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DescriptorDelegate) return false
    return serialName == other.serialName && original == other.original
  }

  override fun hashCode(): Int = serialName.hashCode() * 31 + original.hashCode()

  override fun toString(): String = descriptorToString(this)
}
