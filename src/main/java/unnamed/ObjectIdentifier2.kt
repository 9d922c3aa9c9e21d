/*
 * Wraps a serializable string and renders it as ObjectIdentifier(value=…) through a static format
 * helper shared with toString.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class ObjectIdentifier2(val value: String) {
    override fun toString() = format(value)

    companion object {
        @JvmStatic
        fun format(value: String) = buildString {
            append("ObjectIdentifier(")
            append("value=").append(value)
            append(')')
        }
    }
}
