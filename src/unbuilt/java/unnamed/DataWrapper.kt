package unnamed
import kotlinx.serialization.Serializable as RouteTarget

@RouteTarget
data class DataWrapper(val parsed: ParsedData? = null) {
    /**
     * Prints as Data, not DataWrapper.
     */
    override fun toString(): String = "Data(parsed=$parsed)"
}
