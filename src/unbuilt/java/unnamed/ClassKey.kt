/*
 * Wraps a Java Class as a KotlinClassReference, with equality and hashing based only on that class
 * and the string ignored.
 */
package unnamed

class ClassKey(
  val type: Class<*>,
  s: String,
) : KotlinClassReference {
  override fun jClass() = this.type

  operator override fun equals(other: Any?): Boolean =
    other is ClassKey && type == other.type

  override fun hashCode(): Int = type.hashCode()

  override fun toString(): String = type.toString() + " (Kotlin reflection is not available)"
}
