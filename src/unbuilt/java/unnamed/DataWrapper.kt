/*
 * Serializable holder of optional parsed data that toString prints as Data(parsed=...).
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class DataWrapper(val parsed: ParsedData? = null) {
    override fun toString(): String = "Data(parsed=$parsed)"
}
