/*
 * Pairs a nullable float with a mutable range, and equality and hashing use both fields.
 */
package unnamed

class FloatKeyedEntry(
    @JvmField val value: Float?,
    @JvmField var range: RangeSpec,
) {
    override fun equals(other: Any?): Boolean = (other === this) || (other is FloatKeyedEntry && (other.value == value) && (other.range == range))

    override fun hashCode(): Int = value.hashCode() * 31 * 31 + range.hashCode()

}
